/*
 * Holds one exam sitting's timing values and identifiers for a user and paper. The numbers are
 * kept as ints beside their _desc strings, and every accessor is a plain store or return, so any
 * conversion or formatting is left to the caller.
 */
package com.pellador.training.mvp.model.entity.res;

public class RemainTimeRes {

    private String exam_user_id;

    /**
     * The capitalised name is kept, and the setter uses this. to tell the field apart from its
     * same-named parameter.
     */
    private String Field_Description;

    /**
     * Stored independently of lastflag_desc, and no code here keeps the int and its description in
     * step.
     */
    private int lastflag;

    private String lastflag_desc;

    /**
     * An int that reads 0 when unset, so a caller cannot tell a zero limit from a missing one. The
     * unit is not stated here.
     */
    private int limit_time;

    private String limit_time_desc;

    private String name;

    private String paper_id;

    private String phone;

    /**
     * An int, 0 when unset, and it is not checked against limit_time.
     */
    private int retake_minute;

    /**
     * Kept as the raw String, with no parsing into a date or time.
     */
    private String test_time;

    /**
     * An int, while exam_user_id and paper_id are Strings, so comparing ids across them needs a
     * conversion.
     */
    private int user_id;

    public String getExam_user_id() {
        return exam_user_id;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public int getLastflag() {
        return lastflag;
    }

    public String getLastflag_desc() {
        return lastflag_desc;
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

    public String getPhone() {
        return phone;
    }

    public int getRetake_minute() {
        return retake_minute;
    }

    public String getTest_time() {
        return test_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public void setField_Description(String Field_Description) {
        this.Field_Description = Field_Description;
    }

    public void setLastflag(int lastflag) {
        this.lastflag = lastflag;
    }

    public void setLastflag_desc(String lastflag_desc) {
        this.lastflag_desc = lastflag_desc;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRetake_minute(int retake_minute) {
        this.retake_minute = retake_minute;
    }

    public void setTest_time(String test_time) {
        this.test_time = test_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
