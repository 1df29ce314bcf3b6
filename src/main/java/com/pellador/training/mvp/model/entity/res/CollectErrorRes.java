/*
 * Wraps the list of collected questions, each a QuestionCollectRes. The list stays null until
 * setQuestion_collects runs.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 收藏的题目列表。
 */
public class CollectErrorRes {
    private List<QuestionCollectRes> question_collects;

    public List<QuestionCollectRes> getQuestion_collects() {
        return question_collects;
    }

    public void setQuestion_collects(List<QuestionCollectRes> question_collects) {
        this.question_collects = question_collects;
    }
}
