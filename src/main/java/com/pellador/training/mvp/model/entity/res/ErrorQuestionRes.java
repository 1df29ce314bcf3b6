/*
 * Holds one question together with the user's recorded answer for it. It also holds a list of
 * option rows of the nested QuestionOptionsBean type. Each field has one getter and one setter,
 * and no method checks, converts or defaults anything. A getter returns exactly what its setter
 * last stored, or null if the field was never set; the int fields of the nested type read as 0
 * instead. Every scalar on the outer type, ids and scores included, is kept as a String, so
 * callers that compare or add them must parse them first.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * Accessor names keep the underscores of the field names, as in getQuestion_answer and
 * setUser_correct, so any code that looks members up by name must use these exact spellings.
 */
public class ErrorQuestionRes {

    private String question_answer;
    private String question_answer_itemid;
    private String question_collect;
    private String question_id;
    private String question_image_path;
    private String question_name;
    private String question_note;
    /**
     * question_rate, question_score and question_user_score are separate Strings, and nothing here
     * derives one from another or checks that the user's score stays within the question's score.
     */
    private String question_rate;
    private String question_review;
    private String question_score;
    private String question_sort_name_desc;
    private String question_type;
    private String question_user_score;
    /**
     * user_answer, user_answer_options, user_correct and user_correct_desc are stored
     * independently, and no setter keeps the text description in step with the raw value beside
     * it.
     */
    private String user_answer;
    private String user_answer_options;
    private String user_correct;
    private String user_correct_desc;
    /**
     * Null until setQuestion_options is called. The setter stores the caller's list reference and
     * the getter returns that same reference, so changes made through either side are seen by the
     * other.
     */
    private List<QuestionOptionsBean> question_options;

    public String getQuestion_answer() {
        return question_answer;
    }

    public String getQuestion_answer_itemid() {
        return question_answer_itemid;
    }

    public String getQuestion_collect() {
        return question_collect;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_image_path() {
        return question_image_path;
    }

    public String getQuestion_name() {
        return question_name;
    }

    public String getQuestion_note() {
        return question_note;
    }

    public String getQuestion_rate() {
        return question_rate;
    }

    public String getQuestion_review() {
        return question_review;
    }

    public String getQuestion_score() {
        return question_score;
    }

    public String getQuestion_sort_name_desc() {
        return question_sort_name_desc;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public String getQuestion_user_score() {
        return question_user_score;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public String getUser_answer_options() {
        return user_answer_options;
    }

    public String getUser_correct() {
        return user_correct;
    }

    public String getUser_correct_desc() {
        return user_correct_desc;
    }

    public List<QuestionOptionsBean> getQuestion_options() {
        return question_options;
    }

    public void setQuestion_answer(String question_answer) {
        this.question_answer = question_answer;
    }

    public void setQuestion_answer_itemid(String question_answer_itemid) {
        this.question_answer_itemid = question_answer_itemid;
    }

    public void setQuestion_collect(String question_collect) {
        this.question_collect = question_collect;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_image_path(String question_image_path) {
        this.question_image_path = question_image_path;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }

    public void setQuestion_note(String question_note) {
        this.question_note = question_note;
    }

    public void setQuestion_rate(String question_rate) {
        this.question_rate = question_rate;
    }

    public void setQuestion_review(String question_review) {
        this.question_review = question_review;
    }

    public void setQuestion_score(String question_score) {
        this.question_score = question_score;
    }

    public void setQuestion_sort_name_desc(String question_sort_name_desc) {
        this.question_sort_name_desc = question_sort_name_desc;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setQuestion_user_score(String question_user_score) {
        this.question_user_score = question_user_score;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public void setUser_answer_options(String user_answer_options) {
        this.user_answer_options = user_answer_options;
    }

    public void setUser_correct(String user_correct) {
        this.user_correct = user_correct;
    }

    public void setUser_correct_desc(String user_correct_desc) {
        this.user_correct_desc = user_correct_desc;
    }

    public void setQuestion_options(List<QuestionOptionsBean> question_options) {
        this.question_options = question_options;
    }

    /**
     * Option row for a question. It has the same shape as the option types nested in
     * ExamAllItemRes and ExamQuestionRes, but it is a distinct class, so a List of one cannot be
     * assigned to a field of another without copying each row field by field.
     */
    public static class QuestionOptionsBean {
        private String item_content;
        private String item_no;
        private String item_option;
        /**
         * This question_id is an int while the enclosing question_id is a String. Matching an
         * option to its question therefore needs a conversion, e.g. Integer.parseInt("12") == 12,
         * and an option whose id was never set reads 0.
         */
        private int question_id;
        /**
         * Primitive int, so an unset item id reads 0 and cannot be told apart from a real id of 0.
         */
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
}
