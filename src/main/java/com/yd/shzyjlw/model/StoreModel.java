package com.yd.shzyjlw.model;

import java.io.Serializable;

/** A store as the server sends it; Serializable so that an Intent can carry it. */
public class StoreModel implements Serializable {

    private String merchant_name;
    private String image;
    private String main;
    private float score;
    private String link_tel;
    private String introduction;

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getImage() {
        return image;
    }

    public String getMain() {
        return main;
    }

    public float getScore() {
        return score;
    }

    public String getLink_tel() {
        return link_tel;
    }

    public String getIntroduction() {
        return introduction;
    }
}
