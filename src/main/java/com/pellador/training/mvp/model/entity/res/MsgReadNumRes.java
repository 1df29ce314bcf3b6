/*
 * Holds two counts that arrive under the JSON keys "0" and "1", bound through Gson's
 * @SerializedName because such keys cannot be Java field names.
 */
package com.pellador.training.mvp.model.entity.res;

import com.google.gson.annotations.SerializedName;

/**
 * @Description:   消息 已读、未读数量
 */
public class MsgReadNumRes {

    /**
     * Defaults to "0" when never set, while oneValue has no default and reads null.
     */
    @SerializedName("0")
    private String zeroValue = "0";
    @SerializedName("1")
    private String oneValue;

    public String get_$0() {
        return zeroValue;
    }

    public String getOneValue() {
        return oneValue;
    }

    public void setZeroValue(String zeroValue) {
        this.zeroValue = zeroValue;
    }

    public void setOneValue(String oneValue) {
        this.oneValue = oneValue;
    }

}
