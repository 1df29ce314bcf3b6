/*
 * Holds six payment parameters as strings with getters and setters. Nothing here builds, checks or
 * signs them.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 微信支付参数。
 */
public class PayInfoRes {
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * timestamp stays text, so a caller needing a number must parse it. Long.parseLong throws
     * NumberFormatException on null or non-digit input.
     */
    private String timestamp;
    private String packages;
    /**
     * Each setter acts independently, so a half-filled object is possible and nothing reports it.
     */
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackages() {
        return packages;
    }

    public String getSign() {
        return sign;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
