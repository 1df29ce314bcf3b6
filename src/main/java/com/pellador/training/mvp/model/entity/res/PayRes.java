/*
 * Holds one payment or order summary as mutable fields with direct getters and setters and no
 * validation or conversion. Almost everything is a String, including ids, prices and status codes.
 * Only user_group and user_id are ints. Unset Strings read null and the two ints read 0.
 */
package com.pellador.training.mvp.model.entity.res;

public class PayRes {

    private String study_endtime;
    private String order_status_desc;
    private String student_id;
    private String study_begintime;
    private String phone;
    private String classroom_name;
    /**
     * user_group and user_id are ints here, while student_id, order_id, lesson_id and classroom_id
     * are Strings.
     */
    private int user_group;
    /**
     * lesson_price is text, unlike the double in OrderInfoRes. Arithmetic needs Double.parseDouble
     * first: "12.50" becomes 12.5, a null argument throws NullPointerException and non-numeric
     * text throws NumberFormatException.
     */
    private String lesson_price;
    private int user_id;
    private String order_id;
    /**
     * order_status and order_status_desc are independent. Setting one does not change the other.
     */
    private String order_status;
    private String lesson_name;
    private String lesson_id;
    /**
     * isneed_pay is a String, so it is tested with equals on its text rather than as a boolean.
     */
    private String isneed_pay;
    private String classroom_id;

    public String getStudy_endtime() {
        return study_endtime;
    }

    public void setStudy_endtime(String study_endtime) {
        this.study_endtime = study_endtime;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getStudy_begintime() {
        return study_begintime;
    }

    public void setStudy_begintime(String study_begintime) {
        this.study_begintime = study_begintime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public void setClassroom_name(String classroom_name) {
        this.classroom_name = classroom_name;
    }

    public int getUser_group() {
        return user_group;
    }

    public void setUser_group(int user_group) {
        this.user_group = user_group;
    }

    public String getLesson_price() {
        return lesson_price;
    }

    public void setLesson_price(String lesson_price) {
        this.lesson_price = lesson_price;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getIsneed_pay() {
        return isneed_pay;
    }

    public void setIsneed_pay(String isneed_pay) {
        this.isneed_pay = isneed_pay;
    }

    public String getClassroom_id() {
        return classroom_id;
    }

    public void setClassroom_id(String classroom_id) {
        this.classroom_id = classroom_id;
    }
}
