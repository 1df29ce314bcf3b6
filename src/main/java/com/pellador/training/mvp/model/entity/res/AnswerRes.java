/*
 * Bundles answer data with an integer type and a message text. The empty constructor leaves data
 * and message null and type 0.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 考试答案：提交的答案和类型、提示文字。
 */
public class AnswerRes {
    private AnswerDataRes data;
    private int type;
    private String message;

    public AnswerRes() {
    }

    public AnswerDataRes getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public void setData(AnswerDataRes data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
