/*
 * Groups a user's exam analysis into three parts. part1 is a single ExamInfoRes, part2 is a list
 * of ExamScoreRes and part3 is a list of MineAnswerInfoRes, held alongside the user and paper ids
 * and counts that ExamAllRes also carries. All accessors are plain field reads and writes, so any
 * part that was never set comes back null.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class ExamAnalysisRes {

    private String exam_user_id;
    private int fact_number;
    /**
     * Primitive boolean, so it reads false unless setIs_show_paper(true) is called. Its getter is
     * isIs_show_paper, because the is-prefix is added to a field name that already begins with
     * is_.
     */
    private boolean is_show_paper;
    private String name;
    private int paper_id;
    /**
     * part1 keeps its own paper_id as a String while this object's paper_id is an int. The two are
     * set separately and nothing checks that they match.
     */
    private ExamInfoRes part1;
    private String phone;
    private int remain_number;
    private String token;
    private List<ExamScoreRes> part2;
    private List<MineAnswerInfoRes> part3;

    public String getExam_user_id() {
        return exam_user_id;
    }

    public int getFact_number() {
        return fact_number;
    }

    public String getName() {
        return name;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public ExamInfoRes getPart1() {
        return part1;
    }

    public List<ExamScoreRes> getPart2() {
        return part2;
    }

    public List<MineAnswerInfoRes> getPart3() {
        return part3;
    }

    public String getPhone() {
        return phone;
    }

    public int getRemain_number() {
        return remain_number;
    }

    public String getToken() {
        return token;
    }

    public boolean isIs_show_paper() {
        return is_show_paper;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public void setFact_number(int fact_number) {
        this.fact_number = fact_number;
    }

    public void setIs_show_paper(boolean is_show_paper) {
        this.is_show_paper = is_show_paper;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public void setPart1(ExamInfoRes part1) {
        this.part1 = part1;
    }

    public void setPart2(List<ExamScoreRes> part2) {
        this.part2 = part2;
    }

    public void setPart3(List<MineAnswerInfoRes> part3) {
        this.part3 = part3;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemain_number(int remain_number) {
        this.remain_number = remain_number;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
