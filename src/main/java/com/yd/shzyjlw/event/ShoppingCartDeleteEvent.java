package com.yd.shzyjlw.event;

/** A goods to delete: the store's position in the cart and the goods' position in that store. */
public class ShoppingCartDeleteEvent {
    public final int parentPos;
    public final int childPos;

    public ShoppingCartDeleteEvent(int parentPos, int childPos) {
        this.parentPos = parentPos;
        this.childPos = childPos;
    }
}
