/*
 * Holds the order returned after a successful payment: lesson, classroom, study period, price and
 * money, user and phone, and order and payment status. It repeats the fields of PayStatusRes and
 * adds the order, price, classroom and study-time fields, but shares no type or code with it. Each
 * field has one getter and one setter that copy the value straight through. Unset object fields
 * read as null and unset ints as 0.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 支付成功的实体类
 */
public class PaySuccessRes {

    private String lesson_name;
    private String student_id;
    /**
     * orderid is an int and order_id is a String. They are separate fields with separate
     * accessors, so setting one leaves the other unchanged.
     */
    private int orderid;
    private String Field_Description;
    private int user_group;
    private String pay_status;
    /**
     * Money amounts are kept as text, as received. Any sum or comparison needs a parse first, and
     * the caller must handle a null or non-numeric value.
     */
    private String order_money;
    private String order_status_desc;
    private int lesson_id;
    private String order_no;
    /**
     * Order status is an int while pay_status is a String, and each has its own description field
     * beside it.
     */
    private int order_status;
    /**
     * The start and end of study are plain strings with no parsing, so their format is whatever
     * was set.
     */
    private String study_begintime;
    private String classroom_name;
    private String pay_status_des;
    private String phone;
    private String study_endtime;
    /**
     * classroom_id and classroom_name are set independently, and nothing keeps them matched.
     */
    private int classroom_id;
    private int user_id;
    private String order_id;
    private String lesson_price;

    public int getClassroom_id() {
        return classroom_id;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getLesson_price() {
        return lesson_price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public int getOrderid() {
        return orderid;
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

    public String getStudent_id() {
        return student_id;
    }

    public String getStudy_begintime() {
        return study_begintime;
    }

    public String getStudy_endtime() {
        return study_endtime;
    }

    public int getUser_group() {
        return user_group;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setClassroom_id(int classroom_id) {
        this.classroom_id = classroom_id;
    }

    public void setClassroom_name(String classroom_name) {
        this.classroom_name = classroom_name;
    }

    /**
     * The parameter differs from the capitalised field only in case, so the bare name on the left
     * resolves to the field.
     */
    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public void setLesson_price(String lesson_price) {
        this.lesson_price = lesson_price;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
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

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setStudy_begintime(String study_begintime) {
        this.study_begintime = study_begintime;
    }

    public void setStudy_endtime(String study_endtime) {
        this.study_endtime = study_endtime;
    }

    public void setUser_group(int user_group) {
        this.user_group = user_group;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
