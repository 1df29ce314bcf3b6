/*
 * Holds one intro entry's title, given to the only constructor; TeacherRes groups these entries
 * under a heading.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 讲师介绍条目。
 */
public class TeacherIntroRes {
    private String title;

    public TeacherIntroRes(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
