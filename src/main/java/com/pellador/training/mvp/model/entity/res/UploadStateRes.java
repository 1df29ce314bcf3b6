/*
 * Holds one student's sign-up record as plain fields with getters and setters. Most coded choices
 * come in pairs: an int code for cardtype, stand, education, apply_level, province, city and
 * county, each beside a text field ending in _desc. apply_major breaks the pattern, pairing a
 * String code with apply_major_desc. The setters store values without checks or conversions, so a
 * field that is never set stays 0 for the ints and null for the Strings.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 报名资料：表单各项和六张证件照片。The codes of level, education, card type and identity
 * come as numbers, the major as text.
 */
public class UploadStateRes {
    /**
     * student_id is an int, so an unset id reads as 0, and this class cannot tell it apart from a
     * real 0.
     */
    private int student_id;
    private String name;
    /**
     * sex is an int code here, while UserInfoRes keeps sex as a String; code that moves a value
     * between the two must convert it.
     */
    private int sex;
    /**
     * birthday, and graduation_date further down, are kept as raw Strings with no parsing, so
     * their format is whatever was stored.
     */
    private String birthday;
    private String idcard;
    /**
     * cardtype is the numeric code and card_type_desc beside it is its text. Nothing here checks
     * that the two agree, so setting one leaves the other unchanged.
     */
    private int cardtype;
    private String card_type_desc;
    private int stand;
    private String stand_desc;
    private int education;
    private String education_desc;
    private String college;
    private String graduation_date;
    private String profession;
    /**
     * apply_level is an int code, but apply_major below is a String code, so the major cannot be
     * compared with the other codes as a number.
     */
    private int apply_level;
    private String apply_level_desc;
    private String apply_major;
    private String apply_major_desc;
    /**
     * freshstudent is a String rather than a boolean or int, so callers compare its text as it
     * stands.
     */
    private String freshstudent;
    /**
     * province, city and county are int codes, unlike UserInfoRes where the same three are
     * Strings; each has its own _desc text beside it.
     */
    private int province;
    private String province_desc;
    private int city;
    private String city_desc;
    private int county;
    private String county_desc;
    private String address;
    private String post_code;
    private String contactphone;
    private String work_unit;
    private String work_job;
    private String work_address;
    /**
     * work_year is a String, so any arithmetic on it needs a parse by the caller.
     */
    private String work_year;
    private String workrecord;
    /**
     * medical and organ are plain ints that this class stores with no range check.
     */
    private int medical;
    private int organ;
    /**
     * card1 to card6 are six separate String slots, one per photo. Each is reached only through
     * its own getter and setter, with no array or loop over them.
     */
    private String card1;
    private String card2;
    private String card3;
    private String card4;
    private String card5;
    private String card6;

    /**
     * Every getter returns its field as stored; none fills in a default or substitutes the _desc
     * text for a code.
     */
    public int getStudent_id() {
        return student_id;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getCardtype() {
        return cardtype;
    }

    public String getCard_type_desc() {
        return card_type_desc;
    }

    public int getStand() {
        return stand;
    }

    public String getStand_desc() {
        return stand_desc;
    }

    public int getEducation() {
        return education;
    }

    public String getEducation_desc() {
        return education_desc;
    }

    public String getCollege() {
        return college;
    }

    public String getGraduation_date() {
        return graduation_date;
    }

    public String getProfession() {
        return profession;
    }

    public int getApply_level() {
        return apply_level;
    }

    public String getApply_level_desc() {
        return apply_level_desc;
    }

    public String getApply_major() {
        return apply_major;
    }

    public String getApply_major_desc() {
        return apply_major_desc;
    }

    public String getFreshstudent() {
        return freshstudent;
    }

    public int getProvince() {
        return province;
    }

    public String getProvince_desc() {
        return province_desc;
    }

    public int getCity() {
        return city;
    }

    public String getCity_desc() {
        return city_desc;
    }

    public int getCounty() {
        return county;
    }

    public String getCounty_desc() {
        return county_desc;
    }

    public String getAddress() {
        return address;
    }

    public String getPost_code() {
        return post_code;
    }

    public String getContactphone() {
        return contactphone;
    }

    public String getWork_unit() {
        return work_unit;
    }

    public String getWork_job() {
        return work_job;
    }

    public String getWork_address() {
        return work_address;
    }

    public String getWork_year() {
        return work_year;
    }

    public String getWorkrecord() {
        return workrecord;
    }

    public int getMedical() {
        return medical;
    }

    public int getOrgan() {
        return organ;
    }

    public String getCard1() {
        return card1;
    }

    public String getCard2() {
        return card2;
    }

    public String getCard3() {
        return card3;
    }

    public String getCard4() {
        return card4;
    }

    public String getCard5() {
        return card5;
    }

    public String getCard6() {
        return card6;
    }

    /**
     * Setters accept any value, including null Strings and negative ints, and overwrite the field
     * without validation.
     */
    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setCardtype(int cardtype) {
        this.cardtype = cardtype;
    }

    public void setCard_type_desc(String card_type_desc) {
        this.card_type_desc = card_type_desc;
    }

    public void setStand(int stand) {
        this.stand = stand;
    }

    public void setStand_desc(String stand_desc) {
        this.stand_desc = stand_desc;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public void setEducation_desc(String education_desc) {
        this.education_desc = education_desc;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public void setGraduation_date(String graduation_date) {
        this.graduation_date = graduation_date;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setApply_level(int apply_level) {
        this.apply_level = apply_level;
    }

    public void setApply_level_desc(String apply_level_desc) {
        this.apply_level_desc = apply_level_desc;
    }

    public void setApply_major(String apply_major) {
        this.apply_major = apply_major;
    }

    public void setApply_major_desc(String apply_major_desc) {
        this.apply_major_desc = apply_major_desc;
    }

    public void setFreshstudent(String freshstudent) {
        this.freshstudent = freshstudent;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setProvince_desc(String province_desc) {
        this.province_desc = province_desc;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCity_desc(String city_desc) {
        this.city_desc = city_desc;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public void setCounty_desc(String county_desc) {
        this.county_desc = county_desc;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public void setWork_unit(String work_unit) {
        this.work_unit = work_unit;
    }

    public void setWork_job(String work_job) {
        this.work_job = work_job;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public void setWork_year(String work_year) {
        this.work_year = work_year;
    }

    public void setWorkrecord(String workrecord) {
        this.workrecord = workrecord;
    }

    public void setMedical(int medical) {
        this.medical = medical;
    }

    public void setOrgan(int organ) {
        this.organ = organ;
    }

    /**
     * Each setCardN replaces only its own slot; passing null empties that one photo and leaves the
     * other five as they were.
     */
    public void setCard1(String card1) {
        this.card1 = card1;
    }

    public void setCard2(String card2) {
        this.card2 = card2;
    }

    public void setCard3(String card3) {
        this.card3 = card3;
    }

    public void setCard4(String card4) {
        this.card4 = card4;
    }

    public void setCard5(String card5) {
        this.card5 = card5;
    }

    public void setCard6(String card6) {
        this.card6 = card6;
    }
}
