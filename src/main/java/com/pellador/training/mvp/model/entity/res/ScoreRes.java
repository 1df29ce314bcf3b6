/*
 * Carries a rating result: a ScoreBean of four int scores, an int collect flag, and a
 * Next_viewBean naming what follows by type and ids. All values are stored and returned as set,
 * with no totals or checks.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 评分结果：各项得分、是否收藏和下一节。
 */
public class ScoreRes {
    private ScoreBean score;
    /**
     * collect is an int rather than a boolean, so any value is accepted and an unset one reads as
     * 0.
     */
    private int collect;
    /**
     * Nested beans are null when unset, so getScore().getScore1() or getNext_view().getType()
     * throws NullPointerException unless checked first.
     */
    private Next_viewBean next_view;

    public ScoreBean getScore() {
        return score;
    }

    public int getCollect() {
        return collect;
    }

    public Next_viewBean getNext_view() {
        return next_view;
    }

    public void setScore(ScoreBean score) {
        this.score = score;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setNext_view(Next_viewBean next_view) {
        this.next_view = next_view;
    }

    /**
     * The four scores of the rating.
     */
    public static class ScoreBean {
        /**
         * The four scores are independent ints. Nothing here sums or averages them, so a total
         * such as 4+5+3+5 = 17 is left to the caller.
         */
        private int score1;
        private int score2;
        private int score3;
        private int score4;

        public int getScore1() {
            return score1;
        }

        public int getScore2() {
            return score2;
        }

        public int getScore3() {
            return score3;
        }

        public int getScore4() {
            return score4;
        }

        public void setScore1(int score1) {
            this.score1 = score1;
        }

        public void setScore2(int score2) {
            this.score2 = score2;
        }

        public void setScore3(int score3) {
            this.score3 = score3;
        }

        public void setScore4(int score4) {
            this.score4 = score4;
        }
    }

    /**
     * What plays next: type 1 is a course, type 2 a section.
     */
    public static class Next_viewBean {
        private int type;
        /**
         * Both ids are held regardless of type, and an unset id reads as 0.
         */
        private int next_course_id;
        private int next_section_id;

        public int getType() {
            return type;
        }

        public int getNext_course_id() {
            return next_course_id;
        }

        public int getNext_section_id() {
            return next_section_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setNext_course_id(int next_course_id) {
            this.next_course_id = next_course_id;
        }

        public void setNext_section_id(int next_section_id) {
            this.next_section_id = next_section_id;
        }
    }
}
