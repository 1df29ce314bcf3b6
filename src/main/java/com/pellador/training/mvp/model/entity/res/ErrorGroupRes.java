/*
 * Groups one paper's wrong questions under the paper's id and descriptive text, as fields with
 * getters and setters.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 错题本中的一组（一张试卷）。
 */
public class ErrorGroupRes {
    /**
     * The paper id is kept as text, unlike the int ids of several other replies here, so compare
     * it with equals and do not treat it as a number.
     */
    private String paper_id;
    private String paper_name_desc;
    private List<ErrorQuestionRes> question_values;

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_name_desc() {
        return paper_name_desc;
    }

    public List<ErrorQuestionRes> getQuestion_values() {
        return question_values;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_name_desc(String paper_name_desc) {
        this.paper_name_desc = paper_name_desc;
    }

    public void setQuestion_values(List<ErrorQuestionRes> question_values) {
        this.question_values = question_values;
    }
}
