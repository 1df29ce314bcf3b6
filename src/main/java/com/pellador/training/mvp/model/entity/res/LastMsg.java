/*
 * Wraps a list of message summaries together with a total unread count. The total is stored
 * separately and is not computed from the items' unreadNum values. MsgListBean items are
 * Serializable and Comparable, and their ordering parses each time string as a long.
 */
package com.pellador.training.mvp.model.entity.res;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class LastMsg {

    private List<MsgListBean> msgList;
    private int unreadTotalNum;

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public int getUnreadTotalNum() {
        return unreadTotalNum;
    }

    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    public void setUnreadTotalNum(int unreadTotalNum) {
        this.unreadTotalNum = unreadTotalNum;
    }

    /**
     * Has only the eight-argument constructor, so there is no no-arg constructor. The enclosing
     * LastMsg does not implement Serializable.
     */
    public static class MsgListBean implements Serializable,Comparable<MsgListBean>{

        private String arg;
        private String companyName;
        private String headUrl;
        private String msg;
        private String sendState;
        private String time;
        private int unreadNum;
        private String workerName;

        /**
         * The parameter order (arg, headUrl, companyName, unreadNum, msg, time, sendState,
         * workerName) differs from the field order, so positional callers must follow this
         * signature, not the field list.
         */
        public MsgListBean(String arg, String headUrl, String companyName, int unreadNum, String msg, String time, String sendState, String workerName) {
            this.arg = arg;
            this.companyName = companyName;
            this.headUrl = headUrl;
            this.msg = msg;
            this.sendState = sendState;
            this.time = time;
            this.unreadNum = unreadNum;
            this.workerName = workerName;
        }

        public String getArg() {
            return arg;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getMsg() {
            return msg;
        }

        public String getSendState() {
            return sendState;
        }

        public String getTime() {
            return time;
        }

        public int getUnreadNum() {
            return unreadNum;
        }

        public String getWorkerName() {
            return workerName;
        }

        public void setArg(String arg) {
            this.arg = arg;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setSendState(String sendState) {
            this.sendState = sendState;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        // newest first
        @Override
        public int compareTo(@NonNull MsgListBean msgListBean) {
            // Parses both time strings with Long.valueOf and compares the other item's value to
            // this one's, which reverses natural order. For example, time "200" against "100"
            // gives Long.compare(100, 200) = -1, so the item with 200 sorts first. A null or
            // non-numeric time throws NumberFormatException, which aborts any sort that reaches
            // it.
            return Long.compare(Long.valueOf(msgListBean.getTime()), Long.valueOf(this.time));
        }
    }
}
