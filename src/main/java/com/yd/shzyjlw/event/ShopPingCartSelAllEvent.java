package com.yd.shzyjlw.event;

/** Whether every goods in the cart is ticked. */
public class ShopPingCartSelAllEvent {
    public final boolean isSelAll;

    public ShopPingCartSelAllEvent(boolean isSelAll) {
        this.isSelAll = isSelAll;
    }
}
