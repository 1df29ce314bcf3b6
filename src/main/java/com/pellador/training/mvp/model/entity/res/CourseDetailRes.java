/*
 * Holds one course's detail reply as a tree. At the top are the lesson's id, name and end type.
 * Below them are a list of CoursesBean videos and a list of ChapterRes chapters. Each video
 * carries the user's watch progress, exam state, teacher texts and a list of CourseNodeRes points.
 * The explicit empty constructor leaves strings and lists null and ints 0.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 课程详情：课程的视频、章节和班级。
 */
public class CourseDetailRes {
    private int lesson_id;
    private String name;
    /**
     * classroom_end_type is kept as text. This class gives it no fixed set of values.
     */
    private String classroom_end_type;
    /**
     * courses and chapters are separate lists, either of which may be null. Nothing here links a
     * video to a chapter.
     */
    private List<CoursesBean> courses;
    private List<ChapterRes> chapters;

    public CourseDetailRes() {
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public String getName() {
        return name;
    }

    public String getClassroom_end_type() {
        return classroom_end_type;
    }

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public List<ChapterRes> getChapters() {
        return chapters;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClassroom_end_type(String classroom_end_type) {
        this.classroom_end_type = classroom_end_type;
    }

    public void setCourses(List<CoursesBean> courses) {
        this.courses = courses;
    }

    public void setChapters(List<ChapterRes> chapters) {
        this.chapters = chapters;
    }

    /**
     * A video of the course with the user's progress and its exam.
     */
    public static class CoursesBean {
        private int course_id;
        private String course_name;
        private String course_url;
        /**
         * course_status and course_percent are strings, so turning the percent into a number needs
         * parsing and a guard for null or non-numeric text.
         */
        private String course_status;
        private String course_percent;
        /**
         * time and play_time are ints. Dividing them directly truncates: 150 / 600 is 0 in Java,
         * so a ratio needs a cast to double first, giving 0.25.
         */
        private int time;
        private int play_time;
        /**
         * paper_id, exam_user_id and user_score are strings even when they hold numbers, so any
         * numeric use needs parsing.
         */
        private String paper_id;
        private String course_exam_status;
        private String user_exam_status;
        private String exam_user_id;
        private String user_score;
        /**
         * The fields from course_view_url down to collect have getters only. This class offers no
         * setter for them, so they read null until filled by direct field writes.
         */
        private String course_view_url;
        private String course_ppt_url;
        private String course_description;
        private String teacher_url;
        private String teacher_desc;
        private String teacher_info;
        /**
         * points may be null, and this class does not sort it. Any order by time is whatever order
         * the list was filled in.
         */
        private List<CourseNodeRes> points;
        /**
         * collect is a String here, so a null-tolerant check is written as a text match, for
         * example "1".equals(collect).
         */
        private String collect;

        public int getCourse_id() {
            return course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getCourse_url() {
            return course_url;
        }

        public String getCourse_status() {
            return course_status;
        }

        public String getCourse_percent() {
            return course_percent;
        }

        public int getTime() {
            return time;
        }

        public int getPlay_time() {
            return play_time;
        }

        public String getPaper_id() {
            return paper_id;
        }

        public String getCourse_exam_status() {
            return course_exam_status;
        }

        public String getUser_exam_status() {
            return user_exam_status;
        }

        public String getExam_user_id() {
            return exam_user_id;
        }

        public String getUser_score() {
            return user_score;
        }

        public String getCourse_view_url() {
            return course_view_url;
        }

        public String getCourse_ppt_url() {
            return course_ppt_url;
        }

        public String getCourse_description() {
            return course_description;
        }

        public String getTeacher_url() {
            return teacher_url;
        }

        public String getTeacher_desc() {
            return teacher_desc;
        }

        public String getTeacher_info() {
            return teacher_info;
        }

        public List<CourseNodeRes> getPoints() {
            return points;
        }

        /**
         * "1"为已收藏
         */
        public String getCollect() {
            return collect;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public void setCourse_url(String course_url) {
            this.course_url = course_url;
        }

        public void setCourse_status(String course_status) {
            this.course_status = course_status;
        }

        public void setCourse_percent(String course_percent) {
            this.course_percent = course_percent;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setPlay_time(int play_time) {
            this.play_time = play_time;
        }

        public void setPaper_id(String paper_id) {
            this.paper_id = paper_id;
        }

        public void setCourse_exam_status(String course_exam_status) {
            this.course_exam_status = course_exam_status;
        }

        public void setUser_exam_status(String user_exam_status) {
            this.user_exam_status = user_exam_status;
        }

        public void setExam_user_id(String exam_user_id) {
            this.exam_user_id = exam_user_id;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }
    }
}
