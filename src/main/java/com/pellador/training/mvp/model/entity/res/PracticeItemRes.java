/*
 * Groups the question ids of one category and sort. The two opt_ ids identify the group, and
 * values lists its questions, each wrapped in a QuestionIdBean.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class PracticeItemRes {

    private String opt_category_id;
    private String opt_category_sort_id;
    /**
     * The same list reference is stored and returned, so changes made through getValues show in
     * this object. It is null until set.
     */
    private List<QuestionIdBean> values;

    public String getOpt_category_id() {
        return opt_category_id;
    }

    public String getOpt_category_sort_id() {
        return opt_category_sort_id;
    }

    public List<QuestionIdBean> getValues() {
        return values;
    }

    public void setOpt_category_id(String opt_category_id) {
        this.opt_category_id = opt_category_id;
    }

    public void setOpt_category_sort_id(String opt_category_sort_id) {
        this.opt_category_sort_id = opt_category_sort_id;
    }

    public void setValues(List<QuestionIdBean> values) {
        this.values = values;
    }

    public static class QuestionIdBean {

        private String question_id;

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }
    }
}
