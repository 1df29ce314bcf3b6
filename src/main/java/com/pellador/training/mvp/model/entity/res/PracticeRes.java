/*
 * Bundles one practice item with an int type and a message string. The class only stores and
 * returns them.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 练习数据：题目、类型和提示文字。
 */
public class PracticeRes {
    private PracticeItemRes data;
    /**
     * An unset type reads as 0, the same as an explicit 0.
     */
    private int type;
    private String message;

    public PracticeItemRes getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public void setData(PracticeItemRes data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
