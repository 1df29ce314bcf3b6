/*
 * Holds a course group's title, its only field, which stays null until set.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 全部课程分组。
 */
public class CourseAllRes {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
