/*
 * Describes one chapter as a three-level tree: ChapterRes holds exam and score values plus a list
 * of SectionsBean, and each SectionsBean holds progress counters plus a list of CoursesBean. Every
 * member is a field with a plain getter and setter, so nothing is computed or checked here and the
 * nesting exists only in the list fields. Both inner classes are static, so they can be created
 * without a ChapterRes instance, for example new ChapterRes.SectionsBean().
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class ChapterRes {

    private String chapter_desc;
    /**
     * chapter_exam_status and user_exam_status are Strings each paired with a _desc String, while
     * paper_status has no _desc partner; nothing relates a status to its description, so the two
     * can disagree if set separately.
     */
    private String chapter_exam_status;
    private String chapter_exam_status_desc;
    /**
     * chapter_id is an int while paper_id, user_id and exam_user_id are Strings, so matching this
     * chapter's paper or user against an int id needs an explicit conversion.
     */
    private int chapter_id;
    private String exam_user_id;
    /**
     * fact_number and remain_number are set independently; setRemain_number accepts any int,
     * including negative values, and nothing ties it to fact_number.
     */
    private int fact_number;
    private String Field_Description;
    private String paper_id;
    private String paper_name_desc;
    private String paper_status;
    /**
     * pass_score, sumscore, sumtotal and user_score are numeric-looking Strings, so compare them
     * only after parsing: as text "9" sorts after "85", so a String comparison would rank a score
     * of 9 above a pass_score of 85.
     */
    private String pass_score;
    private int remain_number;
    private String sumscore;
    private String sumtotal;
    /**
     * test_time is a String that nothing here parses, so its unit and format are whatever the
     * setter was given.
     */
    private String test_time;
    private String user_exam_status;
    private String user_exam_status_desc;
    private String user_id;
    private String user_score;
    /**
     * sections stays null until setSections is called, so callers iterating getSections must
     * handle null separately from an empty list.
     */
    private List<SectionsBean> sections;

    public String getChapter_desc() {
        return chapter_desc;
    }

    public void setChapter_desc(String chapter_desc) {
        this.chapter_desc = chapter_desc;
    }

    public String getChapter_exam_status() {
        return chapter_exam_status;
    }

    public void setChapter_exam_status(String chapter_exam_status) {
        this.chapter_exam_status = chapter_exam_status;
    }

    public String getChapter_exam_status_desc() {
        return chapter_exam_status_desc;
    }

    public void setChapter_exam_status_desc(String chapter_exam_status_desc) {
        this.chapter_exam_status_desc = chapter_exam_status_desc;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getExam_user_id() {
        return exam_user_id;
    }

    public void setExam_user_id(String exam_user_id) {
        this.exam_user_id = exam_user_id;
    }

    public int getFact_number() {
        return fact_number;
    }

    public void setFact_number(int fact_number) {
        this.fact_number = fact_number;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public void setField_Description(String Field_Description) {
        this.Field_Description = Field_Description;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public String getPaper_name_desc() {
        return paper_name_desc;
    }

    public void setPaper_name_desc(String paper_name_desc) {
        this.paper_name_desc = paper_name_desc;
    }

    public String getPaper_status() {
        return paper_status;
    }

    public void setPaper_status(String paper_status) {
        this.paper_status = paper_status;
    }

    public String getPass_score() {
        return pass_score;
    }

    public void setPass_score(String pass_score) {
        this.pass_score = pass_score;
    }

    public int getRemain_number() {
        return remain_number;
    }

    public void setRemain_number(int remain_number) {
        this.remain_number = remain_number;
    }

    public String getSumscore() {
        return sumscore;
    }

    public void setSumscore(String sumscore) {
        this.sumscore = sumscore;
    }

    public String getSumtotal() {
        return sumtotal;
    }

    public void setSumtotal(String sumtotal) {
        this.sumtotal = sumtotal;
    }

    public String getTest_time() {
        return test_time;
    }

    public void setTest_time(String test_time) {
        this.test_time = test_time;
    }

    public String getUser_exam_status() {
        return user_exam_status;
    }

    public void setUser_exam_status(String user_exam_status) {
        this.user_exam_status = user_exam_status;
    }

    public String getUser_exam_status_desc() {
        return user_exam_status_desc;
    }

    public void setUser_exam_status_desc(String user_exam_status_desc) {
        this.user_exam_status_desc = user_exam_status_desc;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    public List<SectionsBean> getSections() {
        return sections;
    }

    public void setSections(List<SectionsBean> sections) {
        this.sections = sections;
    }

    /**
     * Each section carries the counters complete, total, total_time and total_play_time next to
     * section_percent; all are set independently and nothing here computes the percent from the
     * counters, so they can disagree.
     */
    public static class SectionsBean {

        /**
         * complete is an int here and in CoursesBean; the code gives it no range, so whatever int
         * is set is stored as-is.
         */
        private int complete;
        private String description;
        /**
         * section_desc and description are two separate Strings, and neither setter touches the
         * other.
         */
        private String section_desc;
        private int section_id;
        /**
         * section_important is an int with no range check and reads 0 when never set.
         */
        private int section_important;
        private String section_percent;
        private String section_status;
        private int total;
        /**
         * These ints hold whatever totals a caller sets; nothing here sums CoursesBean.time or
         * play_time into them, so they need not equal the totals over courses.
         */
        private int total_play_time;
        private int total_time;
        /**
         * courses is stored by reference and stays null until set, in the same way as sections in
         * the outer class.
         */
        private List<CoursesBean> courses;

        public int getComplete() {
            return complete;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSection_desc() {
            return section_desc;
        }

        public void setSection_desc(String section_desc) {
            this.section_desc = section_desc;
        }

        public int getSection_id() {
            return section_id;
        }

        public void setSection_id(int section_id) {
            this.section_id = section_id;
        }

        public int getSection_important() {
            return section_important;
        }

        public void setSection_important(int section_important) {
            this.section_important = section_important;
        }

        public String getSection_percent() {
            return section_percent;
        }

        public void setSection_percent(String section_percent) {
            this.section_percent = section_percent;
        }

        public String getSection_status() {
            return section_status;
        }

        public void setSection_status(String section_status) {
            this.section_status = section_status;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal_play_time() {
            return total_play_time;
        }

        public void setTotal_play_time(int total_play_time) {
            this.total_play_time = total_play_time;
        }

        public int getTotal_time() {
            return total_time;
        }

        public void setTotal_time(int total_time) {
            this.total_time = total_time;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public void setCourses(List<CoursesBean> courses) {
            this.courses = courses;
        }

        /**
         * The leaf level is one course with its name, description, two URL Strings, teacher fields
         * and time counters, all behind plain accessors.
         */
        public static class CoursesBean {

            private int complete;
            private String course_description;
            private int course_id;
            private String course_name;
            /**
             * course_url and course_view_url are separate Strings, with no check that either is
             * well formed or that they differ.
             */
            private String course_url;
            private String course_view_url;
            /**
             * play_time and time are ints set independently; no code here keeps play_time at or
             * below time.
             */
            private int play_time;
            /**
             * teacher is an int while teacher_desc, teacher_info and teacher_url are Strings, and
             * nothing here links them.
             */
            private int teacher;
            private String teacher_desc;
            private String teacher_info;
            private String teacher_url;
            private int time;

            public int getComplete() {
                return complete;
            }

            public void setComplete(int complete) {
                this.complete = complete;
            }

            public String getCourse_description() {
                return course_description;
            }

            public void setCourse_description(String course_description) {
                this.course_description = course_description;
            }

            public int getCourse_id() {
                return course_id;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public String getCourse_name() {
                return course_name;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public String getCourse_url() {
                return course_url;
            }

            public void setCourse_url(String course_url) {
                this.course_url = course_url;
            }

            public String getCourse_view_url() {
                return course_view_url;
            }

            public void setCourse_view_url(String course_view_url) {
                this.course_view_url = course_view_url;
            }

            public int getPlay_time() {
                return play_time;
            }

            public void setPlay_time(int play_time) {
                this.play_time = play_time;
            }

            public int getTeacher() {
                return teacher;
            }

            public void setTeacher(int teacher) {
                this.teacher = teacher;
            }

            public String getTeacher_desc() {
                return teacher_desc;
            }

            public void setTeacher_desc(String teacher_desc) {
                this.teacher_desc = teacher_desc;
            }

            public String getTeacher_info() {
                return teacher_info;
            }

            public void setTeacher_info(String teacher_info) {
                this.teacher_info = teacher_info;
            }

            public String getTeacher_url() {
                return teacher_url;
            }

            public void setTeacher_url(String teacher_url) {
                this.teacher_url = teacher_url;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }
        }
    }
}
