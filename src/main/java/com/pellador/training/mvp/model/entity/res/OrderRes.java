/*
 * Holds one order record as mutable fields, each returned by its getter and assigned unchanged by
 * its setter. It declares the same fields and accessors as OrderDetailRes, but neither type
 * extends the other. Ints default to 0, doubles to 0.0, the boolean to false and every reference
 * field to null until set.
 */
package com.pellador.training.mvp.model.entity.res;

public class OrderRes {

    private int id;
    private String orderTime;
    private String note;
    /**
     * ia is read through isIa rather than getIa, following the JavaBeans form for primitive
     * booleans.
     */
    private boolean ia;
    /**
     * The Object-typed fields accept any value, so callers must check with instanceof before
     * casting, or a ClassCastException results.
     */
    private Object openid;
    private Object count;
    private Object prepayId;
    private Object codeurl;
    /**
     * totalMoney and orderMoney are separate doubles, and no code here derives one from the other
     * or rounds them.
     */
    private double totalMoney;
    private Object transactionId;
    private String classroomName;
    private String lessonName;
    /**
     * lessonId, classroomId and spId are ints, so an unset id reads as 0 rather than null.
     */
    private int lessonId;
    private int classroomId;
    private String spPhone;
    private String payWayDesc;
    private int spId;
    private String payStatusDesc;
    private String lessonImg;
    private String orderNo;
    /**
     * invoice, offset and size are plain ints with no range checks. Negative values are stored as
     * given.
     */
    private int invoice;
    private int offset;
    private String spName;
    private double orderMoney;
    private String payTime;
    private int size;
    /**
     * studyBegintime and studyEndtime are unparsed Strings. Ordering them needs parsing first.
     */
    private String studyBegintime;
    private String studyEndtime;
    /**
     * payWay and payStatus are codes, and their Desc counterparts are separate Strings. Updating
     * one leaves the other untouched.
     */
    private int payWay;
    private int payStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isIa() {
        return ia;
    }

    public void setIa(boolean ia) {
        this.ia = ia;
    }

    public Object getOpenid() {
        return openid;
    }

    public void setOpenid(Object openid) {
        this.openid = openid;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(Object prepayId) {
        this.prepayId = prepayId;
    }

    public Object getCodeurl() {
        return codeurl;
    }

    public void setCodeurl(Object codeurl) {
        this.codeurl = codeurl;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public Object getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Object transactionId) {
        this.transactionId = transactionId;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    public String getSpPhone() {
        return spPhone;
    }

    public void setSpPhone(String spPhone) {
        this.spPhone = spPhone;
    }

    public String getPayWayDesc() {
        return payWayDesc;
    }

    public void setPayWayDesc(String payWayDesc) {
        this.payWayDesc = payWayDesc;
    }

    public int getSpId() {
        return spId;
    }

    public void setSpId(int spId) {
        this.spId = spId;
    }

    public String getPayStatusDesc() {
        return payStatusDesc;
    }

    public void setPayStatusDesc(String payStatusDesc) {
        this.payStatusDesc = payStatusDesc;
    }

    public String getLessonImg() {
        return lessonImg;
    }

    public void setLessonImg(String lessonImg) {
        this.lessonImg = lessonImg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getStudyBegintime() {
        return studyBegintime;
    }

    public void setStudyBegintime(String studyBegintime) {
        this.studyBegintime = studyBegintime;
    }

    public String getStudyEndtime() {
        return studyEndtime;
    }

    public void setStudyEndtime(String studyEndtime) {
        this.studyEndtime = studyEndtime;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

}
