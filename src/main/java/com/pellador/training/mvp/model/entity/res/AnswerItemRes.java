/*
 * Pairs one question id with the answer given for it, both as Strings; AnswerDataRes holds a list
 * of these.
 */
package com.pellador.training.mvp.model.entity.res;

public class AnswerItemRes {

    private String question_id;
    private String user_answer;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }
}
