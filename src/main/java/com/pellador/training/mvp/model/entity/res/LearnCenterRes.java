/*
 * Holds one title, given at construction or through the setter; getTitle returns "" in place of
 * null.
 */
package com.pellador.training.mvp.model.entity.res;

public class LearnCenterRes {
    private String title;
    public LearnCenterRes(String title){
        this.title=title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
