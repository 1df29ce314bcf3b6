/*
 * Holds the parameters of a practice request: user, phone and token, exam category and sort ids,
 * the opt_ ids and position index, the question total, a list of question ids and a list of full
 * question items. Accessors copy values straight through.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 练题提交的参数
 */
public class PracticeQuestionRes {

    private String Field_Description;
    /**
     * category_sort_id and exam_category_id are Strings here, while
     * PracticeTypeRes.CategorSortValuesBean holds category_sort_id as an int, so moving a value
     * across needs a conversion.
     */
    private String category_sort_id;
    private String exam_category_id;
    private String opt_category_id;
    private String opt_category_sort_id;
    /**
     * The position index is kept as a String, so using it as a list index, for example into
     * question_values, needs Integer.parseInt first.
     */
    private String opt_position_index;
    private String opt_question_id;
    private String phone;
    /**
     * questiontotal is set on its own and is not derived from either list, so it can differ from
     * question_id_values.size() or question_values.size().
     */
    private int questiontotal;
    private String token;
    private int user_id;
    /**
     * question_id_values holds bare ids, while question_values holds full PracticeQuestionItemRes
     * objects. Both are stored by reference and are null until set, and nothing here keeps them in
     * step.
     */
    private List<String> question_id_values;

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

    public String getOpt_position_index() {
        return opt_position_index;
    }

    public String getOpt_question_id() {
        return opt_question_id;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getQuestion_id_values() {
        return question_id_values;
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

    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
    }

    public void setOpt_category_id(String opt_category_id) {
        this.opt_category_id = opt_category_id;
    }

    public void setOpt_category_sort_id(String opt_category_sort_id) {
        this.opt_category_sort_id = opt_category_sort_id;
    }

    public void setOpt_position_index(String opt_position_index) {
        this.opt_position_index = opt_position_index;
    }

    public void setOpt_question_id(String opt_question_id) {
        this.opt_question_id = opt_question_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuestion_id_values(List<String> question_id_values) {
        this.question_id_values = question_id_values;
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
