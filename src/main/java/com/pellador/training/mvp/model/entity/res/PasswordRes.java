/*
 * Holds one phone string, kept as text so that leading zeros or a plus sign survive.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 设置密码的返回数据。
 */
public class PasswordRes {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
