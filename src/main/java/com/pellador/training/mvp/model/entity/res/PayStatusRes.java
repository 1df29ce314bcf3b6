/*
 * Holds the values returned when an order is submitted: order number, lesson, user, phone, and
 * payment and order status. Every field is private and is reached only through a matching plain
 * getter and setter. These apply no checks, conversions or defaults, so unset object fields read
 * as null and unset int fields read as 0.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 提交订单的时候返回的数据
 */
public class PayStatusRes {

    private String phone;
    private String order_status_desc;
    private int user_group;
    /**
     * Capitalised unlike its neighbours, and its getter and setter keep that spelling. The setter
     * assigns it without this because the parameter name differs only in case.
     */
    private String Field_Description;
    private String order_no;
    private String pay_status_des;
    /**
     * The status is kept as a String beside its description pay_status_des. Nothing in this class
     * relates the two, so callers compare the raw string.
     */
    private String pay_status;
    private int lesson_id;
    private String lesson_name;
    private int user_id;

    public String getField_Description() {
        return Field_Description;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_status_des() {
        return pay_status_des;
    }

    public String getPhone() {
        return phone;
    }

    public int getUser_group() {
        return user_group;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_status_des(String pay_status_des) {
        this.pay_status_des = pay_status_des;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUser_group(int user_group) {
        this.user_group = user_group;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
