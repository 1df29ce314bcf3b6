/*
 * Holds a user's sign-up state for one lesson, with the order id and status. Every accessor only
 * stores or returns a field.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 课程报名状态返回
 */
public class SignUpStateRes {

    /**
     * A String, while order_id and user_id are ints, so ids from this class do not compare
     * directly with each other.
     */
    private String lesson_id;

    private String lesson_name;

    private int order_id;

    /**
     * Carried alongside order_status_desc, and the class does not map one to the other.
     */
    private int order_status;

    private String order_status_desc;

    private String phone;

    private int user_id;

    public String getLesson_id() {
        return lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public String getPhone() {
        return phone;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
