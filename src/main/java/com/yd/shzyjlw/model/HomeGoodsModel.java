package com.yd.shzyjlw.model;

/** A goods as the server's goods list sends it. */
public class HomeGoodsModel {

    private int id;
    private String name;
    private String image;
    private String price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
