/*
 * Holds one past exam attempt with its start time, pass status and score, exposed by plain getters
 * and setters.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 历史记录
 */
public class HistoryRes {
    /**
     * This is an int here, where ExamScoreRes and ExamWrongRes keep exam_user_id as a String, and
     * it reads 0 until set.
     */
    private int exam_user_id;//	考试记录ID
    private String paper_begin_time;//开始答题时间
    /**
     * The status stays a string, so a check for a pass compares with "1" using equals, and a null
     * status matches neither code.
     */
    private String pass_status;//考试是否通过（1通过，0不通过）
    private String pass_status_desc;//通过描述
    private String user_score;//考试分数

    public int getExam_user_id() {
        return exam_user_id;
    }

    public String getPaper_begin_time() {
        return paper_begin_time;
    }

    public String getPass_status() {
        return pass_status;
    }

    public String getPass_status_desc() {
        return pass_status_desc;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setExam_user_id(int exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public void setPaper_begin_time(String paper_begin_time) {
        this.paper_begin_time = paper_begin_time;
    }

    public void setPass_status(String pass_status) {
        this.pass_status = pass_status;
    }

    public void setPass_status_desc(String pass_status_desc) {
        this.pass_status_desc = pass_status_desc;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }
}
