/*
 * Holds the token, name and head_url strings of a login reply. Each is null until its setter runs
 * and is returned as stored, with no trimming or checking.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 密码登录的返回数据。
 */
public class PasswordLoginRes {
    private String token;
    private String name;
    private String head_url;

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }
}
