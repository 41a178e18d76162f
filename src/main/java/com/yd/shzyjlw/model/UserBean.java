package com.yd.shzyjlw.model;

/** The signed-in user as the server sends it; is_vip is "1" for a member. */
public class UserBean {

    private String id;
    private String nickname;
    private String avatar;
    private String is_vip;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIs_vip() {
        return is_vip;
    }
}
