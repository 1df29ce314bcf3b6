/*
 * Holds one record as plain mutable state: each private field has a getter that returns it and a
 * setter that assigns it as given, with no checks, defaults or copying. The outer type carries
 * scalar values, one nested LessonBean and three lists of other response types. LessonBean works
 * the same way on its own fields. No call order is required, but reading before any setter runs
 * returns Java's defaults: 0 for ints, 0.0 for doubles and null for strings, the nested bean and
 * the lists.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class NotJoinRes {
    /**
     * module and status are ints, so a value that was never set reads as 0, just like an explicit
     * 0. The String fields such as student_status, apply_status and topic_status read null
     * instead.
     */
    private int module;
    private String notice;
    private String student_status_desc;
    /**
     * distance_day is text, so numeric use needs parsing: Integer.parseInt("3") gives 3, while
     * null or non-digit text throws NumberFormatException.
     */
    private String distance_day;
    private String apply_status;
    private String topic_status_des;
    private String classroom_name;
    /**
     * prime_cost is kept as a String, whereas LessonBean.price is a double. Comparing the two
     * needs a conversion first.
     */
    private String prime_cost;
    /**
     * The capital F is part of the name, and the accessors follow it as getField_Description and
     * setField_Description.
     */
    private String Field_Description;
    private String student_status;

    private int status;
    /**
     * classroom_id is an int here, while classroom_name and the other descriptive values are
     * Strings.
     */
    private int classroom_id;
    private String classroom_end_type;
    private String topic_status;
    /**
     * The study begin and end times stay as raw Strings. Nothing here parses or orders them, so
     * any date comparison has to parse them first.
     */
    private String study_begintime;
    private String study_endtime;
    private String description;

    /**
     * lesson stays null until setLesson runs, so callers reading lesson fields must check for null
     * first.
     */
    private LessonBean lesson;
    /**
     * All three lists start null. The setters keep the caller's List object itself, so later
     * changes made through that reference show up in the getters.
     */
    private List<ClassRes> classrooms;
    private List<ScheduleRes> sections;
    private List<LecturerRes> teachers;

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getStudent_status_desc() {
        return student_status_desc;
    }

    public void setStudent_status_desc(String student_status_desc) {
        this.student_status_desc = student_status_desc;
    }

    public String getDistance_day() {
        return distance_day;
    }

    public void setDistance_day(String distance_day) {
        this.distance_day = distance_day;
    }

    public String getApply_status() {
        return apply_status;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public String getTopic_status_des() {
        return topic_status_des;
    }

    public void setTopic_status_des(String topic_status_des) {
        this.topic_status_des = topic_status_des;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public void setClassroom_name(String classroom_name) {
        this.classroom_name = classroom_name;
    }

    public String getPrime_cost() {
        return prime_cost;
    }

    public void setPrime_cost(String prime_cost) {
        this.prime_cost = prime_cost;
    }

    public String getField_Description() {
        return Field_Description;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare name
     * on the left resolves to the field. If the parameter were renamed to match the field exactly,
     * this line would assign the parameter to itself and leave the field unchanged.
     */
    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getClassroom_id() {
        return classroom_id;
    }

    public void setClassroom_id(int classroom_id) {
        this.classroom_id = classroom_id;
    }

    public String getClassroom_end_type() {
        return classroom_end_type;
    }

    public void setClassroom_end_type(String classroom_end_type) {
        this.classroom_end_type = classroom_end_type;
    }

    public String getTopic_status() {
        return topic_status;
    }

    public void setTopic_status(String topic_status) {
        this.topic_status = topic_status;
    }

    public String getStudy_begintime() {
        return study_begintime;
    }

    public void setStudy_begintime(String study_begintime) {
        this.study_begintime = study_begintime;
    }

    public String getStudy_endtime() {
        return study_endtime;
    }

    public void setStudy_endtime(String study_endtime) {
        this.study_endtime = study_endtime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public LessonBean getLesson() {
        return lesson;
    }

    public void setLesson(LessonBean lesson) {
        this.lesson = lesson;
    }

    public List<ClassRes> getClassrooms() {
        return classrooms;
    }

    /**
     * The passed list reference is stored directly, and a null argument clears the field.
     */
    public void setClassrooms(List<ClassRes> classrooms) {
        this.classrooms = classrooms;
    }

    public List<ScheduleRes> getSections() {
        return sections;
    }

    public void setSections(List<ScheduleRes> sections) {
        this.sections = sections;
    }

    public List<LecturerRes> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<LecturerRes> teachers) {
        this.teachers = teachers;
    }

    public String getStudent_status() {
        return student_status;
    }

    public void setStudent_status(String student_status) {
        this.student_status = student_status;
    }

    /**
     * Being a static nested class, LessonBean holds no link to a NotJoinRes instance, so it can be
     * built on its own as new NotJoinRes.LessonBean().
     */
    public static class LessonBean {
        private String url;

        private int id;
        private int category;
        private int level;
        private int free;
        private int students;
        private int size;

        /**
         * price is the only double in the bean. Values such as 0.1 are held as the nearest binary
         * fraction, so display code usually rounds.
         */
        private double price;

        private String name;
        private String duration;
        /**
         * name, duration and category_desc are plain text, and duration is not converted to any
         * time unit here.
         */
        private String category_desc;

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getCategory_desc() {
            return category_desc;
        }

        public void setCategory_desc(String category_desc) {
            this.category_desc = category_desc;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getFree() {
            return free;
        }

        public void setFree(int free) {
            this.free = free;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getStudents() {
            return students;
        }

        public void setStudents(int students) {
            this.students = students;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
