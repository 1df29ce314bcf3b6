/*
 * Holds one user's profile as thirteen String fields with plain getters and setters. The shop and
 * each location level come as an id or code with a separate name field beside it. Nothing keeps a
 * code and its name in step: each setter touches only its own field, and none validates or
 * converts its value.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 个人资料。
 */
public class UserInfoRes {
    private String name;
    private String phone;
    /**
     * sex is a String here, while UploadStateRes stores its sex as an int; moving a value between
     * the two needs a conversion.
     */
    private String sex;
    private String birthday;
    private String headpath;
    private String shopid;
    private String shopname;
    /**
     * province, city and county are Strings, though UploadStateRes holds the same three as ints,
     * so comparing codes across the two classes needs a parse.
     */
    private String province;
    private String provincename;
    private String city;
    private String cityname;
    private String county;
    private String countyname;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeadpath() {
        return headpath;
    }

    public String getShopid() {
        return shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public String getProvince() {
        return province;
    }

    public String getProvincename() {
        return provincename;
    }

    public String getCity() {
        return city;
    }

    public String getCityname() {
        return cityname;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyname() {
        return countyname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeadpath(String headpath) {
        this.headpath = headpath;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    /**
     * Setting a code never updates its name field. Callers that change province, city or county
     * must also set the matching name, or the two disagree.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyname(String countyname) {
        this.countyname = countyname;
    }
}
