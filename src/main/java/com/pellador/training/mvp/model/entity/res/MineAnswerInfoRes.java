/*
 * Holds the detail of one answered question in a user's exam: the record, exam and paper IDs, the
 * question type and sort text, an error count, and a list of RightWrongRes values. Accessors only
 * store and return fields.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * @Description: 我的答案 详情
 */
public class MineAnswerInfoRes {

    private String exam_user_detail_id;
    private String exam_user_id;
    private String paper_id;
    private String question_sort_name_desc;
    private String question_type;
    /**
     * A String, so using it as a count needs parsing that must handle null or non-numeric text.
     */
    private String user_error_num;

    /**
     * Null until set; the setter stores the given list itself and the getter returns that same
     * reference, so edits made through either are shared.
     */
    private List<RightWrongRes> question_values;

    public String getExam_user_detail_id() {
        return exam_user_detail_id;
    }

    public String getExam_user_id() {
        return exam_user_id;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setExam_user_detail_id(String exam_user_detail_id) {
        this.exam_user_detail_id = exam_user_detail_id;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public String getQuestion_sort_name_desc() {
        return question_sort_name_desc;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public List<RightWrongRes> getQuestion_values() {
        return question_values;
    }

    public String getUser_error_num() {
        return user_error_num;
    }

    public void setQuestion_sort_name_desc(String question_sort_name_desc) {
        this.question_sort_name_desc = question_sort_name_desc;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setQuestion_values(List<RightWrongRes> question_values) {
        this.question_values = question_values;
    }

    public void setUser_error_num(String user_error_num) {
        this.user_error_num = user_error_num;
    }
}
