/*
 * Holds a lecturer's nickname, a url and a description as plain strings with getters and setters.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 课程讲师。
 */
public class LecturerRes {
    /**
     * Each string is null until its setter runs, and nothing here substitutes a default.
     */
    private String nickname;
    private String url;
    private String description;

    public String getNickname() {
        return nickname;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
