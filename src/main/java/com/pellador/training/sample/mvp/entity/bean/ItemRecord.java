/*
 * Mutable record of id, name, type and remark. RecordContract.saveRecord and
 * RecordPageContract.saveMovie take it as their argument.
 */
package com.pellador.training.sample.mvp.entity.bean;

/**
 * 单条记录（id / name / type / remark）。
 */
public class ItemRecord {

    /**
     * The id is a boxed Long, so it may be null. Unboxing a null getId result into a long throws
     * NullPointerException.
     */
    private Long id;
    private String name;
    private String type;
    private String remark;

    public ItemRecord(Long id, String name, String type, String remark) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.remark = remark;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Leaves all four fields null until the setters fill them.
     */
    public ItemRecord() {
    }
}
