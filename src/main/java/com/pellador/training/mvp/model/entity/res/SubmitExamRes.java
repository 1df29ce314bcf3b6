/*
 * Holds an exam submission result: an id string, an int paper type, and the result, pass and score
 * values as strings, with getters and setters only.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 交卷结果；the scores come as text.
 */
public class SubmitExamRes {
    private String exam_user_id;
    /**
     * An unset course_paper_type reads as 0.
     */
    private int course_paper_type;
    private String paper_result;
    /**
     * Scores as text compare by characters, so "90".compareTo("100") is positive. Parse them, for
     * example with Double.parseDouble, before testing user_score against pass_score.
     */
    private String pass_score;
    private String sumscore;
    private String user_score;

    public String getExam_user_id() {
        return exam_user_id;
    }

    public int getCourse_paper_type() {
        return course_paper_type;
    }

    public String getPaper_result() {
        return paper_result;
    }

    public String getPass_score() {
        return pass_score;
    }

    public String getSumscore() {
        return sumscore;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public void setCourse_paper_type(int course_paper_type) {
        this.course_paper_type = course_paper_type;
    }

    public void setPaper_result(String paper_result) {
        this.paper_result = paper_result;
    }

    public void setPass_score(String pass_score) {
        this.pass_score = pass_score;
    }

    public void setSumscore(String sumscore) {
        this.sumscore = sumscore;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }
}
