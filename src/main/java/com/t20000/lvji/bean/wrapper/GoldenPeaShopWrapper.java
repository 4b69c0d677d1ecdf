package com.t20000.lvji.bean.wrapper;

import com.t20000.lvji.bean.ObjectWrapper;

/**
 * A VIP row of the golden pea shop: its title and intro, the VipBuy or VipExchange it offers and
 * the user's bean count.
 */
public class GoldenPeaShopWrapper extends ObjectWrapper {

    private final String title;
    private final String intro;
    private final String hasPeaCount;

    public GoldenPeaShopWrapper(Object good, String title, String intro, String hasPeaCount) {
        super(good);
        this.title = title;
        this.intro = intro;
        this.hasPeaCount = hasPeaCount;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getHasPeaCount() {
        return hasPeaCount;
    }
}
