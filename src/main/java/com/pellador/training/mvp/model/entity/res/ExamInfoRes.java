/*
 * Carries one exam's summary figures for a user: class_average, class_rank, pass_score, sumscore
 * and user_score, with timing fields and paper identifiers. ExamAnalysisRes holds one of these as
 * part1. Every field is a String, numeric-looking ones included, with a plain getter and setter
 * and no default, so unset values read null.
 */
package com.pellador.training.mvp.model.entity.res;

public class ExamInfoRes {

    private String class_average;
    private String class_rank;
    private String exam_user_id;
    /**
     * paper_begin_time and test_time are text, so ordering or measuring durations means parsing
     * them into a date or time type first.
     */
    private String paper_begin_time;
    private String paper_diffmin;
    /**
     * paper_id is a String here but an int in ExamAnalysisRes, ExamAllRes and ExamRes, so copying
     * it across needs a conversion.
     */
    private String paper_id;
    private String paper_name_desc;
    /**
     * pass_score and user_score are Strings, so a pass check must parse both. Comparing them as
     * text would rank "9" above "10".
     */
    private String pass_score;
    private String sumscore;
    private String test_time;
    private String user_score;

    public String getClass_average() {
        return class_average;
    }

    public String getClass_rank() {
        return class_rank;
    }

    public String getExam_user_id() {
        return exam_user_id;
    }

    public String getPaper_begin_time() {
        return paper_begin_time;
    }

    public String getPaper_diffmin() {
        return paper_diffmin;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_name_desc() {
        return paper_name_desc;
    }

    public String getPass_score() {
        return pass_score;
    }

    public String getSumscore() {
        return sumscore;
    }

    public String getTest_time() {
        return test_time;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setClass_average(String class_average) {
        this.class_average = class_average;
    }

    public void setClass_rank(String class_rank) {
        this.class_rank = class_rank;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public void setPaper_begin_time(String paper_begin_time) {
        this.paper_begin_time = paper_begin_time;
    }

    public void setPaper_diffmin(String paper_diffmin) {
        this.paper_diffmin = paper_diffmin;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_name_desc(String paper_name_desc) {
        this.paper_name_desc = paper_name_desc;
    }

    public void setPass_score(String pass_score) {
        this.pass_score = pass_score;
    }

    public void setSumscore(String sumscore) {
        this.sumscore = sumscore;
    }

    public void setTest_time(String test_time) {
        this.test_time = test_time;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }
}
