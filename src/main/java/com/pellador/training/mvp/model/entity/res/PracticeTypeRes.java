/*
 * Holds the data returned inside a mock exam for one category: its description, finished count and
 * total, the user, phone and token, the current opt_ ids, and a list of sort entries. Each
 * CategorSortValuesBean gives one sort's description, numeric id and question count.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 模拟考试里面返回来的数据
 */
public class PracticeTypeRes {


    /**
     * The sort list is kept and returned by reference, and it stays null until set.
     */
    private List<CategorSortValuesBean> categor_sort_values;
    private String category_name_desc;
    private String Field_Description;
    /**
     * finishnum and sum_total are ints here, unlike the String counts in
     * PracticeListRes.CategorysBean, so they can be compared directly without parsing. Both
     * default to 0 when unset.
     */
    private int finishnum;
    private String opt_category_id;
    private String opt_category_sort_id;
    private String opt_question_id;
    private String phone;
    /**
     * sum_total is set on its own, so it need not equal the sum of questiontotal over
     * categor_sort_values. For sorts of 4 and 6 questions, the class still reports whatever total
     * was set rather than 10.
     */
    private int sum_total;
    private String token;
    private int user_id;

    public List<CategorSortValuesBean> getCategor_sort_values() {
        return categor_sort_values;
    }

    public String getCategory_name_desc() {
        return category_name_desc;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public int getFinishnum() {
        return finishnum;
    }

    public String getOpt_category_id() {
        return opt_category_id;
    }

    public String getOpt_category_sort_id() {
        return opt_category_sort_id;
    }

    public String getOpt_question_id() {
        return opt_question_id;
    }

    public String getPhone() {
        return phone;
    }

    public int getSum_total() {
        return sum_total;
    }

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCategor_sort_values(List<CategorSortValuesBean> categor_sort_values) {
        this.categor_sort_values = categor_sort_values;
    }

    public void setCategory_name_desc(String category_name_desc) {
        this.category_name_desc = category_name_desc;
    }

    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
    }

    public void setFinishnum(int finishnum) {
        this.finishnum = finishnum;
    }

    public void setOpt_category_id(String opt_category_id) {
        this.opt_category_id = opt_category_id;
    }

    public void setOpt_category_sort_id(String opt_category_sort_id) {
        this.opt_category_sort_id = opt_category_sort_id;
    }

    public void setOpt_question_id(String opt_question_id) {
        this.opt_question_id = opt_question_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSum_total(int sum_total) {
        this.sum_total = sum_total;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public static class CategorSortValuesBean {

        private String category_sort_desc;
        /**
         * category_sort_id is an int in this bean, while the outer opt_category_sort_id is a
         * String. Matching a sort to the current selection therefore needs a conversion, for
         * example String.valueOf(getCategory_sort_id()).
         */
        private int category_sort_id;
        private int questiontotal;

        public String getCategory_sort_desc() {
            return category_sort_desc;
        }

        public int getCategory_sort_id() {
            return category_sort_id;
        }

        public int getQuestiontotal() {
            return questiontotal;
        }

        public void setCategory_sort_desc(String category_sort_desc) {
            this.category_sort_desc = category_sort_desc;
        }

        public void setCategory_sort_id(int category_sort_id) {
            this.category_sort_id = category_sort_id;
        }

        public void setQuestiontotal(int questiontotal) {
            this.questiontotal = questiontotal;
        }
    }
}
