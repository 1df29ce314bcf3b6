/*
 * Carries a flat profile record: identity and contact strings, location codes, application and
 * education choices, work details, and six numbered card slots. Each getter returns its field
 * unchanged and each setter overwrites it, without validation, trimming or cross-field checks. Int
 * codes such as province, city, county, sex and education are stored next to separate String
 * *_desc fields, and the class never derives one from the other. Reference fields start null and
 * ints start at 0, except medical and organ, which start at 1.
 */
package com.pellador.training.mvp.model.entity.res;

public class InfoRes {

    /**
     * address and work_address are independent, and neither falls back to the other.
     */
    private String address;
    /**
     * apply_level is an int code while apply_major is a String, though both have a *_desc partner.
     * Do not assume every *_desc pairs with a number.
     */
    private int apply_level;
    private String apply_level_desc;
    private String apply_major;
    private String apply_major_desc;
    /**
     * birthday, graduation_date and operator_time are kept as unparsed Strings, so no format is
     * enforced and any comparison of them is textual.
     */
    private String birthday;
    /**
     * Six separate slots rather than a list, each with its own getter and setter. Adding a seventh
     * means a new field plus an accessor pair, and an unused slot is simply null.
     */
    private String card1;
    private String card2;
    private String card3;
    private String card4;
    private String card5;
    private String card6;
    /**
     * cardtype pairs with cardtype_desc, but the accessors for that text are named
     * getCard_type_desc and setCard_type_desc.
     */
    private int cardtype;
    private String cardtype_desc;
    /**
     * province, city and county are int codes that default to 0, each with its own String *_desc.
     * Nothing here checks that a city belongs to its province.
     */
    private int city;
    private String city_desc;
    private String college;
    private String contact;
    private String contactphone;
    private int county;
    private String county_desc;
    private int education;
    private String education_desc;
    private String email;
    /**
     * Capitalised like the HomeRes field of the same name. The setter writes it without this
     * because the lower-case parameter is a different identifier.
     */
    private String Field_Description;
    /**
     * freshstudent is a String rather than an int code, yet it still has its own *_desc partner.
     */
    private String freshstudent;
    private String freshstudent_desc;
    private String graduation_date;
    /**
     * Three separate integer ids (id, student_id, user_id) live in this record. They are set
     * independently, and each reads 0 until assigned.
     */
    private int id;
    /**
     * Stored verbatim as a String, so leading zeros and letter characters survive; no checksum or
     * length test is made.
     */
    private String idcard;
    /**
     * Starts at 1 rather than Java's default 0, so a new InfoRes reports 1 from getMedical until
     * the setter changes it. medical_desc gets no matching default and stays null.
     */
    private int medical=1;
    private String medical_desc;
    private String name;
    private int operator;
    private String operator_time;
    /**
     * Same pattern as medical: getOrgan returns 1 on a new instance, while organ_desc stays null.
     */
    private int organ=1;
    private String organ_desc;
    private String phone;
    /**
     * post_code is a String, so leading zeros are kept.
     */
    private String post_code;
    private String profession;
    private int province;
    private String province_desc;
    private int sex;
    private String sex_desc;
    private int stand;
    private String stand_desc;
    private String status_desc;
    private int student_id;
    private int user_id;
    private String work_address;
    private String work_job;
    private String work_unit;
    /**
     * work_year is an int, so it cannot hold fractional or text values, and it reads 0 when unset.
     */
    private int work_year;
    private String workrecord;

    public String getAddress() {
        return address;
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

    public String getBirthday() {
        return birthday;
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

    public String getCard_type_desc() {
        return cardtype_desc;
    }

    public int getCardtype() {
        return cardtype;
    }

    public int getCity() {
        return city;
    }

    public String getCity_desc() {
        return city_desc;
    }

    public String getCollege() {
        return college;
    }

    public String getContact() {
        return contact;
    }

    public String getContactphone() {
        return contactphone;
    }

    public int getCounty() {
        return county;
    }

    public String getCounty_desc() {
        return county_desc;
    }

    public int getEducation() {
        return education;
    }

    public String getEducation_desc() {
        return education_desc;
    }

    public String getEmail() {
        return email;
    }

    public String getField_Description() {
        return Field_Description;
    }

    public String getFreshstudent() {
        return freshstudent;
    }

    public String getFreshstudent_desc() {
        return freshstudent_desc;
    }

    public String getGraduation_date() {
        return graduation_date;
    }

    public int getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    /**
     * Returns 1 unless setMedical has been called, because of the field initializer.
     */
    public int getMedical() {
        return medical;
    }

    public String getMedical_desc() {
        return medical_desc;
    }

    public String getName() {
        return name;
    }

    public int getOperator() {
        return operator;
    }

    public String getOperator_time() {
        return operator_time;
    }

    public int getOrgan() {
        return organ;
    }

    public String getOrgan_desc() {
        return organ_desc;
    }

    public String getPhone() {
        return phone;
    }

    public String getPost_code() {
        return post_code;
    }

    public String getProfession() {
        return profession;
    }

    public int getProvince() {
        return province;
    }

    public String getProvince_desc() {
        return province_desc;
    }

    public int getSex() {
        return sex;
    }

    public String getSex_desc() {
        return sex_desc;
    }

    public int getStand() {
        return stand;
    }

    public String getStand_desc() {
        return stand_desc;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public int getStudent_id() {
        return student_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getWork_address() {
        return work_address;
    }

    public String getWork_job() {
        return work_job;
    }

    public String getWork_unit() {
        return work_unit;
    }

    public int getWork_year() {
        return work_year;
    }

    public String getWorkrecord() {
        return workrecord;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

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

    /**
     * Writes cardtype_desc despite the underscore in the method name.
     */
    public void setCard_type_desc(String cardtype_desc) {
        this.cardtype_desc = cardtype_desc;
    }

    public void setCardtype(int cardtype) {
        this.cardtype = cardtype;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCity_desc(String city_desc) {
        this.city_desc = city_desc;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public void setCounty_desc(String county_desc) {
        this.county_desc = county_desc;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public void setEducation_desc(String education_desc) {
        this.education_desc = education_desc;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setField_Description(String field_Description) {
        Field_Description = field_Description;
    }

    public void setFreshstudent(String freshstudent) {
        this.freshstudent = freshstudent;
    }

    public void setFreshstudent_desc(String freshstudent_desc) {
        this.freshstudent_desc = freshstudent_desc;
    }

    public void setGraduation_date(String graduation_date) {
        this.graduation_date = graduation_date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setMedical(int medical) {
        this.medical = medical;
    }

    public void setMedical_desc(String medical_desc) {
        this.medical_desc = medical_desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setOperator_time(String operator_time) {
        this.operator_time = operator_time;
    }

    public void setOrgan(int organ) {
        this.organ = organ;
    }

    public void setOrgan_desc(String organ_desc) {
        this.organ_desc = organ_desc;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setProvince_desc(String province_desc) {
        this.province_desc = province_desc;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSex_desc(String sex_desc) {
        this.sex_desc = sex_desc;
    }

    public void setStand(int stand) {
        this.stand = stand;
    }

    public void setStand_desc(String stand_desc) {
        this.stand_desc = stand_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public void setWork_job(String work_job) {
        this.work_job = work_job;
    }

    public void setWork_unit(String work_unit) {
        this.work_unit = work_unit;
    }

    public void setWork_year(int work_year) {
        this.work_year = work_year;
    }

    public void setWorkrecord(String workrecord) {
        this.workrecord = workrecord;
    }
}
