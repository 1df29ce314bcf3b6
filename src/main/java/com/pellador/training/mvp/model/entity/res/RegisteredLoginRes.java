/*
 * Holds the user fields and the token returned for a user. Every accessor stores or returns a
 * field unchanged, so a field absent from the response stays null.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 注册登录返回
 */
public class RegisteredLoginRes {

    private String head_url;

    /**
     * A String, not a number, and shown next to level_desc. Nothing here links the two values.
     */
    private String level;

    private String level_desc;

    private String name;

    /**
     * A primitive boolean read through isNew_user, so when it is never set it reads false and does
     * not mark the user as new.
     */
    private boolean new_user;

    private String phone;

    private String token;

    public String getHead_url() {
        return head_url;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_desc() {
        return level_desc;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public boolean isNew_user() {
        return new_user;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevel_desc(String level_desc) {
        this.level_desc = level_desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew_user(boolean new_user) {
        this.new_user = new_user;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
