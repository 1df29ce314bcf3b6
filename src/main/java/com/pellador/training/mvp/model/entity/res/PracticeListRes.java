/*
 * Holds the data passed for a mock exam: the user, phone and token, and a list of exam categories
 * with progress counts. Each CategorysBean carries one category's id, name, finished count and
 * total.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

//模拟考试的时候传递的数据
public class PracticeListRes {
    private String Field_Description;
    /**
     * The list is kept and handed out by reference. It is null until setCategorys is called, so
     * callers check for null before iterating.
     */
    private List<CategorysBean> categorys;
    private String phone;
    private String token;
    private int user_id;

    public List<CategorysBean> getCategorys() {
        return categorys;
    }

    public String getField_Description() {
        return Field_Description;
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

    public void setCategorys(List<CategorysBean> categorys) {
        this.categorys = categorys;
    }

    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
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

    public static class CategorysBean {
        /**
         * exam_category_id is an int, unlike the String counts beside it.
         */
        private int exam_category_id;
        private String exam_category_name;
        /**
         * finishnum and sum_total are Strings, so progress needs parsing first. With "3" and "10",
         * a caller gets 3 of 10 only after Integer.parseInt on each, which throws on null or
         * non-numeric text.
         */
        private String finishnum;
        private String sum_total;

        public int getExam_category_id() {
            return exam_category_id;
        }

        public String getExam_category_name() {
            return exam_category_name;
        }

        public String getFinishnum() {
            return finishnum;
        }

        public String getSum_total() {
            return sum_total;
        }

        public void setExam_category_id(int exam_category_id) {
            this.exam_category_id = exam_category_id;
        }

        public void setExam_category_name(String exam_category_name) {
            this.exam_category_name = exam_category_name;
        }

        public void setFinishnum(String finishnum) {
            this.finishnum = finishnum;
        }

        public void setSum_total(String sum_total) {
            this.sum_total = sum_total;
        }
    }
}
