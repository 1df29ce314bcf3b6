/*
 * Holds a whole exam listing for one user. It carries paper-level ids, counts, scores and timing,
 * plus the exam list of ExamAllItemRes entries, one per question. Every accessor only stores or
 * returns its field, so getExam returns the same list object passed to setExam, and that list is
 * null until set.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class ExamAllRes {

    private String exam_user_id;
    private int fact_number;
    /**
     * The field name starts with a capital letter, and its accessors getField_Description and
     * setField_Description keep that spelling.
     */
    private String Field_Description;
    private String name;
    /**
     * paper_id is an int here, whereas ExamInfoRes stores paper_id as a String. Moving the value
     * between them needs Integer.parseInt or String.valueOf.
     */
    private int paper_id;
    private String paper_name_desc;
    private String phone;
    private int remain_number;
    /**
     * sumscore and sumtotal are Strings while fact_number and remain_number are ints, so combining
     * totals with counts needs parsing first.
     */
    private String sumscore;
    private String sumtotal;
    private String test_time;
    private String token;
    private List<ExamAllItemRes> exam;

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

    public void setField_Description(String Field_Description) {
        this.Field_Description = Field_Description;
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
