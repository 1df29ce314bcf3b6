/*
 * Holds a courseware detail reply in two parts: the CourseBean now on screen, and a three-level
 * tree. The tree is made of CategoriesBean entries, each holding SubCategoriesBean lists, each
 * holding CoursesBean entries with the user's status and percent. A caller reaches a courseware by
 * walking categories, then sub_categories, then courses, checking each list for null on the way.
 * The nested CoursesBean is a different type from CourseDetailRes.CoursesBean and has only four
 * fields.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 课件详情：当前课件和按分类排好的课件。
 */
public class CourseWareDetailRes {
    /**
     * course stays null until setCourse runs, so each read through it must guard against null.
     */
    private CourseBean course;
    /**
     * categories keeps the order it was given and is not indexed. Finding one courseware means a
     * full walk: 3 categories of 4 sub-categories of 5 coursewares is 60 entries.
     */
    private List<CategoriesBean> categories;

    public CourseWareDetailRes() {
    }

    public CourseBean getCourse() {
        return course;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    /**
     * The courseware on screen; time and play_time are in seconds.
     */
    public static class CourseBean {
        /**
         * id is an int, the same type as the nested CoursesBean.id, so the two compare directly
         * with ==. It reads 0 when unset.
         */
        private int id;
        private String name;
        private String description;
        /**
         * cover_url and cover_view_url are two separate urls kept as given. Neither is derived
         * from the other here.
         */
        private String cover_url;
        private String cover_view_url;
        private String course_ppt_url;
        /**
         * With time and play_time in seconds, play_time 90 of time 360 is one quarter watched.
         * Computing that needs a double cast, because 90 / 360 in int arithmetic is 0.
         */
        private int time;
        private int play_time;
        /**
         * category_desc and collect have getters only in this class. They read null and 0 until
         * filled by direct field writes.
         */
        private String category_desc;
        /**
         * collect is an int here, while CourseDetailRes.CoursesBean keeps collect as a String, so
         * the checks differ: collect == 1 here versus "1".equals(collect) there.
         */
        private int collect;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getCover_view_url() {
            return cover_view_url;
        }

        public String getCourse_ppt_url() {
            return course_ppt_url;
        }

        public int getTime() {
            return time;
        }

        public int getPlay_time() {
            return play_time;
        }

        public String getCategory_desc() {
            return category_desc;
        }

        /**
         * 1为已收藏
         */
        public int getCollect() {
            return collect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setCover_view_url(String cover_view_url) {
            this.cover_view_url = cover_view_url;
        }

        public void setCourse_ppt_url(String course_ppt_url) {
            this.course_ppt_url = course_ppt_url;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setPlay_time(int play_time) {
            this.play_time = play_time;
        }
    }

    /**
     * A category with its sub-categories.
     */
    public static class CategoriesBean {
        private String name;
        /**
         * sub_categories may be null or empty. A category without any contributes no coursewares
         * to a walk.
         */
        private List<SubCategoriesBean> sub_categories;

        public String getName() {
            return name;
        }

        public List<SubCategoriesBean> getSub_categories() {
            return sub_categories;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSub_categories(List<SubCategoriesBean> sub_categories) {
            this.sub_categories = sub_categories;
        }

        /**
         * A sub-category with its coursewares.
         */
        public static class SubCategoriesBean {
            private String name;
            /**
             * courses holds the nested CoursesBean declared below, not
             * CourseDetailRes.CoursesBean, although both share the simple name.
             */
            private List<CoursesBean> courses;

            public String getName() {
                return name;
            }

            public List<CoursesBean> getCourses() {
                return courses;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCourses(List<CoursesBean> courses) {
                this.courses = courses;
            }

            /**
             * A courseware with the user's progress; course_status "1" is finished.
             */
            public static class CoursesBean {
                /**
                 * The int id reads 0 when unset.
                 */
                private int id;
                private String name;
                /**
                 * Both fields are text. "1".equals(course_status) tests the status without a
                 * separate null check, while the percent needs parsing before any arithmetic.
                 */
                private String course_status;
                private String course_percent;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCourse_status() {
                    return course_status;
                }

                public String getCourse_percent() {
                    return course_percent;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setCourse_status(String course_status) {
                    this.course_status = course_status;
                }

                public void setCourse_percent(String course_percent) {
                    this.course_percent = course_percent;
                }
            }
        }
    }
}
