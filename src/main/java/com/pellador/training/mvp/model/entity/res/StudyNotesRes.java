/*
 * Holds one note's id, content text, create_time string and int second, with getters and setters
 * only.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * One study note; second is the video position in seconds.
 */
public class StudyNotesRes {
    private int id;
    private String content;
    private String create_time;
    /**
     * Seconds as an int: 125 shows as 2:05, since 125 / 60 = 2 and 125 % 60 = 5. No such
     * formatting happens here.
     */
    private int second;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getSecond() {
        return second;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
