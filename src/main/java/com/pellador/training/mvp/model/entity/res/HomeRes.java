/*
 * Holds the home-screen payload as plain fields: scalar status and user values, one nested
 * EssayBean, and six lists of other response types. Every getter returns its field as stored and
 * every setter overwrites it, with no validation, copying or defaulting. Reference fields
 * therefore stay null and user_id stays 0 until set. Lists are shared by reference, so a caller
 * that mutates a list obtained from a getter changes what every later caller sees. EssayBean is a
 * static nested class and can be built without a HomeRes instance.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class HomeRes {
    /**
     * Capitalised, unlike the other fields. Java is case-sensitive, so the setter's parameter
     * field_Description does not shadow this field and the assignment needs no this.
     */
    private String Field_Description;
    private EssayBean essay;
    private List<ProfessionIconRes> course_cate;
    private String user_level;
    private List<BannerRes> poster;
    /**
     * status is a String here, while LevelExamRes keeps its status as an int, so values from the
     * two classes need converting before they can be compared.
     */
    private String status;
    /**
     * lesson_hzs_advance and lesson_hzs_special share the CourseRes element type, whereas
     * lesson_country holds TestCourseRes. The two kinds of list cannot be swapped or merged
     * without conversion.
     */
    private List<CourseRes>lesson_hzs_advance;
    private String topic_status;
    private String topic_status_des;
    private List<CourseRes>lesson_hzs_special;
    private HomeLastStudyRes last_study_lesson;
    /**
     * Primitive int, so an unset id reads as 0 rather than null, and a missing id cannot be told
     * apart from a real 0.
     */
    private int user_id;
    /**
     * paper_id is a String even though user_id is an int, so it can carry non-numeric text and is
     * returned unparsed.
     */
    private String paper_id;
    private String status_desc;
    private List<InterNalRes>category_hzs_internal;
    private List<TestCourseRes>lesson_country;

    public List<InterNalRes> getCategory_hzs_internal() {
        return category_hzs_internal;
    }

    public List<ProfessionIconRes> getCourse_cate() {
        return course_cate;
    }

    public EssayBean getEssay() {
        return essay;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public HomeLastStudyRes getLast_study_lesson() {
        return last_study_lesson;
    }

    public List<TestCourseRes> getLesson_country() {
        return lesson_country;
    }

    public List<CourseRes> getLesson_hzs_advance() {
        return lesson_hzs_advance;
    }

    public List<CourseRes> getLesson_hzs_special() {
        return lesson_hzs_special;
    }

    public String getPaper_id() {
        return paper_id;
    }

    /**
     * Returns the stored list itself, or null when nothing was set, so check before iterating.
     */
    public List<BannerRes> getPoster() {
        return poster;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public String getTopic_status() {
        return topic_status;
    }

    public String getTopic_status_des() {
        return topic_status_des;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_level() {
        return user_level;
    }

    public void setCategory_hzs_internal(List<InterNalRes> category_hzs_internal) {
        this.category_hzs_internal = category_hzs_internal;
    }

    public void setCourse_cate(List<ProfessionIconRes> course_cate) {
        this.course_cate = course_cate;
    }

    public void setEssay(EssayBean essay) {
        this.essay = essay;
    }

    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
    }

    public void setLast_study_lesson(HomeLastStudyRes last_study_lesson) {
        this.last_study_lesson = last_study_lesson;
    }

    public void setLesson_country(List<TestCourseRes> lesson_country) {
        this.lesson_country = lesson_country;
    }

    public void setLesson_hzs_advance(List<CourseRes> lesson_hzs_advance) {
        this.lesson_hzs_advance = lesson_hzs_advance;
    }

    public void setLesson_hzs_special(List<CourseRes> lesson_hzs_special) {
        this.lesson_hzs_special = lesson_hzs_special;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPoster(List<BannerRes> poster) {
        this.poster = poster;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public void setTopic_status(String topic_status) {
        this.topic_status = topic_status;
    }

    public void setTopic_status_des(String topic_status_des) {
        this.topic_status_des = topic_status_des;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level;
    }

    /**
     * Flat record of one essay. Int codes (category, type, operator, modoperator) sit beside
     * String *_desc or *name fields, and nothing here keeps a code and its text in step, so
     * setting one leaves its partner unchanged. createtime and modtime are kept as unparsed
     * Strings.
     */
    public static class EssayBean {
        /**
         * browsenum is an int here, but the field of the same name in LevelExamItemRes is a
         * String.
         */
        private int browsenum;
        private int category;
        private String category_desc;
        private String createtime;
        private int id;
        private int modoperator;
        private String modoperatorname;
        private String modtime;
        private String modulename;
        private int operator;
        private String operatorname;
        private String subject;
        private int type;
        private String type_desc;

        public int getBrowsenum() {
            return browsenum;
        }

        public int getCategory() {
            return category;
        }

        public String getCategory_desc() {
            return category_desc;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public int getModoperator() {
            return modoperator;
        }

        public String getModoperatorname() {
            return modoperatorname;
        }

        public String getModtime() {
            return modtime;
        }

        public String getModulename() {
            return modulename;
        }

        public int getOperator() {
            return operator;
        }

        public String getOperatorname() {
            return operatorname;
        }

        public String getSubject() {
            return subject;
        }

        public int getType() {
            return type;
        }

        public String getType_desc() {
            return type_desc;
        }

        /**
         * Overwrites the stored value. No increment logic lives here, so any counting happens in
         * the caller.
         */
        public void setBrowsenum(int browsenum) {
            this.browsenum = browsenum;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setCategory_desc(String category_desc) {
            this.category_desc = category_desc;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModoperator(int modoperator) {
            this.modoperator = modoperator;
        }

        public void setModoperatorname(String modoperatorname) {
            this.modoperatorname = modoperatorname;
        }

        public void setModtime(String modtime) {
            this.modtime = modtime;
        }

        public void setModulename(String modulename) {
            this.modulename = modulename;
        }

        public void setOperator(int operator) {
            this.operator = operator;
        }

        public void setOperatorname(String operatorname) {
            this.operatorname = operatorname;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_desc(String type_desc) {
            this.type_desc = type_desc;
        }
    }
}
