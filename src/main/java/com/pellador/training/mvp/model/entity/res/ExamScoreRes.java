/*
 * Holds one scored category of a paper as six String fields. Each field is read and written only
 * through its own getter and setter, and nothing is validated or derived. Every field is null
 * until its setter runs, and the setters store whatever they receive, so empty or malformed values
 * pass through unchanged.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 试卷各题型分数
 */
public class ExamScoreRes {
    private String exam_user_id;//试卷用户表id
    private String paper_id;//试卷id
    private String question_sort_name_desc;//抽取的类别名称
    /**
     * The type codes are kept as text, so a check for multiple choice compares against "1" with
     * equals, not with an int.
     */
    private String question_type;//类别的题型(0:单选题,1:多选题,2:判断题,3:填空题)
    /**
     * The scores are also strings, so adding sort_score and user_sort_score needs a parse first,
     * and that parse fails on null or non-numeric text.
     */
    private String sort_score;//每个题目占的分值
    private String user_sort_score;//用户所得分值

    public String getExam_user_id() {
        return exam_user_id;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getQuestion_sort_name_desc() {
        return question_sort_name_desc;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public String getSort_score() {
        return sort_score;
    }

    public String getUser_sort_score() {
        return user_sort_score;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setQuestion_sort_name_desc(String question_sort_name_desc) {
        this.question_sort_name_desc = question_sort_name_desc;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setSort_score(String sort_score) {
        this.sort_score = sort_score;
    }

    public void setUser_sort_score(String user_sort_score) {
        this.user_sort_score = user_sort_score;
    }
}
