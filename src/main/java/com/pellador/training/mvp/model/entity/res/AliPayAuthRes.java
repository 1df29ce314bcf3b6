/*
 * Parses the map that an Alipay authorization call returns. The constructor copies three map
 * entries, then splits result on "&" and keeps the values of three known keys, each cut out by
 * getValue. The getters only read fields, so a value stays null whenever its source is missing.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus, result and memo from the map, and result_code, auth_code and
 * alipay_open_id from the "&"-separated result. With removeBrackets the values lose their
 * surrounding quotes.
 */
public class AliPayAuthRes {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    public AliPayAuthRes(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // Without result text none of the three keys can be found, so they stay null.
        if (result == null) {
            return;
        }
        // Example: for result `result_code="200"&auth_code="A1"` with removeBrackets true,
        // resultCode becomes 200 and authCode becomes A1. A repeated key overwrites the earlier
        // value, and unknown keys are ignored.
        for (String value : result.split("&")) {
            if (value.startsWith("alipay_open_id")) {
                alipayOpenId = getValue("alipay_open_id=", value, removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = getValue("auth_code=", value, removeBrackets);
            } else if (value.startsWith("result_code")) {
                resultCode = getValue("result_code=", value, removeBrackets);
            }
        }
    }

    /**
     * Cuts header off the front of data. data must be at least as long as header, so a bare key
     * with no "=" makes substring throw.
     */
    private String getValue(String header, String data, boolean removeBrackets) {
        String value = data.substring(header.length());
        // The length check covers a value that is a single quote character: it both starts and
        // ends with a quote, and without the check substring(1, 0) would throw.
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
