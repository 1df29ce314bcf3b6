/*
 * Holds one saved question from the favourites list together with its answer options, as plain
 * fields with matching getters and setters. The options are held as a list of the nested
 * QuestionOptionsBean type, and each option also carries its own question_id. The getters return
 * the stored references as they are, and nothing is checked or derived, so any field that was
 * never set reads as null, or as 0 for the int fields.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 收藏夹活动习题
 */
public class QuestionCollectRes {

    /**
     * Kept as a String, so any comparison with an option's item_option or question_item_id is a
     * string comparison done by the caller.
     */
    private String question_answer;

    private String question_answer_itemid;

    private String question_collect;

    /**
     * A primitive int, so an absent value reads as 0 and cannot be told apart from a real id of 0.
     */
    private int question_id;

    private String question_image_path;

    private String question_name;

    private String question_note;

    private String question_rate;

    /**
     * Stored separately from question_sort_desc, and nothing keeps the two in step.
     */
    private int question_sort;

    private String question_sort_desc;

    private String question_user_score;

    /**
     * Null until setQuestion_options is called, so callers iterating it must check for null first.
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

    public int getQuestion_id() {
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

    public int getQuestion_sort() {
        return question_sort;
    }

    public String getQuestion_sort_desc() {
        return question_sort_desc;
    }

    public String getQuestion_user_score() {
        return question_user_score;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by this object too.
     */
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

    public void setQuestion_id(int question_id) {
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

    public void setQuestion_sort(int question_sort) {
        this.question_sort = question_sort;
    }

    public void setQuestion_sort_desc(String question_sort_desc) {
        this.question_sort_desc = question_sort_desc;
    }

    public void setQuestion_user_score(String question_user_score) {
        this.question_user_score = question_user_score;
    }

    public void setQuestion_options(List<QuestionOptionsBean> question_options) {
        this.question_options = question_options;
    }

    /**
     * Describes one answer option. The sample above shows the shape: option "A" with question_id
     * 337 and question_item_id 208.
     */
    public static class QuestionOptionsBean {
        /**
         * item_content : 现代开放教育的思想源于20世纪60年代的英国开放大学，随后推广到世界各国有关开放大学或以远程教育的形式进行的开放教育。如日本于20世纪70年代创办放送大学，美国于1995年开办了网上大学，着眼于提高广大民众的人文素质，该校面向全美大约2000万不能接受普通高校教育的人士提供网上课程，学生范围极为广泛。
         * item_option : A
         * question_id : 337
         * question_item_id : 208
         */

        private String item_content;

        private String item_option;

        /**
         * Repeats the question's id on each option, which lets the options be matched against the
         * outer getQuestion_id.
         */
        private int question_id;

        private int question_item_id;

        public String getItem_content() {
            return item_content;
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
