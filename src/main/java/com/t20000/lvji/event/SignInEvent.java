package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * The user has signed in today; the bean count is what a day's sign-in brings.
 */
public class SignInEvent {

    private String signInBeanCount;

    public static void send(String signInBeanCount) {
        SignInEvent event = new SignInEvent();
        event.signInBeanCount = signInBeanCount;
        EventBusUtil.post(event);
    }

    public String getSignInBeanCount() {
        return signInBeanCount;
    }
}
