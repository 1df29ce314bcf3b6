/*
 * Holds a single title. getTitle turns a null title into an empty string, so callers need no null
 * check.
 */
package com.pellador.training.mvp.model.entity.res;

public class RecentLearnRes {

    private String title;

    public RecentLearnRes(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
