/*
 * Wraps a list of GuideRes entries, and the getter returns the stored list itself, which is null
 * until set.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class GuideAllRes {
    private List<GuideRes> essay_list;

    public List<GuideRes> getEssay_list() {
        return essay_list;
    }

    public void setEssay_list(List<GuideRes> essay_list) {
        this.essay_list = essay_list;
    }
}
