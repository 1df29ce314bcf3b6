/*
 * Holds one title for a wrong-question category. getTitle turns null into "", so new
 * PracticeErrorRes(null).getTitle() returns an empty string.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 错题  分类的实体类
 */
public class PracticeErrorRes {

    private String title;
    public PracticeErrorRes(String title) {
        this.title = title;
    }

    public String getTitle() {
        String title = this.title;
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
