/*
 * Flat record of one question-and-answer exchange with fifteen fields, four of them int and the
 * rest String, each behind a plain getter and setter. No method reads one field to produce
 * another, and the setters accept any value, including null and empty strings. The ints read as 0
 * until set, so an id, order_id, section_id or source of 0 may mean the value never arrived.
 */
package com.pellador.training.mvp.model.entity.res;

public class ExchangeInfoRes {
    /**
     * The question and answer text are stored apart from question_time and answer_time, and
     * nothing keeps a time present only when its text is.
     */
    private String answer;
    private String answer_time;
    /**
     * ask_himself and ask_himself_desc are two independent strings, so setting one leaves the
     * other unchanged.
     */
    private String ask_himself;
    private String ask_himself_desc;
    private int id;
    private String name;
    private int order_id;
    private String question;
    private String question_time;
    private int section_id;
    /**
     * source is a bare int with no codes listed in this class, so any meaning given to its values
     * lives with the code that reads it.
     */
    private int source;
    private String teacher;
    private String teacher_desc;
    private String teacher_url;
    private String url;

    public String getAnswer() {
        return answer;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public String getAsk_himself() {
        return ask_himself;
    }

    public String getAsk_himself_desc() {
        return ask_himself_desc;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion_time() {
        return question_time;
    }

    public int getSection_id() {
        return section_id;
    }

    public int getSource() {
        return source;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTeacher_desc() {
        return teacher_desc;
    }

    public String getTeacher_url() {
        return teacher_url;
    }

    public String getUrl() {
        return url;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }

    public void setAsk_himself(String ask_himself) {
        this.ask_himself = ask_himself;
    }

    public void setAsk_himself_desc(String ask_himself_desc) {
        this.ask_himself_desc = ask_himself_desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_time(String question_time) {
        this.question_time = question_time;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTeacher_desc(String teacher_desc) {
        this.teacher_desc = teacher_desc;
    }

    public void setTeacher_url(String teacher_url) {
        this.teacher_url = teacher_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
