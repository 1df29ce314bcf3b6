/*
 * Holds the user's profile summary: shop, avatar path, score, name, phone, study figures, and
 * level with its description. Every field has a plain getter and setter and nothing is derived, so
 * each value reads back exactly as last set, or null or 0 if never set.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * @Description:  我的个人信息
 */
public class MineRes {

    private String shopid;
    /**
     * The only int field; it reads 0 when unset, which a caller cannot tell from an explicit 0.
     */
    private int status;
    private String headpath;
    /**
     * The score and the learning figures below are Strings, so numeric use needs parsing that
     * handles null or non-numeric text.
     */
    private String myscore;
    private String name;
    private String shopname;
    private String phone;
    private String todaylearn;
    private String keeplearn;
    private String learntime;
    private String level;
    /**
     * Set independently of level, so nothing keeps the two in step.
     */
    private String level_desc;

    public String getShopid() {
        return shopid;
    }

    public int getStatus() {
        return status;
    }

    public String getHeadpath() {
        return headpath;
    }

    public String getMyscore() {
        return myscore;
    }

    public String getName() {
        return name;
    }

    public String getShopname() {
        return shopname;
    }

    public String getPhone() {
        return phone;
    }

    public String getTodaylearn() {
        return todaylearn;
    }

    public String getKeeplearn() {
        return keeplearn;
    }

    public String getLearntime() {
        return learntime;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_desc() {
        return level_desc;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setHeadpath(String headpath) {
        this.headpath = headpath;
    }

    public void setMyscore(String myscore) {
        this.myscore = myscore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setTodaylearn(String todaylearn) {
        this.todaylearn = todaylearn;
    }

    public void setKeeplearn(String keeplearn) {
        this.keeplearn = keeplearn;
    }

    public void setLearntime(String learntime) {
        this.learntime = learntime;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevel_desc(String level_desc) {
        this.level_desc = level_desc;
    }
}
