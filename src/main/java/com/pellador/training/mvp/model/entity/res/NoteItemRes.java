/*
 * Holds one note entry as mutable fields with direct getters and setters and no validation.
 * Numeric ids and play_time default to 0, and the text fields default to null until set.
 */
package com.pellador.training.mvp.model.entity.res;

public class NoteItemRes {
    private String content;
    private String create_time;
    private int note_id;
    private int order_id;
    /**
     * play_time is an int with no unit conversion in this class. create_time stays a String, so no
     * date parsing happens here.
     */
    private int play_time;
    private int section_id;
    private int source;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getNote_id() {
        return note_id;
    }

    public void setNote_id(int note_id) {
        this.note_id = note_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getPlay_time() {
        return play_time;
    }

    public void setPlay_time(int play_time) {
        this.play_time = play_time;
    }

    public int getSection_id() {
        return section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
