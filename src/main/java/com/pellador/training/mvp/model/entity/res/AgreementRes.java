/*
 * Holds content, id, operator, operator_time, type and type_desc values as plain mutable state,
 * with each private field read and written only through its own getter and setter and no checks or
 * derived values.
 */
package com.pellador.training.mvp.model.entity.res;

public class AgreementRes {

    private String content;
    /**
     * The int fields start at 0 and the String fields at null, so an object that was never filled
     * in reports id 0 rather than signalling that no value was set.
     */
    private int id;
    private int operator;
    private String operator_time;
    private int type;
    private String type_desc;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getOperator_time() {
        return operator_time;
    }

    public void setOperator_time(String operator_time) {
        this.operator_time = operator_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }
}
