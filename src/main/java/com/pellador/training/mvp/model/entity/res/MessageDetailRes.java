/*
 * Holds one message's detail as plain fields with a getter and setter each, plus a nested
 * ParamBean that carries the string IDs and flags tied to that message. Nothing is computed or
 * checked: each getter returns whatever was last stored, so String and ParamBean fields read as
 * null and int fields as 0 until they are set. A reader fills the outer object and its param, and
 * callers then take the IDs they need from getParam().
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * @Description: 消息 详情 返回
 */
public class MessageDetailRes {

    /**
     * This field and the int fields beside it read 0 when never set, which cannot be told apart
     * from a real 0. With a field-name based mapper such as Gson, the snake_case names are the
     * keys they bind, so renaming one leaves it unset.
     */
    private int notification_id;
    private String title;
    private String content;
    /**
     * May be null, so callers must check it before reading any ID from it.
     */
    private ParamBean param;
    private String send_time;
    private int android_status;
    private int ios_status;
    /**
     * Kept as a String, unlike the int status fields beside it, so read checks compare text rather
     * than numbers.
     */
    private String is_read;
    private String msg_type;
    private int business_id;
    /**
     * Stored as one String, not a list, so any splitting into separate entries is left to the
     * caller.
     */
    private String phone_list;

    public int getNotification_id() {
        return notification_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this message.
     */
    public ParamBean getParam() {
        return param;
    }

    public String getSend_time() {
        return send_time;
    }

    public int getAndroid_status() {
        return android_status;
    }

    public int getIos_status() {
        return ios_status;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public String getPhone_list() {
        return phone_list;
    }

    public void setNotification_id(int notification_id) {
        this.notification_id = notification_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public void setAndroid_status(int android_status) {
        this.android_status = android_status;
    }

    public void setIos_status(int ios_status) {
        this.ios_status = ios_status;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public void setPhone_list(String phone_list) {
        this.phone_list = phone_list;
    }

    /**
     * Every field here is a String, even IDs that other entities in this package hold as int
     * (course_id in MyNoteRes, section_id in MyQuestionRes.QuestionsBean). Moving values between
     * them needs parsing, and that parsing can fail on null or non-numeric text.
     */
    public static class ParamBean {
        private String is_apply;
        private String audit_status;
        private String section_id;
        private String course_id;
        private String order_id;
        private String exam_user_id;
        private String student_id;
        private String lesson_id;
        private String order_status;
        /**
         * Each _desc field is set separately from its partner (needinfo here, typeinfo below) and
         * is not derived from it, so nothing keeps the two in step.
         */
        private String needinfo_desc;
        private String needinfo;
        private String typeinfo;
        private String typeinfo_desc;

        public String getNeedinfo_desc() {
            return needinfo_desc;
        }

        public void setNeedinfo_desc(String needinfo_desc) {
            this.needinfo_desc = needinfo_desc;
        }

        public String getNeedinfo() {
            return needinfo;
        }

        public void setNeedinfo(String needinfo) {
            this.needinfo = needinfo;
        }

        public String getTypeinfo() {
            return typeinfo;
        }

        public void setTypeinfo(String typeinfo) {
            this.typeinfo = typeinfo;
        }

        public String getTypeinfo_desc() {
            return typeinfo_desc;
        }

        public void setTypeinfo_desc(String typeinfo_desc) {
            this.typeinfo_desc = typeinfo_desc;
        }

        public String getLesson_id() {
            return lesson_id;
        }

        public void setLesson_id(String lesson_id) {
            this.lesson_id = lesson_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getStudent_id() {
            return student_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public String getIs_apply() {
            return is_apply;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getExam_user_id() {
            return exam_user_id;
        }

        public void setIs_apply(String is_apply) {
            this.is_apply = is_apply;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public void setSection_id(String section_id) {
            this.section_id = section_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setExam_user_id(String exam_user_id) {
            this.exam_user_id = exam_user_id;
        }
    }
}
