/*
 * Holds one practice question as returned: its id, name, type, answer, answer item id, image path,
 * note, rate, collect flag, sort description and list of options. Each QuestionOptionsBean is one
 * choice with its own id, letter, content, uuid and the numeric id of the question it belongs to.
 * Every value is copied straight through its accessor, with no check that the options belong to
 * this question.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 练题练习回来的数据
 */


public class PracticeQuestionItemRes {

    /**
     * question_answer and question_answer_itemid are separate strings. Nothing here ties either
     * one to an option in question_options, so the caller does any matching, for example against
     * QuestionOptionsBean.getItem or getId.
     */
    private String question_answer;
    private String question_answer_itemid;
    /**
     * The collect flag and the rate are kept as text, as received, so using either as a boolean or
     * a number needs a parse.
     */
    private String question_collect;
    private String question_id;
    private String question_image_path;
    private String question_name;
    private String question_note;
    private String question_rate;
    private String question_sort_name_desc;
    /**
     * question_type is a String, with no fixed set of values in this class.
     */
    private String question_type;


    /**
     * The options list is stored and returned as the same reference, and it stays null until set.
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

    public List<QuestionOptionsBean> getQuestion_options() {
        return question_options;
    }

    public String getQuestion_rate() {
        return question_rate;
    }

    public String getQuestion_sort_name_desc() {
        return question_sort_name_desc;
    }

    public String getQuestion_type() {
        return question_type;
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

    public void setQuestion_options(List<QuestionOptionsBean> question_options) {
        this.question_options = question_options;
    }

    public void setQuestion_rate(String question_rate) {
        this.question_rate = question_rate;
    }

    public void setQuestion_sort_name_desc(String question_sort_name_desc) {
        this.question_sort_name_desc = question_sort_name_desc;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public static class QuestionOptionsBean {
        /**
         * id : 2
         * content : 地下车库长度超过20m的面积并入地下室面积
         * question_id : 1
         * item : B
         * uuid : 21f5759aed348e306fd4a4c218e40185
         */

        private String content;
        private int id;
        private String item;
        /**
         * question_id is an int here, while the outer question_id is a String, so comparing them
         * needs a conversion. In the sample, the option has id 2, item B and question_id 1.
         */
        private int question_id;
        private String uuid;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getItem() {
            return item;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }


}
