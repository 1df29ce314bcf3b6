/*
 * Combines a flat status record with a list of LevelExamItemRes entries in essay_list. It carries
 * every field of InfoStatusRes under the same names and types, plus order, duration, status,
 * typeinfo, needinfo and topic fields. Accessors are plain reads and writes with no checks, so
 * lists are shared by reference and unset ints read 0. Each int code (status, typeinfo, needinfo,
 * order_status) sits beside a *_desc String that the class never keeps in step with it.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class LevelExamRes {

    /**
     * apply_status is a String even though status is an int. The two are separate fields, and
     * neither is derived from the other.
     */
    private String apply_status;
    private int classroom_id;
    private String classroom_name;
    /**
     * duration is an unparsed String, independent of study_begintime and study_endtime; nothing
     * here computes it from them.
     */
    private String duration;
    private int lesson_id;
    private String lesson_name;
    /**
     * lesson_size is stored rather than computed from essay_list, so it can differ from the size
     * of that list.
     */
    private int lesson_size;
    /**
     * needinfo is an int code that defaults to 0, with needinfo_desc held as separate text.
     */
    private int needinfo;
    private String needinfo_desc;
    private int order_id;
    private int order_status;
    private String order_status_desc;
    private String phone;
    /**
     * status is an int here, whereas HomeRes stores status as a String, so values need converting
     * before they are compared across the two.
     */
    private int status;
    private String status_desc;
    private int student_id;
    private String study_begintime;
    private String study_endtime;
    /**
     * topic_status and topic_status_des mirror the same-named String fields in HomeRes. The
     * accessors use the suffix _des, not _desc.
     */
    private String topic_status;
    private String topic_status_des;
    private int typeinfo;
    private String typeinfo_desc;
    private int user_id;
    /**
     * Null until set. getEssay_list returns this exact list, so check for null before iterating,
     * and treat any change to it as shared.
     */
    private List<LevelExamItemRes> essay_list;

    public String getApply_status() {
        return apply_status;
    }

    public int getClassroom_id() {
        return classroom_id;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public String getDuration() {
        return duration;
    }

    public List<LevelExamItemRes> getEssay_list() {
        return essay_list;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public int getLesson_size() {
        return lesson_size;
    }

    public int getNeedinfo() {
        return needinfo;
    }

    public String getNeedinfo_desc() {
        return needinfo_desc;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public int getStudent_id() {
        return student_id;
    }

    public String getStudy_begintime() {
        return study_begintime;
    }

    public String getStudy_endtime() {
        return study_endtime;
    }

    public String getTopic_status() {
        return topic_status;
    }

    public String getTopic_status_des() {
        return topic_status_des;
    }

    public int getTypeinfo() {
        return typeinfo;
    }

    public String getTypeinfo_desc() {
        return typeinfo_desc;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public void setClassroom_id(int classroom_id) {
        this.classroom_id = classroom_id;
    }

    public void setClassroom_name(String classroom_name) {
        this.classroom_name = classroom_name;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes show
     * through getEssay_list.
     */
    public void setEssay_list(List<LevelExamItemRes> essay_list) {
        this.essay_list = essay_list;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public void setLesson_size(int lesson_size) {
        this.lesson_size = lesson_size;
    }

    public void setNeedinfo(int needinfo) {
        this.needinfo = needinfo;
    }

    public void setNeedinfo_desc(String needinfo_desc) {
        this.needinfo_desc = needinfo_desc;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public void setStudy_begintime(String study_begintime) {
        this.study_begintime = study_begintime;
    }

    public void setStudy_endtime(String study_endtime) {
        this.study_endtime = study_endtime;
    }

    public void setTopic_status(String topic_status) {
        this.topic_status = topic_status;
    }

    public void setTopic_status_des(String topic_status_des) {
        this.topic_status_des = topic_status_des;
    }

    public void setTypeinfo(int typeinfo) {
        this.typeinfo = typeinfo;
    }

    public void setTypeinfo_desc(String typeinfo_desc) {
        this.typeinfo_desc = typeinfo_desc;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
