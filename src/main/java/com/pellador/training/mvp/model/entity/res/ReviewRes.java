/*
 * Holds the counts shown in the review book: favourites, mistakes, notes, answers and questions,
 * plus a course total and a start-day value. Each one is a plain int set and read separately.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 复习本返回
 */
public class ReviewRes {

    /**
     * Like every int count here, it reads 0 when the response leaves it out.
     */
    private int collect_count;

    private int course_total;

    private String Field_Description;

    private int mistake_count;

    private int new_answer_count;

    private int note_count;

    /**
     * Not related to question_total by any code, so a caller showing progress must compute
     * question_count / question_total itself and guard against a total of 0.
     */
    private int question_count;

    private int question_total;

    /**
     * An int whose unit or reference point is not defined in this class.
     */
    private int study_begin_day;

    public int getCollect_count() {
        return collect_count;
    }

    public int getCourse_total() {
        return course_total;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public int getMistake_count() {
        return mistake_count;
    }

    public int getNew_answer_count() {
        return new_answer_count;
    }

    public int getNote_count() {
        return note_count;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public int getQuestion_total() {
        return question_total;
    }

    public int getStudy_begin_day() {
        return study_begin_day;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public void setCourse_total(int course_total) {
        this.course_total = course_total;
    }

    public void setField_Description(String Field_Description) {
        this.Field_Description = Field_Description;
    }

    public void setMistake_count(int mistake_count) {
        this.mistake_count = mistake_count;
    }

    public void setNew_answer_count(int new_answer_count) {
        this.new_answer_count = new_answer_count;
    }

    public void setNote_count(int note_count) {
        this.note_count = note_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public void setQuestion_total(int question_total) {
        this.question_total = question_total;
    }

    public void setStudy_begin_day(int study_begin_day) {
        this.study_begin_day = study_begin_day;
    }
}
