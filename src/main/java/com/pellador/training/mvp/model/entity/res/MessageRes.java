/*
 * Holds one entry of a message list: the same core fields as MessageDetailRes without param and
 * business_id, plus status text and several time values, each paired with a display description.
 * Each accessor only reads or writes its own field, with no checks, so unset Strings are null and
 * unset ints are 0.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * @Description: 消息中心
 */
public class MessageRes {

    /**
     * Same name and int type as in MessageDetailRes, so an id read here can be compared with or
     * copied into that class without conversion.
     */
    private int notification_id;
    private String title;
    private String content;
    private String send_time;
    /**
     * android_status and ios_status default to 0 when unset, which cannot be told apart from an
     * explicit 0.
     */
    private int android_status;
    private int ios_status;
    /**
     * A String, as in MessageDetailRes, so read checks compare text.
     */
    private String is_read;
    private String msg_type;
    private String phone_list;
    /**
     * status and status_desc are set independently, so nothing keeps the description in step with
     * the code.
     */
    private String status;
    private String status_desc;
    private String topic_status;
    /**
     * Ends in _des rather than _desc like the other pairs; with a field-name based mapper such as
     * Gson, renaming it to match would change the key it binds and leave it null.
     */
    private String topic_status_des;
    /**
     * Each time value has its own _desc String; both are plain text, and no time parsing happens
     * here.
     */
    private String sign_signup_time;
    private String sign_signup_time_desc;
    private String apply_info_time;
    private String apply_info_time_desc;
    private String sign_await_time;
    private String sign_await_time_desc;

    public String getStatus() {
        return status;
    }

    public int getNotification_id() {
        return notification_id;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public String getTopic_status() {
        return topic_status;
    }

    public String getTopic_status_des() {
        return topic_status_des;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public void setTopic_status(String topic_status) {
        this.topic_status = topic_status;
    }

    public void setTopic_status_des(String topic_status_des) {
        this.topic_status_des = topic_status_des;
    }

    public String getSign_signup_time() {
        return sign_signup_time;
    }

    public String getSign_signup_time_desc() {
        return sign_signup_time_desc;
    }

    public String getApply_info_time() {
        return apply_info_time;
    }

    public String getApply_info_time_desc() {
        return apply_info_time_desc;
    }

    public void setSign_signup_time(String sign_signup_time) {
        this.sign_signup_time = sign_signup_time;
    }

    public void setSign_signup_time_desc(String sign_signup_time_desc) {
        this.sign_signup_time_desc = sign_signup_time_desc;
    }

    public void setApply_info_time(String apply_info_time) {
        this.apply_info_time = apply_info_time;
    }

    public void setApply_info_time_desc(String apply_info_time_desc) {
        this.apply_info_time_desc = apply_info_time_desc;
    }

    public String getSign_await_time() {
        return sign_await_time;
    }

    public String getSign_await_time_desc() {
        return sign_await_time_desc;
    }

    public void setSign_await_time(String sign_await_time) {
        this.sign_await_time = sign_await_time;
    }

    public void setSign_await_time_desc(String sign_await_time_desc) {
        this.sign_await_time_desc = sign_await_time_desc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNotification_id(int notification_id) {
        this.notification_id = notification_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public void setAndroid_status(int android_status) {
        this.android_status = android_status;
    }

    public void setIos_status(int ios_status) {
        this.ios_status = ios_status;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setPhone_list(String phone_list) {
        this.phone_list = phone_list;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSend_time() {
        return send_time;
    }

    public int getAndroid_status() {
        return android_status;
    }

    public int getIos_status() {
        return ios_status;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getPhone_list() {
        return phone_list;
    }
}
