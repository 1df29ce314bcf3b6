/*
 * Groups a user's questions by course: the outer object holds the course id and name, and the
 * nested QuestionsBean holds each question with its answer, teacher details, times and ids. All
 * accessors just store and return fields. The questions list is null until set, and its getter
 * returns the stored list itself.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * @Description: 我的问答 item 实体类
 */
public class MyQuestionRes {

    private int course_id;
    private String name;
    private List<QuestionsBean> questions;

    public int getCourse_id() {
        return course_id;
    }

    public String getName() {
        return name;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * Unlike ParamBean in MessageDetailRes, the ids here are ints, so values moved between the two
     * need conversion.
     */
    public static class QuestionsBean {

        private String question;
        private String answer_time;
        private String teacher;
        private int section_id;
        /**
         * source and the id fields read 0 when unset, which cannot be told apart from a real 0.
         */
        private int source;
        private int order_id;
        /**
         * teacher_desc and teacher_url are set separately from teacher and are not derived from
         * it.
         */
        private String teacher_desc;
        private String question_time;
        private String teacher_url;
        private int id;
        /**
         * answer and answer_time are set independently of question, so either may be null while
         * the question text is present.
         */
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer_time() {
            return answer_time;
        }

        public String getTeacher() {
            return teacher;
        }

        public int getSection_id() {
            return section_id;
        }

        public int getSource() {
            return source;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getTeacher_desc() {
            return teacher_desc;
        }

        public String getQuestion_time() {
            return question_time;
        }

        public String getTeacher_url() {
            return teacher_url;
        }

        public int getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setAnswer_time(String answer_time) {
            this.answer_time = answer_time;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public void setSection_id(int section_id) {
            this.section_id = section_id;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setTeacher_desc(String teacher_desc) {
            this.teacher_desc = teacher_desc;
        }

        public void setQuestion_time(String question_time) {
            this.question_time = question_time;
        }

        public void setTeacher_url(String teacher_url) {
            this.teacher_url = teacher_url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
