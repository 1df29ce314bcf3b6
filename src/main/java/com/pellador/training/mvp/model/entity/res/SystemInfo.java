/*
 * Holds five code dictionaries, each a CodeListBean wrapping a list of PickData entries. The
 * getters and setters only store and return the references, so every caller shares the same beans
 * and lists.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 系统字典：学历、报考层次、报考专业、证件类型和身份。
 */
public class SystemInfo {
    /**
     * Each of the five dictionaries is null unless a value was stored in it, so a caller reading
     * getData() must check both the bean and its list.
     */
    private CodeListBean syscode_education;
    private CodeListBean syscode_apply_level;
    private CodeListBean syscode_apply_major;
    private CodeListBean syscode_cardtype;
    private CodeListBean syscode_stand;

    public CodeListBean getSyscode_education() {
        return syscode_education;
    }

    public CodeListBean getSyscode_apply_level() {
        return syscode_apply_level;
    }

    public CodeListBean getSyscode_apply_major() {
        return syscode_apply_major;
    }

    public CodeListBean getSyscode_cardtype() {
        return syscode_cardtype;
    }

    public CodeListBean getSyscode_stand() {
        return syscode_stand;
    }

    public void setSyscode_education(CodeListBean syscode_education) {
        this.syscode_education = syscode_education;
    }

    public void setSyscode_apply_level(CodeListBean syscode_apply_level) {
        this.syscode_apply_level = syscode_apply_level;
    }

    public void setSyscode_apply_major(CodeListBean syscode_apply_major) {
        this.syscode_apply_major = syscode_apply_major;
    }

    public void setSyscode_cardtype(CodeListBean syscode_cardtype) {
        this.syscode_cardtype = syscode_cardtype;
    }

    public void setSyscode_stand(CodeListBean syscode_stand) {
        this.syscode_stand = syscode_stand;
    }

    /**
     * One dictionary; data holds its entries.
     */
    public static class CodeListBean {
        /**
         * The list is returned as stored, with no copy, so a change made through getData() is seen
         * by every holder of this bean. It may also be null or empty.
         */
        private List<PickData> data;

        public List<PickData> getData() {
            return data;
        }

        public void setData(List<PickData> data) {
            this.data = data;
        }
    }
}
