/*
 * Wraps the exam list. getExam returns the stored list itself, so a caller's edits show in this
 * object.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 考试列表。
 */
public class ExamListRes {
    private List<ExamRes> exam;

    public List<ExamRes> getExam() {
        return exam;
    }

    public void setExam(List<ExamRes> exam) {
        this.exam = exam;
    }
}
