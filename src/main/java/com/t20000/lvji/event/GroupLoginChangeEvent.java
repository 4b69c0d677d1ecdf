package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Which login tab is shown: the code tab (auth) or the password tab. Posted sticky; send()
 * repeats the last choice.
 */
public class GroupLoginChangeEvent {

    private static final GroupLoginChangeEvent instance = new GroupLoginChangeEvent();

    private boolean isAuth = true;

    public static GroupLoginChangeEvent getInstance() {
        return instance;
    }

    public void send() {
        EventBusUtil.postSticky(this);
    }

    public void send(boolean isAuth) {
        this.isAuth = isAuth;
        send();
    }

    public boolean isAuth() {
        return isAuth;
    }
}
