/*
 * Holds one title, null until set, which getTitle reports as "" when null.
 */
package com.pellador.training.mvp.model.entity.res;

public class LearnRes {
    private String title;
    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
