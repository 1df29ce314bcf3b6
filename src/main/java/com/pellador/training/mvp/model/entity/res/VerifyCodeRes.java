/*
 * Carries the single sms_msg String from a verification-code request; the class adds no logic
 * around it.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 获取验证码的返回数据。
 */
public class VerifyCodeRes {
    private String sms_msg;

    public String getSms_msg() {
        return sms_msg;
    }

    public void setSms_msg(String sms_msg) {
        this.sms_msg = sms_msg;
    }
}
