/*
 * Holds one user's points and rank for a lesson, plus an optional list of RankItemRes entries for
 * a ranking view. The comment below the class line records a sample object with its values. Every
 * accessor is a plain store or return, so none of the points, rank or paging values is computed or
 * checked here.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class RankListRes {


    /**
     * count : null
     * id : 1
     * ia : true
     * lessonId : 295
     * lessonName : 毛泽东思想和中国特色社会主义理论体系概论
     * offset : 0
     * pointsAll : 2200
     * pointsConsume : 0
     * pointsNow : 2200
     * rank : 1
     * rankList : null
     * size : 20
     * userId : 10
     * userNickName : 1234
     */

    private Object count;
    /**
     * The fields below include ones that are not in the sample (phone, updateTime, userImg,
     * userName), so any of them can be left at null or 0.
     */
    private int id;
    /**
     * Its getter is named isIa, following the bean is-prefix for a primitive boolean, and it reads
     * false when unset.
     */
    private boolean ia;
    private int lessonId;
    private String lessonName;
    /**
     * Used with size (0 and 20 in the sample), and neither is range-checked.
     */
    private int offset;
    private String phone;
    private int pointsAll;
    private int pointsConsume;
    /**
     * Not derived here. In the sample 2200 − 0 = 2200, but each of the three points setters writes
     * only its own field, so nothing keeps them consistent.
     */
    private int pointsNow;
    private int rank;
    /**
     * The sample shows rankList as null, so getRankList must be null-checked before iterating.
     */
    private List<RankItemRes> rankList;
    private int size;
    private String updateTime;
    private int userId;
    private String userImg;
    private String userName;
    private String userNickName;

    /**
     * Typed as Object because the sample shows null. A caller must check its runtime type before
     * casting.
     */
    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIa() {
        return ia;
    }

    public void setIa(boolean ia) {
        this.ia = ia;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPointsAll() {
        return pointsAll;
    }

    public void setPointsAll(int pointsAll) {
        this.pointsAll = pointsAll;
    }

    public int getPointsConsume() {
        return pointsConsume;
    }

    public void setPointsConsume(int pointsConsume) {
        this.pointsConsume = pointsConsume;
    }

    public int getPointsNow() {
        return pointsNow;
    }

    public void setPointsNow(int pointsNow) {
        this.pointsNow = pointsNow;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Returns the stored list reference directly, not a copy.
     */
    public List<RankItemRes> getRankList() {
        return rankList;
    }

    public void setRankList(List<RankItemRes> rankList) {
        this.rankList = rankList;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public static class RankListBean {
    }
}
