/*
 * Gson target for the server's response envelope. It holds a payload in data plus message, error
 * text, a status code, a user code and header-like fields. The JSON keys max-age and
 * x-access-token map through SerializedName; all other fields match JSON keys by their own names.
 */
package com.pellador.baseDev.http.support.body;

import com.google.gson.annotations.SerializedName;

/**
 * <p>描述：接收服务器返回数据的类</p>
 *
 */
public class HttpResult<T> {
    @SerializedName("max-age") private String maxAge;
    @SerializedName("x-access-token") private String xAccessToken;
    /**
     * The payload's concrete type comes from the T the caller gives Gson when it parses.
     */
    private T data;
    private String errorMsg;
    private String message;
    /**
     * Read and written through getStatus and setStatus, but the JSON key is type, not status. It
     * stays 0 when the key is absent.
     */
    private int type = 0;
    private String userCode;

    public T getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMaxAge() {
        return maxAge;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return type;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getxAccessToken() {
        return xAccessToken;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.type = status;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setxAccessToken(String xAccessToken) {
        this.xAccessToken = xAccessToken;
    }

}
