/*
 * Holds an order number and its Alipay payment status as two strings, each null until its setter
 * writes it.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 支付宝支付状态：pay_status "1" is paid.
 */
public class AliPayStatusRes {
    private String order_no;
    private String pay_status;

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }
}
