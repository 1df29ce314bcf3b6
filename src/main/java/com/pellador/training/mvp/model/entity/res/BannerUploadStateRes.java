/*
 * Bundles classroom, lesson, order, student, study-period, phone and token values into one object
 * whose fields are set and read only through matching getters and setters, with no logic linking
 * any of them.
 */
package com.pellador.training.mvp.model.entity.res;

public class BannerUploadStateRes {

    private String classroom_id;
    private String classroom_name;
    /**
     * The capital F in Field_Description carries into getField_Description and
     * setField_Description, so any code that finds properties by accessor name sees that exact
     * spelling.
     */
    private String Field_Description;

    /**
     * These lesson_id accessors come before the field declaration below; Java lets methods use a
     * field regardless of declaration order, so moving the field changes nothing.
     */
    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    private String lesson_id;
    private String lesson_name;
    /**
     * order_id, order_status, student_id and user_id are ints that default to 0, while
     * classroom_id and lesson_id are Strings that default to null, so each kind needs its own
     * comparison.
     */
    private int order_id;
    private int order_status;
    private String order_status_desc;
    private String phone;
    private int student_id;
    /**
     * Study begin and end times are kept as raw Strings; nothing here parses them, so ordering or
     * duration checks need parsing first.
     */
    private String study_begintime;
    private String study_endtime;
    private String token;
    private int user_id;

    public String getClassroom_id() {
        return classroom_id;
    }

    public void setClassroom_id(String classroom_id) {
        this.classroom_id = classroom_id;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public void setClassroom_name(String classroom_name) {
        this.classroom_name = classroom_name;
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

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public String getStudy_begintime() {
        return study_begintime;
    }

    public void setStudy_begintime(String study_begintime) {
        this.study_begintime = study_begintime;
    }

    public String getStudy_endtime() {
        return study_endtime;
    }

    public void setStudy_endtime(String study_endtime) {
        this.study_endtime = study_endtime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
