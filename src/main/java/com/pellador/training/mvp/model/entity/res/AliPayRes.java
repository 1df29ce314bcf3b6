package com.pellador.training.mvp.model.entity.res;

import java.util.Map;

/**
 * 支付宝支付结果：the map the pay call hands back, read by its keys resultStatus, result and memo.
 */
public class AliPayRes {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayRes(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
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
}
