/*
 * Holds one essay entry, the element type of LevelExamRes's essay_list. Every field, even
 * browsenum and essay_id, is a String returned unchanged, unlike HomeRes.EssayBean, where
 * browsenum and id are ints.
 */
package com.pellador.training.mvp.model.entity.res;

public class LevelExamItemRes {
    private String browsenum;
    private String essay_id;
    private String essay_name;
    private String publish_time;

    public String getBrowsenum() {
        return browsenum;
    }

    public String getEssay_id() {
        return essay_id;
    }

    public String getEssay_name() {
        return essay_name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setBrowsenum(String browsenum) {
        this.browsenum = browsenum;
    }

    public void setEssay_id(String essay_id) {
        this.essay_id = essay_id;
    }

    public void setEssay_name(String essay_name) {
        this.essay_name = essay_name;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }
}
