/*
 * Holds five status strings returned together. None is parsed or checked, so values read back
 * exactly as set.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 报名状态；lesson_id comes as text.
 */
public class StatusRes {
    /**
     * All status values are strings, so compare them with equals; == tests identity and can fail
     * for equal text.
     */
    private String status;
    private String apply_status;
    private String topic_status;
    /**
     * Integer.parseInt on this text throws NumberFormatException for null or non-digit values.
     */
    private String lesson_id;
    private String lesson_name;

    public String getStatus() {
        return status;
    }

    public String getApply_status() {
        return apply_status;
    }

    public String getTopic_status() {
        return topic_status;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public void setTopic_status(String topic_status) {
        this.topic_status = topic_status;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }
}
