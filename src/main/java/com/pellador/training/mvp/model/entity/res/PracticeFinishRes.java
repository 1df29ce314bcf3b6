/*
 * Holds the result returned after finished answers are submitted, for mock exams and practice
 * alike: user, phone, token, finished count, and the category, sort and question ids. Accessors
 * copy values straight through with no checks.
 */
package com.pellador.training.mvp.model.entity.res;

//问题完成的时候提交数据给后台返回(模拟考试和练题)
public class PracticeFinishRes {

    private String Field_Description;
    /**
     * finishnum is an int here, while PracticeListRes.CategorysBean keeps its finishnum as a
     * String.
     */
    private int finishnum;
    /**
     * name is an Object, so it keeps whatever value is set, and callers must cast or check it
     * before use.
     */
    private Object name;
    /**
     * The three opt_ ids are Strings and are unrelated to one another in this class; each is set
     * and read on its own.
     */
    private String opt_category_id;
    private String opt_category_sort_id;
    private String opt_question_id;
    private String phone;
    private String token;
    private int user_id;

    public String getField_Description() {
        return Field_Description;
    }

    public int getFinishnum() {
        return finishnum;
    }

    public Object getName() {
        return name;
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

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
    }

    public void setFinishnum(int finishnum) {
        this.finishnum = finishnum;
    }

    public void setName(Object name) {
        this.name = name;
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

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
