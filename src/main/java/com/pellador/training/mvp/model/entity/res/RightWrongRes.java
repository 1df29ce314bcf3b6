/*
 * Holds a user's answer status for one question in a paper. All six values are Strings, stored and
 * returned unchanged.
 */
package com.pellador.training.mvp.model.entity.res;

public class RightWrongRes {

    private String exam_user_id;

    private String paper_id;

    /**
     * A String here, while QuestionCollectRes and SingleValueRes hold question_id as an int.
     * Matching them needs a conversion such as Integer.parseInt, which throws on non-numeric text.
     */
    private String question_id;

    private String question_type;

    /**
     * Kept as text next to user_correct_status, and neither is interpreted here.
     */
    private String user_correct;

    private String user_correct_status;

    public String getExam_user_id() {
        return exam_user_id;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public String getUser_correct() {
        return user_correct;
    }

    public String getUser_correct_status() {
        return user_correct_status;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setUser_correct(String user_correct) {
        this.user_correct = user_correct;
    }

    public void setUser_correct_status(String user_correct_status) {
        this.user_correct_status = user_correct_status;
    }
}
