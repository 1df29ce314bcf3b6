/*
 * Carries a paper ready to be taken: the exam header fields plus the list of ExamQuestionRes
 * entries in exam. It shares most header fields with ExamTipRes but has no pass_score. It adds
 * exam_user_id, paper_id, paper_name_desc, user_id and the question list, with one getter and
 * setter per field and no logic. Nothing checks that the list size matches sumtotal or that the
 * scores add up to sumscore.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 考试题目
 */
public class FormalExamRes {
    private String Field_Description;
    private String exam_user_id; // 试卷用户表id
    private int limit_time;//考试时间
    private String limit_time_desc;//考试时间描述
    private String name;//姓名
    private String paper_id;//试卷id
    private String paper_name_desc;//考试名称
    private String phone;//手机号
    /**
     * An unset rule is 0, the same value the listed codes give a fixed paper.
     */
    private int rule;//试卷规则（0：固定试卷，1：随机生成试卷）
    private String rule_desc;//试卷规则描述
    /**
     * sumscore and sumtotal are text, so comparing them with numbers needs a parse, which fails on
     * null or non-numeric input.
     */
    private String sumscore;//	试卷总分
    private String sumtotal;//试卷总数
    private String test_time;//考试时间
    /**
     * A user_id of 0 cannot be told apart from one that was never set.
     */
    private int user_id;//用户ID
    /**
     * The getter hands back this list itself, not a copy. It stays null until setExam runs, so
     * code that iterates it must handle null.
     */
    private List<ExamQuestionRes> exam;


    public List<ExamQuestionRes> getExam() {
        return exam;
    }

    public String getExam_user_id() {
        return exam_user_id;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public int getLimit_time() {
        return limit_time;
    }

    public String getLimit_time_desc() {
        return limit_time_desc;
    }

    public String getName() {
        return name;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_name_desc() {
        return paper_name_desc;
    }

    public String getPhone() {
        return phone;
    }

    public int getRule() {
        return rule;
    }

    public String getRule_desc() {
        return rule_desc;
    }

    public String getSumscore() {
        return sumscore;
    }

    public String getSumtotal() {
        return sumtotal;
    }

    public String getTest_time() {
        return test_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setExam(List<ExamQuestionRes> exam) {
        this.exam = exam;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
    }

    public void setLimit_time(int limit_time) {
        this.limit_time = limit_time;
    }

    public void setLimit_time_desc(String limit_time_desc) {
        this.limit_time_desc = limit_time_desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_name_desc(String paper_name_desc) {
        this.paper_name_desc = paper_name_desc;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public void setRule_desc(String rule_desc) {
        this.rule_desc = rule_desc;
    }

    public void setSumscore(String sumscore) {
        this.sumscore = sumscore;
    }

    public void setSumtotal(String sumtotal) {
        this.sumtotal = sumtotal;
    }

    public void setTest_time(String test_time) {
        this.test_time = test_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
