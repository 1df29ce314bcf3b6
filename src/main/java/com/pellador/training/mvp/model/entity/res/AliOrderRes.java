/*
 * Carries three String values for an order, each in a private field behind a getter and setter
 * that store and return it unchanged, so all three stay null until set.
 */
package com.pellador.training.mvp.model.entity.res;

public class AliOrderRes {

    private String alipayResponse;
    private String orderid;
    private String outTradeNo;

    public String getAlipayResponse() {
        return alipayResponse;
    }

    public void setAlipayResponse(String alipayResponse) {
        this.alipayResponse = alipayResponse;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
