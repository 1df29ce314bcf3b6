/*
 * Carries the information shown for an exam: time limit, pass mark, rule and totals. There is one
 * getter and one setter per field and no logic between them. Object fields start as null and the
 * two int fields start at 0 until set.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 考试信息
 */
public class ExamTipRes {
    /**
     * The capital letter sets it apart from the other fields, and its setter assigns without this
     * because the parameter name differs only by case.
     */
    private String Field_Description;
    /**
     * Nothing ties this number to limit_time_desc, and each is set on its own, so the two can
     * disagree.
     */
    private int limit_time;//考试时间
    private String limit_time_desc;//考试时间描述
    private String name;//姓名
    private String pass_score;//合格分数
    private String phone;//手机号
    /**
     * An unset rule reads as 0, which the listed codes give to a fixed paper, so a missing value
     * cannot be told apart from a real fixed one.
     */
    private int rule;//试卷规则（0：固定试卷，1：随机生成试卷）
    private String rule_desc;//试卷规则描述
    private String sumscore;//	试卷总分
    private String sumtotal;//试卷总数
    private String test_time;//考试时间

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

    public String getPass_score() {
        return pass_score;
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

    public void setPass_score(String pass_score) {
        this.pass_score = pass_score;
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
}
