/*
 * Holds one ranking row with user name, nickname, phone, image url and total points, each with a
 * getter and a setter.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 排行榜中的一人。
 */
public class RankItemRes {
    private String userName;
    private String userNickName;
    private String phone;
    private String userImg;
    /**
     * pointsAll is an int. Sort rows by it with Integer.compare, because subtracting two values
     * near the int limits can overflow and flip the order.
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
