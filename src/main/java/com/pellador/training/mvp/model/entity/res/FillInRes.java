/*
 * Holds a student's class and lesson details as eight String fields, each with a plain getter and
 * setter and no checks. Every field is text, the ids included, and all start as null.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 班级信息
 */
public class FillInRes {
    /**
     * These ids are strings here, while HomeLastStudyRes keeps classroom_id and lesson_id as int,
     * so matching records across the two needs a conversion first.
     */
    private String classroom_id;//班级id
    private String classroom_name;//班级名称
    private String lesson_id;//课程表id
    private String lesson_name;//课程名称
    private String phone;//手机号
    private String student_id;//学员id
    /**
     * The begin and end times are stored as given, and nothing parses them or checks that the
     * begin time comes before the end time.
     */
    private String study_begintime;//学习班级开始时间
    private String study_endtime;//学习班级结束时间

    public String getClassroom_id() {
        return classroom_id;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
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

    public void setClassroom_id(String classroom_id) {
        this.classroom_id = classroom_id;
    }

    public void setClassroom_name(String classroom_name) {
        this.classroom_name = classroom_name;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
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
}
