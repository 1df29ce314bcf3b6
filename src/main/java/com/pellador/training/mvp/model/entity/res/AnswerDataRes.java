/*
 * Groups String identifiers for a course, lesson, paper and exam user with a list of per-question
 * AnswerItemRes entries; every member is a plain accessor, so the class only carries this data
 * together.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class AnswerDataRes {

    private String course_id;
    private String exam_user_id;
    private String lesson_id;
    private String paper_id;
    private String type;


    /**
     * setValues keeps the caller's list reference itself, so later additions to that list show
     * through getValues; the field stays null, not empty, until it is set.
     */
    private List<AnswerItemRes> values;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getExam_user_id() {
        return exam_user_id;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public List<AnswerItemRes> getValues() {
        return values;
    }

    public void setValues(List<AnswerItemRes> values) {
        this.values = values;
    }
}
