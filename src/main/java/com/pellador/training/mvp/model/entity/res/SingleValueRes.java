/*
 * Holds one answer option with content, number, letter and the ids of its question and item. It
 * has the same fields as QuestionCollectRes.QuestionOptionsBean plus item_no, but it is a separate
 * type. Converting between the two means copying field by field.
 */
package com.pellador.training.mvp.model.entity.res;

public class SingleValueRes {

    private String item_content;

    /**
     * A String, like item_option, and it is stored without any check against it.
     */
    private String item_no;

    private String item_option;

    /**
     * An int that reads 0 when unset, as does question_item_id.
     */
    private int question_id;

    private int question_item_id;

    public String getItem_content() {
        return item_content;
    }

    public String getItem_no() {
        return item_no;
    }

    public String getItem_option() {
        return item_option;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public int getQuestion_item_id() {
        return question_item_id;
    }

    public void setItem_content(String item_content) {
        this.item_content = item_content;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public void setItem_option(String item_option) {
        this.item_option = item_option;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_item_id(int question_item_id) {
        this.question_item_id = question_item_id;
    }
}
