/*
 * Holds one store's name and its goods for the cart list. Of all its fields, only Goods.checked is
 * not final.
 */
package com.yd.shzyjlw.model;

import java.util.List;

/** A store in the cart with its goods. */
public class ShoppingCartModel {

    private final List<Goods> goods;
    private final String name;

    public ShoppingCartModel(List<Goods> goods, String name) {
        this.goods = goods;
        this.name = name;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public String getName() {
        return name;
    }

    public static class Goods {
        public final double price;
        public final String num;
        /**
         * Starts false, because the constructor leaves it unset.
         */
        public boolean checked;

        public Goods(double price, String num) {
            this.price = price;
            this.num = num;
        }
    }
}
