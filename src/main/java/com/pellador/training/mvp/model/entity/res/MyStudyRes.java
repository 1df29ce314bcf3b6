/*
 * Holds one row of the "my study" page: lesson and classroom ids with their descriptions, study
 * times and duration, exam paper details and the user's result, section progress, experience, and
 * a few totals. Every field has a bare getter and setter with no validation or derivation, so a
 * caller reads back only what was set, or null for Strings and 0 for ints.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * @Description: 我的学习页面填充内容
 */
public class MyStudyRes {

    private int id;
    private int level;
    private int lesson_id;
    private String lesson_desc;
    private int classroom_id;
    private String classroom_desc;
    /**
     * Starts with a capital letter, unlike the other fields, and its setter assigns it without
     * this. because the parameter name differs in case. With a field-name based mapper such as
     * Gson, this exact spelling is the key it binds.
     */
    private String Field_Description;
    /**
     * The begin and end times are plain Strings while study_duration is an int, and nothing here
     * checks that the duration matches the span between them.
     */
    private String study_begintime;
    private String study_endtime;
    private int study_duration;
    /**
     * paper_id and exam_user_id are Strings while lesson_id and classroom_id are ints, so matching
     * them against other entities may need conversion.
     */
    private String paper_id;
    private String paper_name_desc;
    /**
     * The scores (pass_score, user_score, sumscore) are Strings, so comparing user_score with
     * pass_score needs numeric parsing, since text comparison ranks "9" above "80".
     */
    private String pass_score;
    /**
     * remain_number and fact_number are ints that default to 0 when unset, so 0 can mean either
     * none left or not provided.
     */
    private int remain_number;
    private String user_score;
    private int fact_number;
    private String url;
    private String user_exam_status;
    private String user_exam_status_desc;
    /**
     * Any progress ratio taken from section_complete and section_total must guard against a total
     * of 0 and cast before dividing: 3 / 12 in int arithmetic gives 0, not 0.25.
     */
    private int section_total;//该课程的总节数
    private int section_complete;//课程已完成节数
    private int study_exp;//累计经验
    /**
     * The exam status codes here are compared as text, and user_exam_status is the only one with a
     * paired description field.
     */
    private String lesson_exam_status;//该课程的考试标志
    private String paper_status;//试卷状态
    private String sumscore;

    private String exam_user_id;// 单节课的考试id
    private String user_id;

    private String sumtotal;
    private String teacher_phone;
    /**
     * A String count next to the int section_total; the two are set separately, so nothing keeps
     * them equal.
     */
    private String sections;//总节数


    public String getTeacher_phone() {
        return teacher_phone;
    }

    public void setTeacher_phone(String teacher_phone) {
        this.teacher_phone = teacher_phone;
    }

    public String getSumtotal() {
        return sumtotal;
    }

    public void setSumtotal(String sumtotal) {
        this.sumtotal = sumtotal;
    }

    public String getExam_user_id() {
        return exam_user_id;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public String getSumscore() {
        return sumscore;
    }

    public void setSumscore(String sumscore) {
        this.sumscore = sumscore;
    }

    public String getPaper_status() {
        return paper_status;
    }

    public void setPaper_status(String paper_status) {
        this.paper_status = paper_status;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public String getLesson_desc() {
        return lesson_desc;
    }

    public int getClassroom_id() {
        return classroom_id;
    }

    public String getClassroom_desc() {
        return classroom_desc;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public String getStudy_begintime() {
        return study_begintime;
    }

    public void setFact_number(int fact_number) {
        this.fact_number = fact_number;
    }

    public String getStudy_endtime() {
        return study_endtime;
    }

    public int getStudy_duration() {
        return study_duration;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_name_desc() {
        return paper_name_desc;
    }

    public String getPass_score() {
        return pass_score;
    }

    public int getRemain_number() {
        return remain_number;
    }

    public String getUser_score() {
        return user_score;
    }

    public int getFact_number() {
        return fact_number;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_exam_status() {
        return user_exam_status;
    }

    public String getUser_exam_status_desc() {
        return user_exam_status_desc;
    }

    public int getSection_total() {
        return section_total;
    }

    public int getSection_complete() {
        return section_complete;
    }

    public int getStudy_exp() {
        return study_exp;
    }

    public String getLesson_exam_status() {
        return lesson_exam_status;
    }

    public String getSections() {
        return sections;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_desc(String lesson_desc) {
        this.lesson_desc = lesson_desc;
    }

    public void setClassroom_id(int classroom_id) {
        this.classroom_id = classroom_id;
    }

    public void setClassroom_desc(String classroom_desc) {
        this.classroom_desc = classroom_desc;
    }

    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
    }

    public void setStudy_begintime(String study_begintime) {
        this.study_begintime = study_begintime;
    }

    public void setStudy_endtime(String study_endtime) {
        this.study_endtime = study_endtime;
    }

    public void setStudy_duration(int study_duration) {
        this.study_duration = study_duration;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_name_desc(String paper_name_desc) {
        this.paper_name_desc = paper_name_desc;
    }

    public void setPass_score(String pass_score) {
        this.pass_score = pass_score;
    }

    public void setRemain_number(int remain_number) {
        this.remain_number = remain_number;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_exam_status(String user_exam_status) {
        this.user_exam_status = user_exam_status;
    }

    public void setUser_exam_status_desc(String user_exam_status_desc) {
        this.user_exam_status_desc = user_exam_status_desc;
    }


    public void setSection_total(int section_total) {
        this.section_total = section_total;
    }

    public void setSection_complete(int section_complete) {
        this.section_complete = section_complete;
    }

    public void setStudy_exp(int study_exp) {
        this.study_exp = study_exp;
    }

    public void setLesson_exam_status(String lesson_exam_status) {
        this.lesson_exam_status = lesson_exam_status;
    }

    public void setSections(String sections) {
        this.sections = sections;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
