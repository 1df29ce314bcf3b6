/*
 * Holds one listed essay entry as four String fields with plain getters and setters.
 */
package com.pellador.training.mvp.model.entity.res;

public class GuideRes {
    /**
     * The browse count is text, so ordering entries by it needs a numeric parse. Comparing the
     * strings directly puts "10" before "9".
     */
    private String browsenum;
    private String essay_id;//日志id
    private String essay_name;//日志名称
    private String publish_time;//发表时间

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
