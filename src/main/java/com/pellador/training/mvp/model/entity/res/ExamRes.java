/*
 * Describes one exam entry for a user: paper identity, type, timing, status, rule, attempt counts
 * and scores. Several values come in pairs of a raw field and a text field: exam_type with
 * exam_type_desc, limit_time with limit_time_desc, rule with rule_desc and paper_status with
 * paper_status_desc. Each half is set on its own, so nothing keeps a pair consistent. Codes and
 * counts are ints that default to 0, while ids, scores and times are Strings that default to null.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * Every accessor is a direct field read or write with no validation, so the object holds whatever
 * combination of values its setters were given.
 */
public class ExamRes {
    private String business_id;
    /**
     * exam_type, limit_time, rule, fact_number and remain_number are primitive ints, so an unset
     * value reads 0 and cannot be told apart from a real 0.
     */
    private int exam_type;
    private String exam_type_desc;
    private String exam_user_id;
    private int fact_number;
    /**
     * limit_time is an int, while limit_time_desc and paper_limit_time_desc are separate Strings
     * that setLimit_time does not update.
     */
    private int limit_time;
    private String limit_time_desc;
    private String my_paper_desc;
    /**
     * paper_begin_time and paper_end_time are Strings, so comparing them or computing a duration
     * needs parsing into a date type first. Nothing here checks that the begin time comes before
     * the end time.
     */
    private String paper_begin_time;
    private String paper_end_time;
    /**
     * paper_id is an int here but a String in ExamInfoRes.
     */
    private int paper_id;
    private String paper_limit_time_desc;
    private String paper_name_desc;
    private String paper_result;
    /**
     * paper_status is a String while exam_type and rule are ints, so status checks must compare
     * text with equals instead of using == or numeric comparison.
     */
    private String paper_status;
    private String paper_status_desc;
    private String paper_type;
    /**
     * pass_score, sumscore, sumtotal and user_score are all Strings. A pass test must parse both
     * pass_score and user_score, since comparing them as text ranks "9" above "10".
     */
    private String pass_score;
    /**
     * remain_number and fact_number are stored independently, and no setter adjusts one when the
     * other changes.
     */
    private int remain_number;
    private int rule;
    private String rule_desc;
    private String sumscore;
    private String sumtotal;
    private String test_time;
    private String user_score;

    public String getBusiness_id() {
        return business_id;
    }

    public int getExam_type() {
        return exam_type;
    }

    public String getExam_type_desc() {
        return exam_type_desc;
    }

    public String getExam_user_id() {
        return exam_user_id;
    }

    public int getFact_number() {
        return fact_number;
    }

    public int getLimit_time() {
        return limit_time;
    }

    public String getLimit_time_desc() {
        return limit_time_desc;
    }

    public String getMy_paper_desc() {
        return my_paper_desc;
    }

    public String getPaper_begin_time() {
        return paper_begin_time;
    }

    public String getPaper_end_time() {
        return paper_end_time;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public String getPaper_limit_time_desc() {
        return paper_limit_time_desc;
    }

    public String getPaper_name_desc() {
        return paper_name_desc;
    }

    public String getPaper_result() {
        return paper_result;
    }

    public String getPaper_status() {
        return paper_status;
    }

    public String getPaper_status_desc() {
        return paper_status_desc;
    }

    public String getPaper_type() {
        return paper_type;
    }

    public String getPass_score() {
        return pass_score;
    }

    public int getRemain_number() {
        return remain_number;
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

    public String getUser_score() {
        return user_score;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public void setExam_type_desc(String exam_type_desc) {
        this.exam_type_desc = exam_type_desc;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public void setFact_number(int fact_number) {
        this.fact_number = fact_number;
    }

    public void setLimit_time(int limit_time) {
        this.limit_time = limit_time;
    }

    public void setLimit_time_desc(String limit_time_desc) {
        this.limit_time_desc = limit_time_desc;
    }

    public void setMy_paper_desc(String my_paper_desc) {
        this.my_paper_desc = my_paper_desc;
    }

    public void setPaper_begin_time(String paper_begin_time) {
        this.paper_begin_time = paper_begin_time;
    }

    public void setPaper_end_time(String paper_end_time) {
        this.paper_end_time = paper_end_time;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_limit_time_desc(String paper_limit_time_desc) {
        this.paper_limit_time_desc = paper_limit_time_desc;
    }

    public void setPaper_name_desc(String paper_name_desc) {
        this.paper_name_desc = paper_name_desc;
    }

    public void setPaper_result(String paper_result) {
        this.paper_result = paper_result;
    }

    public void setPaper_status(String paper_status) {
        this.paper_status = paper_status;
    }

    public void setPaper_status_desc(String paper_status_desc) {
        this.paper_status_desc = paper_status_desc;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }

    public void setPass_score(String pass_score) {
        this.pass_score = pass_score;
    }

    public void setRemain_number(int remain_number) {
        this.remain_number = remain_number;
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

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }
}
