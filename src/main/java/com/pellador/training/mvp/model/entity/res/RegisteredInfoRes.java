/*
 * Holds a single title. getTitle returns an empty string instead of null, whether the title came
 * from the constructor or the setter.
 */
package com.pellador.training.mvp.model.entity.res;

public class RegisteredInfoRes {

    private String title;

    public RegisteredInfoRes(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
