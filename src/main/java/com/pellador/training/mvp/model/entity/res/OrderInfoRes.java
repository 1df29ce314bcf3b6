/*
 * Holds one order and payment record as mutable fields with direct getters and setters and no
 * validation. Most values, including ids and timestamps, are Strings. user_id and user_group are
 * ints and lesson_price is a double. A Gson annotation maps one JSON key that cannot be a Java
 * identifier onto a renamed field; the other fields carry no annotation.
 */
package com.pellador.training.mvp.model.entity.res;

import com.google.gson.annotations.SerializedName;

public class OrderInfoRes {

    private String study_endtime;
    /**
     * isneed_pay is text rather than a boolean. Tests must use equals on the String, because ==
     * compares identity, and the field is null if never set.
     */
    private String isneed_pay;
    private String code_url;
    private int user_group;
    private String noncestr;
    private String orderno;
    private String token;
    private String phone;
    /**
     * Here the setter parameter has the same name as the field, so this-qualification is needed.
     * Without it, the assignment would target the parameter.
     */
    private String Field_Description;
    private String lesson_name;
    /**
     * lesson_price is a double here, while PayRes keeps its lesson_price as a String.
     */
    private double lesson_price;
    private String orderid;
    private String timestamp;
    /**
     * classroom_id and lesson_id are Strings. Matching them against int ids elsewhere needs
     * parsing: Integer.parseInt("42") gives 42, and null throws NumberFormatException.
     */
    private String classroom_id;
    private String appid;
    private String classroom_name;
    private String prepayid;
    /**
     * noncestr, timestamp, sign, prepayid, partnerid and appid are stored exactly as assigned.
     * Nothing in this class builds, checks or combines them.
     */
    private String sign;
    private String study_begintime;
    private int user_id;
    private String partnerid;
    /**
     * package is a reserved word, so it cannot be a field name. The annotation makes Gson read and
     * write the JSON key "package" through packageX. Removing the annotation would make Gson use
     * the key "packageX" instead, so an incoming "package" value would leave this field null.
     */
    @SerializedName("package")
    private String packageX;
    private String lesson_id;

    public String getStudy_endtime() {
        return study_endtime;
    }

    public void setStudy_endtime(String study_endtime) {
        this.study_endtime = study_endtime;
    }

    public String getIsneed_pay() {
        return isneed_pay;
    }

    public void setIsneed_pay(String isneed_pay) {
        this.isneed_pay = isneed_pay;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public int getUser_group() {
        return user_group;
    }

    public void setUser_group(int user_group) {
        this.user_group = user_group;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public void setField_Description(String Field_Description) {
        this.Field_Description = Field_Description;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public double getLesson_price() {
        return lesson_price;
    }

    public void setLesson_price(double lesson_price) {
        this.lesson_price = lesson_price;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getClassroom_id() {
        return classroom_id;
    }

    public void setClassroom_id(String classroom_id) {
        this.classroom_id = classroom_id;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public void setClassroom_name(String classroom_name) {
        this.classroom_name = classroom_name;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getStudy_begintime() {
        return study_begintime;
    }

    public void setStudy_begintime(String study_begintime) {
        this.study_begintime = study_begintime;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    /**
     * The accessors keep the Java-side name, so callers use getPackageX and setPackageX even
     * though the JSON key is "package".
     */
    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }
}
