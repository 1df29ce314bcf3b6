/*
 * Holds phone and token values plus login and register types, each type paired with a _desc
 * String; every field is a String behind a getter and setter that store and return it unchanged.
 */
package com.pellador.training.mvp.model.entity.res;

public class BindPhoneRes {

    private String Field_Description;
    /**
     * login_type and register_type are Strings, so a test such as "1".equals(getLogin_type()) is
     * needed rather than a numeric comparison, and an unset value reads as null.
     */
    private String login_type;
    private String login_type_desc;
    private String phone;
    private String register_type;
    private String register_type_desc;
    private String token;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegister_type() {
        return register_type;
    }

    public void setRegister_type(String register_type) {
        this.register_type = register_type;
    }

    public String getRegister_type_desc() {
        return register_type_desc;
    }

    public void setRegister_type_desc(String register_type_desc) {
        this.register_type_desc = register_type_desc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
