/*
 * Pairs a section title with a list of RelatedCourseInfoRes items, and the constructor stores both
 * as given. Unlike RelatedCourseInfoRes.getTitle, getTitle here can return null, and the list
 * getter returns the caller's own list.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class RelatedCourseRes {

    private String title;
    private List<RelatedCourseInfoRes> relatedCourseInfoResList;

    public RelatedCourseRes(String title, List<RelatedCourseInfoRes> relatedCourseInfoResList) {
        this.title = title;
        this.relatedCourseInfoResList = relatedCourseInfoResList;
    }

    /**
     * Returns the list given to the constructor or setter, so later changes on either side are
     * shared.
     */
    public List<RelatedCourseInfoRes> getRelatedCourseInfoResList() {
        return relatedCourseInfoResList;
    }

    public String getTitle() {
        return title;
    }

    public void setRelatedCourseInfoResList(List<RelatedCourseInfoRes> relatedCourseInfoResList) {
        this.relatedCourseInfoResList = relatedCourseInfoResList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
