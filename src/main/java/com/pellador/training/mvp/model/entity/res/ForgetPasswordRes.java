/*
 * Holds the single token string, which stays null until its setter runs.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 找回密码的返回数据。
 */
public class ForgetPasswordRes {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
