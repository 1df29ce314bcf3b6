/*
 * Describes one class entry with its id, name, num, sign_status, signup and signoff times, study
 * period and teacher name, each behind a plain getter and setter with no logic between them.
 */
package com.pellador.training.mvp.model.entity.res;

public class ClassRes {

    /**
     * sign_status and num are ints, so both read 0 until set, and that 0 cannot be told apart from
     * a missing value.
     */
    private int sign_status;
    private int id;
    private String name;
    private int num;
    /**
     * All four time values are raw Strings; comparing them as text orders them correctly only when
     * every value uses one fixed-width format, since "2:00" sorts after "10:00".
     */
    private String signoff_time;
    private String signup_time;
    private String study_begintime;
    private String study_endtime;
    private String teacher_name;


    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSignoff_time() {
        return signoff_time;
    }

    public void setSignoff_time(String signoff_time) {
        this.signoff_time = signoff_time;
    }

    public String getSignup_time() {
        return signup_time;
    }

    public void setSignup_time(String signup_time) {
        this.signup_time = signup_time;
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

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }
}
