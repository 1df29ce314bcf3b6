/*
 * Wraps the list of ExchangeInfoRes entries under question. The getter returns that list
 * unchanged, and it is null until set.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class QuestionRes {

    private List<ExchangeInfoRes> question;

    public List<ExchangeInfoRes> getQuestion() {
        return question;
    }

    public void setQuestion(List<ExchangeInfoRes> question) {
        this.question = question;
    }
}
