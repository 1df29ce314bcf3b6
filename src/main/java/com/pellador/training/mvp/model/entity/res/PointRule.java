/*
 * Describes one points rule: its description, status, type, action, point amount, whether a
 * formula is used, the formula, and its creation and update times. Field names match the keys in
 * the sample above, and every accessor copies the value straight through.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 积分规则
 */

public class PointRule  {
    /**
     * id : 1
     * ruleDesc : 订单确认商品收货后进行成长值奖励
     * status : 1
     * type : 1
     * action : ass
     * points : 1000
     * isUseFormula : 1
     * formula : null
     * createTime : 2019-05-27 12:02:42
     * updateTime : null
     */

    private int id;
    private String ruleDesc;
    private int status;
    private int type;
    private String action;
    /**
     * A plain int with no scaling here, so for the sample value 1000, getPoints returns 1000.
     */
    private int points;
    /**
     * A flag held as an int rather than a boolean; the sample gives 1. The class does not check it
     * against formula.
     */
    private int isUseFormula;
    /**
     * formula and updateTime are declared as Object because the sample gives them only as null.
     * Any value set is returned as is, and callers must cast it.
     */
    private Object formula;
    private String createTime;
    private Object updateTime;

    public String getAction() {
        return action;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getFormula() {
        return formula;
    }

    public int getId() {
        return id;
    }

    public int getIsUseFormula() {
        return isUseFormula;
    }

    public int getPoints() {
        return points;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFormula(Object formula) {
        this.formula = formula;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUseFormula(int isUseFormula) {
        this.isUseFormula = isUseFormula;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
