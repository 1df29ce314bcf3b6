/*
 * Holds a finished paper with its per-question entries in exam, counts of right and wrong answers,
 * and the user's identity fields. All state is set through setters. Nothing here computes the
 * counts from the list or checks them against its size. Int fields default to 0 and object fields
 * to null.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 试卷信息
 */
public class ExamWrongRes {
    private String Field_Description;//字段注释
    /**
     * The getter returns this same list object, so changes a caller makes to it show in this
     * instance, and it is null until setExam is called.
     */
    private List<ExamAllItemRes> exam;
    private String exam_user_id;//试卷用户表id
    private int fact_number;//答对的总数
    private String name;//用户名
    /**
     * This is an int here, while ExamScoreRes and FormalExamRes hold paper_id as a String, so
     * passing it between them needs a conversion.
     */
    private int paper_id;//试卷id
    private String paper_name_desc;//试卷名称
    private String phone;
    /**
     * This count is set apart from fact_number, and neither is derived. For ten questions with
     * seven right, the caller must set both 7 and 3.
     */
    private int remain_number;//答错的总数
    private String sumscore;//	试卷总分
    private String sumtotal;//试卷总数
    private String test_time;//考试时间	(考试开始时间)
    private String token;

    public List<ExamAllItemRes> getExam() {
        return exam;
    }

    public String getExam_user_id() {
        return exam_user_id;
    }

    public int getFact_number() {
        return fact_number;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public String getName() {
        return name;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public String getPaper_name_desc() {
        return paper_name_desc;
    }

    public String getPhone() {
        return phone;
    }

    public int getRemain_number() {
        return remain_number;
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

    public String getToken() {
        return token;
    }

    public void setExam(List<ExamAllItemRes> exam) {
        this.exam = exam;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public void setFact_number(int fact_number) {
        this.fact_number = fact_number;
    }

    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_name_desc(String paper_name_desc) {
        this.paper_name_desc = paper_name_desc;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemain_number(int remain_number) {
        this.remain_number = remain_number;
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

    public void setToken(String token) {
        this.token = token;
    }
}
