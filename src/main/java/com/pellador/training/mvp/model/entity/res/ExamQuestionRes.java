/*
 * Holds one question as shown for answering: id, name, image path, score, type and option rows.
 * Unlike ErrorQuestionRes and ExamAllItemRes, it has no answer or correctness fields. Each
 * accessor reads or writes one field directly, and the setter and getter share the option list by
 * reference.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class ExamQuestionRes {
    private String question_id;
    private String question_image_path;
    private String question_name;
    /**
     * question_score is a String, so summing scores over a paper means parsing each one, and a
     * null score from an unset field must be handled before parsing.
     */
    private String question_score;
    private String question_sort_name_desc;
    private String question_type;
    private List<QuestionOptionsBean> question_options;

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_image_path() {
        return question_image_path;
    }

    public String getQuestion_name() {
        return question_name;
    }

    /**
     * Returns null if setQuestion_options was never called, so callers that iterate over it must
     * check first.
     */
    public List<QuestionOptionsBean> getQuestion_options() {
        return question_options;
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

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_image_path(String question_image_path) {
        this.question_image_path = question_image_path;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }

    public void setQuestion_options(List<QuestionOptionsBean> question_options) {
        this.question_options = question_options;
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

    /**
     * Option row type with the same fields as the option types nested in ErrorQuestionRes and
     * ExamAllItemRes, but a different class, so converting between them means copying each field.
     */
    public static class QuestionOptionsBean {
        private String item_content;
        private String item_no;
        private String item_option;
        /**
         * question_id here is an int while the enclosing question_id is a String, so matching them
         * needs e.g. Integer.parseInt(getQuestion_id()). An id that was never set reads 0.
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
}
