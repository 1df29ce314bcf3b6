/*
 * Holds a learner's most recent study state: class and lesson ids, completion figures, the current
 * and next section, study times and further details. Two static nested types, NowSectionBean and
 * NextSectionBean, each carry an id, name and progress and are stored in now_section and
 * next_section. All members are plain getters and setters, and no figure is derived from another,
 * so the caller must keep them consistent. Int fields start at 0 and object fields at null.
 */
package com.pellador.training.mvp.model.entity.res;

public class HomeLastStudyRes {
    private String classroom_desc;
    /**
     * classroom_id and lesson_id are ints here, unlike the String ids in FillInRes.
     */
    private int classroom_id;
    private int id;
    /**
     * The lesson's percent and status are set separately and nothing here links them, so a caller
     * that updates one must also update the other.
     */
    private String lesson_complete_percent;
    private String lesson_complete_status;
    private String lesson_desc;
    private int lesson_id;
    /**
     * level is a bare int with no codes listed in this class.
     */
    private int level;
    /**
     * next_section stays null until set, so calling getNext_section().getName() without a check
     * throws NullPointerException.
     */
    private NextSectionBean next_section;
    private String next_section_percent;
    private String next_section_status;
    private NowSectionBean now_section;
    private String now_section_percent;
    private String now_section_status;
    /**
     * paper_id is a String here, as in ExamScoreRes and FormalExamRes, but an int in ExamWrongRes.
     */
    private String paper_id;
    /**
     * section_complete and section_total are ints, while section_progress is a string that is not
     * computed from them. For 3 of 8 sections done, a caller sets 3 and 8 and supplies the
     * progress text itself.
     */
    private int section_complete;
    private String section_progress;
    private int section_total;
    /**
     * sections is one String rather than a collection, and this class does no splitting of it.
     */
    private String sections;
    private String study_begintime;
    /**
     * study_duration and study_exp read 0 until set, so a learner with no recorded time looks the
     * same as one never loaded.
     */
    private int study_duration;
    private String study_endtime;
    private int study_exp;
    private String teacher_phone;
    private String url;

    public String getClassroom_desc() {
        return classroom_desc;
    }

    public int getClassroom_id() {
        return classroom_id;
    }

    public int getId() {
        return id;
    }

    public String getLesson_complete_percent() {
        return lesson_complete_percent;
    }

    public String getLesson_complete_status() {
        return lesson_complete_status;
    }

    public String getLesson_desc() {
        return lesson_desc;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public int getLevel() {
        return level;
    }

    public NextSectionBean getNext_section() {
        return next_section;
    }

    public String getNext_section_percent() {
        return next_section_percent;
    }

    public String getNext_section_status() {
        return next_section_status;
    }

    public NowSectionBean getNow_section() {
        return now_section;
    }

    public String getNow_section_percent() {
        return now_section_percent;
    }

    public String getNow_section_status() {
        return now_section_status;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public int getSection_complete() {
        return section_complete;
    }

    public String getSection_progress() {
        return section_progress;
    }

    public int getSection_total() {
        return section_total;
    }

    public String getSections() {
        return sections;
    }

    public String getStudy_begintime() {
        return study_begintime;
    }

    public int getStudy_duration() {
        return study_duration;
    }

    public String getStudy_endtime() {
        return study_endtime;
    }

    public int getStudy_exp() {
        return study_exp;
    }

    public String getTeacher_phone() {
        return teacher_phone;
    }

    public String getUrl() {
        return url;
    }

    public void setClassroom_desc(String classroom_desc) {
        this.classroom_desc = classroom_desc;
    }

    public void setClassroom_id(int classroom_id) {
        this.classroom_id = classroom_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLesson_complete_percent(String lesson_complete_percent) {
        this.lesson_complete_percent = lesson_complete_percent;
    }

    public void setLesson_complete_status(String lesson_complete_status) {
        this.lesson_complete_status = lesson_complete_status;
    }

    public void setLesson_desc(String lesson_desc) {
        this.lesson_desc = lesson_desc;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNext_section(NextSectionBean next_section) {
        this.next_section = next_section;
    }

    public void setNext_section_percent(String next_section_percent) {
        this.next_section_percent = next_section_percent;
    }

    public void setNext_section_status(String next_section_status) {
        this.next_section_status = next_section_status;
    }

    public void setNow_section(NowSectionBean now_section) {
        this.now_section = now_section;
    }

    public void setNow_section_percent(String now_section_percent) {
        this.now_section_percent = now_section_percent;
    }

    public void setNow_section_status(String now_section_status) {
        this.now_section_status = now_section_status;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setSection_complete(int section_complete) {
        this.section_complete = section_complete;
    }

    public void setSection_progress(String section_progress) {
        this.section_progress = section_progress;
    }

    public void setSection_total(int section_total) {
        this.section_total = section_total;
    }

    public void setSections(String sections) {
        this.sections = sections;
    }

    public void setStudy_begintime(String study_begintime) {
        this.study_begintime = study_begintime;
    }

    public void setStudy_duration(int study_duration) {
        this.study_duration = study_duration;
    }

    public void setStudy_endtime(String study_endtime) {
        this.study_endtime = study_endtime;
    }

    public void setStudy_exp(int study_exp) {
        this.study_exp = study_exp;
    }

    public void setTeacher_phone(String teacher_phone) {
        this.teacher_phone = teacher_phone;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Being static, it can be created without an outer instance. It has the same fields as
     * NowSectionBean but is a separate type, so neither can be assigned to the other.
     */
    public static class NextSectionBean {
        private int id;
        private String name;
        /**
         * Progress is stored as text and never parsed here.
         */
        private String progress;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProgress() {
            return progress;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }
    }

    /**
     * Its shape matches NextSectionBean, but a change to one type's fields does not reach the
     * other, so both need editing to stay alike.
     */
    public static class NowSectionBean {
        private int id;
        private String name;
        private String progress;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProgress() {
            return progress;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }
    }
}
