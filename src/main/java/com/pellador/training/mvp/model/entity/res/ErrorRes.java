/*
 * Wraps the list of error groups. The getter hands back the held list itself, not a copy.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 错题本：按章节分组。
 */
public class ErrorRes {
    private List<ErrorGroupRes> book;

    public List<ErrorGroupRes> getBook() {
        return book;
    }

    public void setBook(List<ErrorGroupRes> book) {
        this.book = book;
    }
}
