/*
 * Collects bind state, device, os, openid, phone, a temporary auth code and a token, each as a
 * String in a private field with a getter and setter that store and return it unchanged.
 */
package com.pellador.training.mvp.model.entity.res;

public class CheckBindRes {

    /**
     * bind and bind_desc follow the same pairing as login_type and login_type_desc: a value plus a
     * separate description String, with nothing here keeping the two consistent when only one is
     * set.
     */
    private String bind;
    private String bind_desc;
    private String device;
    private String Field_Description;
    private String login_type;
    private String login_type_desc;
    private String openid;
    private String os;
    private String phone;
    /**
     * tmp_auth_code and token are plain Strings with no expiry or clearing logic, so a value stays
     * in the object until setTmp_auth_code or setToken overwrites it.
     */
    private String tmp_auth_code;
    private String token;

    public String getBind() {
        return bind;
    }

    public void setBind(String bind) {
        this.bind = bind;
    }

    public String getBind_desc() {
        return bind_desc;
    }

    public void setBind_desc(String bind_desc) {
        this.bind_desc = bind_desc;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public void setField_Description(String Field_Description) {
        this.Field_Description = Field_Description;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public String getLogin_type_desc() {
        return login_type_desc;
    }

    public void setLogin_type_desc(String login_type_desc) {
        this.login_type_desc = login_type_desc;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTmp_auth_code() {
        return tmp_auth_code;
    }

    public void setTmp_auth_code(String tmp_auth_code) {
        this.tmp_auth_code = tmp_auth_code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
