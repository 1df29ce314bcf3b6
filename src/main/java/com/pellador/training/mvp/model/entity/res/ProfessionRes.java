/*
 * Models a category tree: the top object holds a list of categories, and each category has an int
 * id, a name and a list of courses carrying status, percent and price. Only the two nested beans
 * implement Serializable, so they can go through Java serialization while the outer object cannot.
 */
package com.pellador.training.mvp.model.entity.res;

import java.io.Serializable;
import java.util.List;

/**
 * 课程分类：一级分类和其下课程。
 */
public class ProfessionRes {
    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    /**
     * A category; category is its id.
     */
    public static class CategoriesBean implements Serializable {
        /**
         * CategoriesBean declares no serialVersionUID, so the JVM derives one from the class
         * shape. Adding or renaming a field changes it, and data serialized earlier then fails to
         * read with InvalidClassException.
         */
        private int category;
        private String name;
        /**
         * Serializing a category also writes this list. That succeeds only if the list object
         * itself is serializable; its CoursesBean elements are.
         */
        private List<CoursesBean> category_list;

        /**
         * Explicit no-argument constructor that does nothing beyond the defaults, leaving every
         * field null or 0.
         */
        public CategoriesBean() {
        }

        public int getCategory() {
            return category;
        }

        public String getName() {
            return name;
        }

        public List<CoursesBean> getCategory_list() {
            return category_list;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCategory_list(List<CoursesBean> category_list) {
            this.category_list = category_list;
        }
    }

    /**
     * A course of the category with the user's progress.
     */
    public static class CoursesBean implements Serializable {
        private int id;
        private String name;
        private String url;
        private String category_desc;
        /**
         * Status and percent are strings, so course_percent must be parsed before any arithmetic.
         * Compared as text, "75" is greater than "100".
         */
        private String course_status;
        private String course_percent;
        private double price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getCategory_desc() {
            return category_desc;
        }

        public String getCourse_status() {
            return course_status;
        }

        public String getCourse_percent() {
            return course_percent;
        }

        public double getPrice() {
            return price;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCategory_desc(String category_desc) {
            this.category_desc = category_desc;
        }

        public void setCourse_status(String course_status) {
            this.course_status = course_status;
        }

        public void setCourse_percent(String course_percent) {
            this.course_percent = course_percent;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
