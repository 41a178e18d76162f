package com.yd.shzyjlw.model;

/** A delivery address of the signed-in user. */
public class AddressModel {

    private String name;
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
