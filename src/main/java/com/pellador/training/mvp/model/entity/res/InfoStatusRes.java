/*
 * Holds a flat status record that links a phone number and student and user ids to a classroom and
 * a lesson, with an order status code, its text and a study time window. Accessors read and write
 * fields directly; ints default to 0 and Strings to null until set. Every field here also appears
 * with the same name and type in LevelExamRes, so values can be copied field by field between the
 * two.
 */
package com.pellador.training.mvp.model.entity.res;

public class InfoStatusRes {

    private int classroom_id;
    private String classroom_name;
    private int lesson_id;
    private String lesson_name;
    /**
     * order_status is an int code kept apart from order_status_desc, so updating one does not
     * update the other.
     */
    private int order_status;
    private String order_status_desc;
    private String phone;
    private int student_id;
    /**
     * study_begintime and study_endtime are unparsed Strings, and nothing checks that the end
     * comes after the beginning.
     */
    private String study_begintime;
    private String study_endtime;
    private int user_id;

    public int getClassroom_id() {
        return classroom_id;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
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

    public int getStudent_id() {
        return student_id;
    }

    public String getStudy_begintime() {
        return study_begintime;
    }

    public String getStudy_endtime() {
        return study_endtime;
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

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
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

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public void setStudy_begintime(String study_begintime) {
        this.study_begintime = study_begintime;
    }

    public void setStudy_endtime(String study_endtime) {
        this.study_endtime = study_endtime;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
