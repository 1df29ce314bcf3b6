/*
 * Holds four Strings from a third-party sign-in: openid, unionid, the display name and the avatar
 * in iconurl. Each setter stores its value as given, so any field that is never set stays null.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * Profile returned by the third-party sign-in (WeChat or QQ).
 */
public class WXDataRes {
    private String openid;
    private String unionid;
    private String name;
    private String iconurl;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getName() {
        return name;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }
}
