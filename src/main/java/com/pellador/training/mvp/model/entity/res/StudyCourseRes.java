/*
 * Gathers one enrolled course's detail: a LessonBean with classroom and teacher text, a list of
 * classmate urls, a chapter list, a points ranking and several int status values. Each member is a
 * plain field with a getter and a setter, and the nested beans follow the same pattern, so nothing
 * is derived or validated and values read back as set. Lists and nested beans stay null until set,
 * so callers must check them before iterating or chaining calls.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 我的课程详情：课程、同学、章节、积分排行和学习状态。
 */
public class StudyCourseRes {
    private LessonBean lesson;
    /**
     * The list getters hand back the stored list itself, so a caller's add or remove changes this
     * object.
     */
    private List<StudentsBean> students;
    private List<ChapterRes> chapters;
    private List<PointBean> pointsList;
    /**
     * These int flags default to 0 when unset, so an absent value cannot be told apart from an
     * explicit 0. Nothing here limits their range.
     */
    private int study_order;
    private int status;
    private int order_status;
    private int needinfo;
    private int student_id;
    /**
     * This lesson_id and LessonBean's lesson_id are separate fields. Nothing keeps them equal, so
     * code reading one must not assume the other matches.
     */
    private int lesson_id;

    public LessonBean getLesson() {
        return lesson;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    public List<ChapterRes> getChapters() {
        return chapters;
    }

    public List<PointBean> getPointsList() {
        return pointsList;
    }

    public int getStudy_order() {
        return study_order;
    }

    public int getStatus() {
        return status;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getNeedinfo() {
        return needinfo;
    }

    public int getStudent_id() {
        return student_id;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public void setLesson(LessonBean lesson) {
        this.lesson = lesson;
    }

    public void setStudents(List<StudentsBean> students) {
        this.students = students;
    }

    public void setChapters(List<ChapterRes> chapters) {
        this.chapters = chapters;
    }

    public void setPointsList(List<PointBean> pointsList) {
        this.pointsList = pointsList;
    }

    public void setStudy_order(int study_order) {
        this.study_order = study_order;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setNeedinfo(int needinfo) {
        this.needinfo = needinfo;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    /**
     * The lesson with its classroom and teacher.
     */
    public static class LessonBean {
        /**
         * The ids are ints, while the times, descriptions and phone are strings. study_begintime
         * and study_endtime are not parsed, so ordering them as text works only if both share one
         * fixed format.
         */
        private int lesson_id;
        private int classroom_id;
        private String lesson_desc;
        private String classroom_desc;
        private String teacher_desc;
        /**
         * The phone is kept as a string so that leading zeros and separators survive.
         */
        private String teacher_phone;
        private String study_begintime;
        private String study_endtime;

        public int getLesson_id() {
            return lesson_id;
        }

        public int getClassroom_id() {
            return classroom_id;
        }

        public String getLesson_desc() {
            return lesson_desc;
        }

        public String getClassroom_desc() {
            return classroom_desc;
        }

        public String getTeacher_desc() {
            return teacher_desc;
        }

        public String getTeacher_phone() {
            return teacher_phone;
        }

        public String getStudy_begintime() {
            return study_begintime;
        }

        public String getStudy_endtime() {
            return study_endtime;
        }

        public void setLesson_id(int lesson_id) {
            this.lesson_id = lesson_id;
        }

        public void setClassroom_id(int classroom_id) {
            this.classroom_id = classroom_id;
        }

        public void setLesson_desc(String lesson_desc) {
            this.lesson_desc = lesson_desc;
        }

        public void setClassroom_desc(String classroom_desc) {
            this.classroom_desc = classroom_desc;
        }

        public void setTeacher_desc(String teacher_desc) {
            this.teacher_desc = teacher_desc;
        }

        public void setTeacher_phone(String teacher_phone) {
            this.teacher_phone = teacher_phone;
        }

        public void setStudy_begintime(String study_begintime) {
            this.study_begintime = study_begintime;
        }

        public void setStudy_endtime(String study_endtime) {
            this.study_endtime = study_endtime;
        }
    }

    /**
     * A classmate; only the avatar is shown.
     */
    public static class StudentsBean {
        /**
         * Only one url per classmate is held, and an unset url is null.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One place of the points ranking.
     */
    public static class PointBean {
        /**
         * PointBean repeats RankItemRes field for field but is a separate type. One cannot be
         * passed where the other is expected without copying the fields.
         */
        private String userName;
        private String userNickName;
        private String phone;
        private String userImg;
        /**
         * pointsAll is an int. Sort with Integer.compare rather than subtraction, which can
         * overflow near the int limits.
         */
        private int pointsAll;

        public String getUserName() {
            return userName;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserImg() {
            return userImg;
        }

        public int getPointsAll() {
            return pointsAll;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public void setPointsAll(int pointsAll) {
            this.pointsAll = pointsAll;
        }
    }
}
