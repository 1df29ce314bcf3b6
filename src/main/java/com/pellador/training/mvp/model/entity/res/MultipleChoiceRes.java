/*
 * Holds the text of one option in a multiple-choice question.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 类名：多选题 选项返回 model
 *
 */

public class MultipleChoiceRes {
    public MultipleChoiceRes(String title) {
        this.title = title;
    }

    private String title;

    /**
     * Never returns null: a null title, whether from the constructor or the setter, reads as "".
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
