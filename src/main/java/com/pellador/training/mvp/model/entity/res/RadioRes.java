/*
 * Groups the position of a practice run, its totals and the user fields with a list of
 * PracticeQuestionItemRes entries. The accessors only store and return values and do no checks or
 * conversions.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class RadioRes {

    private String category_sort_id;

    private String exam_category_id;

    /**
     * The capitalised name is kept as is, and its setter relies on this. to tell the field apart
     * from a parameter of the same name.
     */
    private String Field_Description;

    private String opt_category_id;

    private String opt_category_sort_id;

    /**
     * An int that reads 0 when unset. The class never checks it against questiontotal or against
     * the size of question_values, so a caller using it as an index must bound it.
     */
    private int opt_position_index;

    private String opt_question_id;

    private String phone;

    /**
     * Stored on its own and not derived from question_values, so it may differ from that list's
     * size.
     */
    private int questiontotal;

    private String token;

    private int user_id;

    /**
     * Held by reference. The getter returns this same list, and it is null until set.
     */
    private List<PracticeQuestionItemRes> question_values;

    public String getCategory_sort_id() {
        return category_sort_id;
    }

    public String getExam_category_id() {
        return exam_category_id;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public String getOpt_category_id() {
        return opt_category_id;
    }

    public String getOpt_category_sort_id() {
        return opt_category_sort_id;
    }

    public int getOpt_position_index() {
        return opt_position_index;
    }

    public String getOpt_question_id() {
        return opt_question_id;
    }

    public String getPhone() {
        return phone;
    }

    public List<PracticeQuestionItemRes> getQuestion_values() {
        return question_values;
    }

    public int getQuestiontotal() {
        return questiontotal;
    }

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCategory_sort_id(String category_sort_id) {
        this.category_sort_id = category_sort_id;
    }

    public void setExam_category_id(String exam_category_id) {
        this.exam_category_id = exam_category_id;
    }

    public void setField_Description(String Field_Description) {
        this.Field_Description = Field_Description;
    }

    public void setOpt_category_id(String opt_category_id) {
        this.opt_category_id = opt_category_id;
    }

    public void setOpt_category_sort_id(String opt_category_sort_id) {
        this.opt_category_sort_id = opt_category_sort_id;
    }

    public void setOpt_position_index(int opt_position_index) {
        this.opt_position_index = opt_position_index;
    }

    public void setOpt_question_id(String opt_question_id) {
        this.opt_question_id = opt_question_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuestion_values(List<PracticeQuestionItemRes> question_values) {
        this.question_values = question_values;
    }

    public void setQuestiontotal(int questiontotal) {
        this.questiontotal = questiontotal;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
