/*
 * Holds the single refreshed token string, which is null until its setter runs.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 刷新token的返回数据。
 */
public class RefreshRes {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
