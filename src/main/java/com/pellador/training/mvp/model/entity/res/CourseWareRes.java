/*
 * Holds one courseware entry as plain fields, each with a getter and a setter. Nothing is
 * computed, checked or derived, so each value reads back exactly as last set, and fields never set
 * stay null or 0.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * One courseware in the study lists; source 1 is a single courseware, 2 one inside a section.
 */
public class CourseWareRes {
    private int id;
    private String name;
    private String url;
    private String update_time;
    /**
     * Any int is accepted, because nothing here limits source to the two values named above. An
     * unset source reads as 0.
     */
    private int source;
    private int section_id;
    private int order_id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getSource() {
        return source;
    }

    public int getSection_id() {
        return section_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
