package com.yd.shzyjlw.event;

/** The cart's ticked goods: how many, and the sum of price × num over them. */
public class ShoppingCartEvent {
    public final int num;
    public final double price;

    public ShoppingCartEvent(int num, double price) {
        this.num = num;
        this.price = price;
    }
}
