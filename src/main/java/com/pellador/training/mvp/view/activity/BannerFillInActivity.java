/*
 * Collects an applicant's registration details on a single form and submits them through the
 * presenter. initData does two things: it has the handler start a background thread that parses
 * province, city and county data from an asset JSON file, and it asks the presenter for the saved
 * record. showInfoAlt fills the form from that record and then requests the system code lists that
 * back the option pickers. Each picker callback stores the chosen code in a field and shows the
 * chosen name in a text view. submitFillIn checks every required field, passes the codes and texts
 * to fillInData, and a successful save opens the photo upload screen.
 */
package com.pellador.training.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.statusbar.KeyboardUtil;
import com.pellador.training.R;
import com.pellador.training.presenter.SecondInfoPresenter;
import com.pellador.training.view.contract.FillInInfoAltView;
import com.pellador.training.mvp.model.entity.res.AreaRes;
import com.pellador.training.mvp.model.entity.res.CityRes;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.PickData;
import com.pellador.training.mvp.model.entity.res.ProvinceRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.util.AssetJsonReader;
import com.pellador.training.di.component.BannerFillInComponentImpl;
import com.pellador.training.di.factory.DeviceModule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements FillInInfoAltView so the presenter can call back into it: showInfoAlt with the saved
 * record, showSystemInfoAlt with the code lists, showFillInAlt after a save, and three error
 * hooks.
 */
public class BannerFillInActivity extends BaseActivity<SecondInfoPresenter> implements FillInInfoAltView {

    /**
     * Both switches are inverted relative to the values sent: checked means 0 and unchecked means
     * 1, both when loading and when submitting. medicalSwitch carries the organ value (getOrgan /
     * matchOrgan), while medicineSwitch carries the medical value.
     */
    @BindView(R.id.medicine)
    Switch medicineSwitch;
    @BindView(R.id.medical)
    Switch medicalSwitch;

    /**
     * isMale and isFemale start false together, meaning no sex has been chosen yet; submitFillIn
     * refuses to send until one of them is true.
     */
    private boolean isMale = false;
    private boolean isFemale = false;

    /**
     * Same two-flag scheme for the fresh-graduate choice; both stay false until the user or the
     * loaded record picks one.
     */
    private boolean isFreshGraduate = false;
    private boolean isNotFreshGraduate = false;

    /**
     * -1 means unset. Once a choice is made, 1 means yes/male and 2 means no/female, the same
     * numbers the loaded record uses.
     */
    private int freshStudentCode = -1;
    private int sexCode = -1;
    /**
     * Default to 0. They are overwritten from the loaded record, or from the address picker by
     * parsing the selected records' code strings.
     */
    private int provinceCode;
    private int cityCode;
    private int countyCode;

    /**
     * Held as text because the option picker supplies PickData paramno strings. applyMajorCode is
     * sent as a string; the other four are parsed with Integer.parseInt at submit.
     */
    private String applyMajorCode;
    private String applyLevelCode;
    private String educationCode;
    private String cardTypeCode;
    private String identityCode;



    //时间选择器
    private TimePickerView timePicker;
    //选项选择器
    private OptionsPickerView optionsPicker;

    /**
     * Parallel lists. cityList.get(i) holds the cities of provinceList.get(i), and
     * areaList.get(i).get(j) holds the areas of city j in that province. loadProvinceData fills
     * them on the loader thread by appending, never clearing.
     */
    private List<ProvinceRes> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<CityRes>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaRes>>> areaList = new ArrayList<>();

    /**
     * Stay null until showSystemInfoAlt arrives; onClick skips opening a picker while its list is
     * still null.
     */
    private List<PickData> educationList;
    private List<PickData> applyLevelList;
    private List<PickData> applyMajorList;
    private List<PickData> cardTypeList;
    private List<PickData> identityList;
    /**
     * Built locally in initData rather than fetched, so the work-year picker is always available.
     */
    private List<PickData> workYearList;



    @BindView(R.id.sign_up_name)
    EditText signUpName;
    @BindView(R.id.man_icon)
    ImageView manIcon;
    @BindView(R.id.woman_icon)
    ImageView womanIcon;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.contact_number)
    EditText contactNum;
    @BindView(R.id.card_type)
    TextView cardType;
    @BindView(R.id.id_card_num)
    EditText idCardNum;
    @BindView(R.id.identity)
    TextView identity;
    @BindView(R.id.sign_up_profession)
    TextView signUpProfession;
    @BindView(R.id.sign_up_level)
    TextView signUpLevel;
    @BindView(R.id.education_level)
    TextView educationLevel;
    @BindView(R.id.graduates_y_icon)
    ImageView graduatesIconY;
    @BindView(R.id.graduates_n_icon)
    ImageView graduatesIconN;
    @BindView(R.id.college)
    EditText college;
    @BindView(R.id.profession_et)
    EditText professionEt;
    @BindView(R.id.graduated_year)
    TextView graduatedYear;
    @BindView(R.id.work_unit)
    EditText workUnit;
    @BindView(R.id.work_year)
    TextView workYear;
    @BindView(R.id.work_job)
    EditText workJob;
    @BindView(R.id.work_address)
    EditText workAddress;
    @BindView(R.id.work_experience)
    EditText mWorkExperience;
    @BindView(R.id.select_address)
    TextView selectAddress;
    @BindView(R.id.detail_address)
    EditText detailAddress;
    @BindView(R.id.postal_code)
    EditText postalCode;

    /**
     * Read from the launching intent and only forwarded unchanged to RegistrationNoticeActivity.
     */
    private String timeStatus;
    private String infoStatus;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_banner_fill_in;
    }

    /**
     * Sends the load message through the handler instead of starting the thread directly, so the
     * handler's single-start check decides whether a loader thread is created.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        handler.sendEmptyMessage(MSG_LOAD_PROVINCE);
        // Begins the callback chain: showInfoAlt runs with the record, and it then requests the
        // system code lists.
        mPresenter.getInfo();

        //获取工作年限条目
        workYearList = new ArrayList<>();
        // Produces entries 1 through 99 whose name and code are the same number, for example i = 5
        // gives ("5", "5"). The shown name is what submitFillIn later parses as the work year.
        for (int i = 1; i < 100; i++) {
            PickData pickData = new PickData(i+"", i+"");
            workYearList.add(pickData);
        }

    }

    @Override
    protected void setListeners() {
        //work experience滑动问题
        mWorkExperience.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the text has more lines than maxLines, the EditText scrolls its own
                // content. Asking the parent not to intercept keeps the outer container from
                // taking the drag; the request is released on ACTION_UP.
                if (v.getId() == R.id.work_experience) {
                    if (isLineCountExceeded(mWorkExperience)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }

                }
                // Returning false lets the EditText still receive and handle the touch normally.
                return false;
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the injection component with a DeviceModule wrapping this activity and injects
        // into this instance.
        BannerFillInComponentImpl.builder()
                .setModule(new DeviceModule(this))
                .build().inject(this);

        // getStringExtra returns null when an extra is absent, and that null is forwarded as-is.
        timeStatus = getIntent().getStringExtra("timeStatus");
        infoStatus = getIntent().getStringExtra("infoStatus");

    }

    /**
     * 获取到报考人信息的修改
     * @param infoRes
     */
    @Override
    public void showInfoAlt(InfoRes infoRes) {
        // Fills the form from the saved record. Picker-backed text views are overwritten only when
        // the description is non-empty, so an unfilled item keeps its prompt text and is still
        // caught by validation.
        signUpName.setText(infoRes.getName());
        if (!CheckUtils.isNullOrEmpty(infoRes.getBirthday())) {
            birthday.setText(infoRes.getBirthday());
        }
        if (!CheckUtils.isNullOrEmpty(infoRes.getCard_type_desc())) {
            cardType.setText(infoRes.getCard_type_desc());
        }
        if (!CheckUtils.isNullOrEmpty(infoRes.getStand_desc())) {
            identity.setText(infoRes.getStand_desc());
        }

        //性别
        if (infoRes.getSex() == 1) {
            isFemale = false;
            isMale = true;
            sexCode = 1;
            manIcon.setImageResource(R.drawable.pay_choose_true);
            womanIcon.setImageResource(R.drawable.pay_choose_false);
        } else if (infoRes.getSex() == 2) {
            sexCode = 2;
            isFemale = true;
            isMale = false;
            womanIcon.setImageResource(R.drawable.pay_choose_true);
            manIcon.setImageResource(R.drawable.pay_choose_false);
        }

        //是否应届毕业生
        if ("1".equals(infoRes.getFreshstudent())) {
            freshStudentCode = 1;
            isFreshGraduate = true;
            isNotFreshGraduate = false;

            graduatesIconY.setImageResource(R.drawable.pay_choose_true);
            graduatesIconN.setImageResource(R.drawable.pay_choose_false);
        } else if ("2".equals(infoRes.getFreshstudent())) {
            freshStudentCode = 2;
            isNotFreshGraduate = true;
            isFreshGraduate = false;

            graduatesIconN.setImageResource(R.drawable.pay_choose_true);
            graduatesIconY.setImageResource(R.drawable.pay_choose_false);
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getWorkrecord())) {
            mWorkExperience.setText(infoRes.getWorkrecord());
        }
        idCardNum.setText(infoRes.getIdcard());
        contactNum.setText(infoRes.getContactphone());

        if (!CheckUtils.isNullOrEmpty(infoRes.getApply_major_desc())) {
            signUpProfession.setText(infoRes.getApply_major_desc());
            signUpProfession.setTextColor(getResources().getColor(R.color.class_title));
        }
        // The code is copied even when its description is empty, so the field can hold a code
        // while the view still shows the prompt.
        applyMajorCode = infoRes.getApply_major();

        if (!CheckUtils.isNullOrEmpty(infoRes.getApply_level_desc())) {
            signUpLevel.setText(infoRes.getApply_level_desc());
            signUpLevel.setTextColor(getResources().getColor(R.color.class_title));
        }
        // Converted to text to match the paramno strings the option picker writes; submitFillIn
        // parses them back with Integer.parseInt.
        applyLevelCode = String.valueOf(infoRes.getApply_level());
        cardTypeCode = String.valueOf(infoRes.getCardtype());
        identityCode = String.valueOf(infoRes.getStand());

        if (!CheckUtils.isNullOrEmpty(infoRes.getEducation_desc())) {
            educationLevel.setText(infoRes.getEducation_desc());
            educationLevel.setTextColor(getResources().getColor(R.color.class_title));
        }
        educationCode = String.valueOf(infoRes.getEducation());

        college.setText(infoRes.getCollege());
        professionEt.setText(infoRes.getProfession());

        if (!CheckUtils.isNullOrEmpty(infoRes.getGraduation_date())) {
            graduatedYear.setText(infoRes.getGraduation_date());
            graduatedYear.setTextColor(getResources().getColor(R.color.class_title));
        }

        workUnit.setText(infoRes.getWork_unit());

        // A work year of 0 is treated as unset and leaves the prompt in place. Any other value is
        // shown as digits, for example 3 becomes "3", which submit parses back.
        if (infoRes.getWork_year() != 0) {
            workYear.setText(infoRes.getWork_year()+"");
            workYear.setTextColor(getResources().getColor(R.color.class_title));
        }

        workJob.setText(infoRes.getWork_job());
        workAddress.setText(infoRes.getWork_address());

        // Medical 1 unchecks the switch and 0 checks it; submit reverses this mapping, so the
        // stored value survives a round trip. Other values leave the switch unchanged.
        if (infoRes.getMedical() == 1) {
            medicineSwitch.setChecked(false);
        } else if (infoRes.getMedical() == 0){
            medicineSwitch.setChecked(true);
        }

        if (infoRes.getOrgan() == 1) {
            medicalSwitch.setChecked(false);
        } else if (infoRes.getOrgan() == 0){
            medicalSwitch.setChecked(true);
        }

        // The three descriptions are concatenated into one label only when a province description
        // exists. The numeric codes below are copied either way.
        if (infoRes.getProvince_desc() != null) {
            selectAddress.setText(infoRes.getProvince_desc() + infoRes.getCity_desc() + infoRes.getCounty_desc());
            selectAddress.setTextColor(getResources().getColor(R.color.class_title));
        }

        provinceCode = infoRes.getProvince();
        cityCode = infoRes.getCity();
        countyCode = infoRes.getCounty();

        detailAddress.setText(infoRes.getAddress());
        postalCode.setText(infoRes.getPost_code());

        // Requested only after the record is applied, so the picker lists arrive later. Until
        // then, taps on those pickers do nothing.
        mPresenter.getSystemInfo();

    }

    @Override
    public void onFillInAltUpdateError(int code, String message) {
        // Only update failures show the message to the user; the other two error callbacks are
        // empty.
        ToastUtil.show(message);
    }



    @Override
    public void onFillInAltError(int code, String msg) {
    }

    @Override
    public void onFillInAltSaveError(int code, String msg) {
    }

    @Override
    public void showFillInAlt(FillInRes fillInRes) {
        // Opens the photo upload screen after a successful save, passing the name currently typed
        // in the form.
        Intent intent = new Intent(this, BannerUploadPhotoActivity.class);
        intent.putExtra("name", signUpName.getText().toString());
        startActivity(intent);
    }

    @Override
    public void showSystemInfoAlt(SystemInfo info) {
        // Replaces the picker lists with the server's code tables; each PickData supplies a
        // display name (paramname) and a code (paramno).
        educationList = info.getSyscode_education().getData();
        applyLevelList = info.getSyscode_apply_level().getData();
        applyMajorList = info.getSyscode_apply_major().getData();
        cardTypeList = info.getSyscode_cardtype().getData();
        identityList = info.getSyscode_stand().getData();
    }


    @OnClick({R.id.man_icon, R.id.man_text, R.id.woman_icon, R.id.woman_text, R.id.sign_up_profession_container,
            R.id.sign_up_level_container, R.id.education_level_container, R.id.graduated_year_container,
            R.id.birthday_container, R.id.graduates_y, R.id.graduates_y_icon, R.id.graduates_n, R.id.graduates_n_icon,
            R.id.work_year_container, R.id.card_type_container, R.id.identity_container, R.id.mail_address_container,
            R.id.remind_container, R.id.fill_in_data_back, R.id.fill_in_next})
    protected void onClick(View view) {
        // Each choice has an icon and a label id sharing one case, so tapping either one updates
        // the same flags, code and icons.
        switch (view.getId()) {
            case R.id.man_icon:
            case R.id.man_text:
                isFemale = false;
                isMale = true;
                sexCode = 1;
                manIcon.setImageResource(R.drawable.pay_choose_true);
                womanIcon.setImageResource(R.drawable.pay_choose_false);
                break;

            case R.id.woman_icon:
            case R.id.woman_text:
                isFemale = true;
                isMale = false;
                sexCode = 2;
                manIcon.setImageResource(R.drawable.pay_choose_false);
                womanIcon.setImageResource(R.drawable.pay_choose_true);
                break;

            case R.id.graduates_y_icon:
            case R.id.graduates_y:
                isFreshGraduate = true;
                isNotFreshGraduate = false;
                freshStudentCode = 1;
                graduatesIconN.setImageResource(R.drawable.pay_choose_false);
                graduatesIconY.setImageResource(R.drawable.pay_choose_true);
                break;

            case R.id.graduates_n:
            case R.id.graduates_n_icon:
                isNotFreshGraduate = true;
                isFreshGraduate = false;
                freshStudentCode = 2;
                graduatesIconY.setImageResource(R.drawable.pay_choose_false);
                graduatesIconN.setImageResource(R.drawable.pay_choose_true);
                break;

            // Hides the keyboard first. The null check covers taps made before showSystemInfoAlt
            // has delivered the list.
            case R.id.sign_up_profession_container:
                KeyboardUtil.hideKeyboard(signUpProfession);
                if (applyMajorList == null) {
                    break;
                }
                // A new picker is built on every tap and stored in optionsPicker; the type string
                // tells the callback which code field to update.
                showOptionsPicker(applyMajorList, signUpProfession, "applyMajor", "报考专业");
                optionsPicker.x();
                break;

            case R.id.sign_up_level_container:
                KeyboardUtil.hideKeyboard(signUpLevel);
                if (applyLevelList == null) {
                    break;
                }
                showOptionsPicker(applyLevelList, signUpLevel, "applyLevel", "报考级别");
                optionsPicker.x();
                break;

            case R.id.card_type_container:
                KeyboardUtil.hideKeyboard(cardType);
                if (cardTypeList == null) {
                    break;
                }
                showOptionsPicker(cardTypeList, cardType, "cardType", "证件类型");
                optionsPicker.x();
                break;

            case R.id.identity_container:
                KeyboardUtil.hideKeyboard(identity);
                if (identityList == null) {
                    break;
                }
                showOptionsPicker(identityList, identity, "identity", "本人身份");
                optionsPicker.x();
                break;

            case R.id.education_level_container:
                KeyboardUtil.hideKeyboard(educationLevel);
                if (educationList == null) {
                    break;
                }
                showOptionsPicker(educationList, educationLevel, "education", "文化程度");
                optionsPicker.x();
                break;

            case R.id.work_year_container:
                KeyboardUtil.hideKeyboard(workYear);
                // Passes an empty type, so selecting a work year changes only the text. That text
                // is itself the value sent at submit.
                showOptionsPicker(workYearList, workYear, "", "工作年限");
                optionsPicker.x();
                break;

            case R.id.graduated_year_container:
                // manIcon is passed as the view argument to hideKeyboard.
                KeyboardUtil.hideKeyboard(manIcon);
                // The type string routes the selected date to either graduatedYear or birthday.
                showTimePicker("graduated");
                timePicker.x();
                break;

            case R.id.birthday_container:
                KeyboardUtil.hideKeyboard(manIcon);
                showTimePicker("birthday");
                timePicker.x();
                break;

            case R.id.mail_address_container:
                KeyboardUtil.hideKeyboard(manIcon);
                // showAddressPicker returns without showing anything while the loader thread is
                // still running.
                showAddressPicker();
                break;

            case R.id.remind_container:
                // Forwards both status extras to the notice screen and closes this form.
                Intent intent = new Intent(this, RegistrationNoticeActivity.class);
                intent.putExtra("timeStatus", timeStatus);
                intent.putExtra("infoStatus", infoStatus);
                startActivity(intent);
                finish();
                break;

            case R.id.fill_in_data_back:
                finish();
                break;

            case R.id.fill_in_next:
                submitFillIn();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending handler messages so nothing from the loader is handled after the
        // activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * True only when the wrapped text has more lines than the maximum, for example 6 lines with
     * maxLines 4.
     */
    private boolean isLineCountExceeded(EditText editText) {
        int lineCount = editText.getLineCount();
        int maxLines = editText.getMaxLines();
        return lineCount > maxLines;
    }

    /**
     * Reads every field as text. A picker-backed field still showing its prompt string counts as
     * not chosen, and an empty free-text field counts as missing.
     */
    private void submitFillIn() {
        String signUpNameStr = signUpName.getText().toString();
        Logger.i("fill", "signUpNameStr" + "---" + signUpNameStr);

        String birthdayStr = birthday.getText().toString();
        Logger.i("fill", "birthdayStr" + "---" + birthdayStr);
        String contactNumStr = contactNum.getText().toString();
        Logger.i("fill", "contactNumStr" + "---" + contactNumStr);
        String cardTypeStr = cardType.getText().toString();
        Logger.i("fill", "cardTypeStr" + "---" + cardTypeStr);
        String idNumStr = idCardNum.getText().toString();
        String identityStr = identity.getText().toString();
        String signUpProfessionStr = signUpProfession.getText().toString();
        String signUpLevelStr = signUpLevel.getText().toString();
        String collegeStr = college.getText().toString();
        String educationLevelStr = educationLevel.getText().toString();
        String professionStr = professionEt.getText().toString();
        String graduatedYearStr = graduatedYear.getText().toString();
        String workUnitStr = workUnit.getText().toString();
        String workYearStr = workYear.getText().toString();
        String workJobStr = workJob.getText().toString();
        String workAddressStr = workAddress.getText().toString();
        String mWorkExperienceStr = mWorkExperience.getText().toString();
        String selectAddressStr = selectAddress.getText().toString();
        String detailAddressStr = detailAddress.getText().toString();
        String postalCodeStr = postalCode.getText().toString();

        int needMedicine;
        int matchOrgan;

        // Inverse mapping: an unchecked switch sends 1 and a checked switch sends 0, matching how
        // showInfoAlt set them.
        if (!medicineSwitch.isChecked()) {
            needMedicine = 1;
        } else {
            needMedicine = 0;
        }

        if (!medicalSwitch.isChecked()) {
            matchOrgan = 1;
        } else {
            matchOrgan = 0;
        }

        //输入完成
        if (!CheckUtils.isNullOrEmpty(signUpNameStr) && (isMale || isFemale) && !"请选择".equals(birthdayStr) && !CheckUtils.isNullOrEmpty(contactNumStr)
                && !"请选择".equals(cardTypeStr) && !CheckUtils.isNullOrEmpty(idNumStr) && !"请选择".equals(identityStr) && !"请选择".equals(signUpProfessionStr)
                && !"请选择".equals(signUpLevelStr) && !"请选择".equals(educationLevelStr) && (isFreshGraduate || isNotFreshGraduate)
                && !CheckUtils.isNullOrEmpty(collegeStr) && !CheckUtils.isNullOrEmpty(professionStr) && !"请选择".equals(graduatedYearStr) && !CheckUtils.isNullOrEmpty(workUnitStr)
                && !"请选择".equals(workYearStr) && !CheckUtils.isNullOrEmpty(workJobStr) && !CheckUtils.isNullOrEmpty(workAddressStr) && !"请选择省/市/区".equals(selectAddressStr)
                && !CheckUtils.isNullOrEmpty(detailAddressStr) && !CheckUtils.isNullOrEmpty(postalCodeStr)) {

            // Integer.parseInt throws NumberFormatException on non-numeric text. The level,
            // education, card type and identity codes, and the work-year text, must therefore hold
            // digits by the time this call runs.
            mPresenter.fillInData(freshStudentCode, mWorkExperienceStr, signUpNameStr, sexCode, idNumStr , contactNumStr, applyMajorCode, Integer.parseInt(applyLevelCode),
                    Integer.parseInt(educationCode), collegeStr, professionStr, graduatedYearStr, workUnitStr, Integer.parseInt(workYearStr), workJobStr,
                    workAddressStr, needMedicine, matchOrgan, provinceCode, cityCode, countyCode, detailAddressStr, postalCodeStr, birthdayStr, Integer.parseInt(cardTypeCode),
                    Integer.parseInt(identityCode));

        } else {
            // Reports only the first missing field, checked in form order, so the user fixes one
            // field per attempt.
            if (CheckUtils.isNullOrEmpty(signUpNameStr)) {
                ToastUtil.show("请输入报考人姓名");
            } else if (!isMale && !isFemale) {
                ToastUtil.show("请选择报考人性别");
            } else if ("请选择".equals(birthdayStr)) {
                ToastUtil.show("请选择出生日期");
            } else if (CheckUtils.isNullOrEmpty(contactNumStr)) {
                ToastUtil.show("请输入联系电话");
            } else if ("请选择".equals(cardTypeStr)) {
                ToastUtil.show("请选择证件类型");
            } else if (CheckUtils.isNullOrEmpty(idNumStr)) {
                ToastUtil.show("请输入报考人证件号码");
            } else if ("请选择".equals(identityStr)) {
                ToastUtil.show("请选择本人身份");
            } else if ("请选择".equals(signUpProfessionStr)) {
                ToastUtil.show("请选择报考专业");
            } else if ("请选择".equals(signUpLevelStr)) {
                ToastUtil.show("请选择报考级别");
            } else if (!isFreshGraduate && !isNotFreshGraduate) {
                ToastUtil.show("请选择报考人是否为应届毕业生");
            } else if ("请选择".equals(educationLevelStr)) {
                ToastUtil.show("请选择文化程度");
            } else if (CheckUtils.isNullOrEmpty(collegeStr)) {
                ToastUtil.show("请输入您毕业院校");
            } else if (CheckUtils.isNullOrEmpty(professionStr)) {
                ToastUtil.show("请输入您的专业");
            } else if ("请选择".equals(graduatedYearStr)) {
                ToastUtil.show("请选择您的毕业年月");
            } else if (CheckUtils.isNullOrEmpty(workUnitStr)) {
                ToastUtil.show("请输入工作单位");
            } else if ("请选择".equals(workYearStr)) {
                ToastUtil.show("请选择您的工作年限");
            } else if (CheckUtils.isNullOrEmpty(workJobStr)) {
                ToastUtil.show("请输入从事职业");
            } else if (CheckUtils.isNullOrEmpty(workAddressStr)) {
                ToastUtil.show("请输入单位地址");
            } else if ("请选择省/市/区".equals(selectAddressStr)) {
                ToastUtil.show("请选择省/市/区");
            } else if (CheckUtils.isNullOrEmpty(detailAddressStr)) {
                ToastUtil.show("请输入详细通讯地址");
            } else if (CheckUtils.isNullOrEmpty(postalCodeStr)) {
                ToastUtil.show("请输入邮政编码");
            }
        }
    }


    /**
     * 时间选择器
     * 时间格式：yyyy-MM-dd，年月日
     *
     * @param type
     */
    private void showTimePicker(final String type) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so the allowed range runs from 1 January 1900 to 1
        // December 2100. The time of day is kept from getInstance.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 1);
        // A fresh picker is built on each call and assigned to timePicker. The callback writes the
        // formatted date to whichever view the type selects; unknown types change nothing.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("birthday".equals(type)) {
                    birthday.setText(formatDate(date));
                    birthday.setTextColor(getResources().getColor(R.color.class_title));
                } else if ("graduated".equals(type)) {
                    graduatedYear.setText(formatDate(date));
                    graduatedYear.setTextColor(getResources().getColor(R.color.class_title));
                }
            }
        })
                .k(selectedDate)//设置初始日期
                .v(startDate, endDate)//设置起始终止日期
                .q(R.layout.pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The button listeners read the timePicker field when clicked. By then the
                        // builder has returned and the field holds this picker.
                        TextView timeSure = v.findViewById(R.id.time_sure);
                        TextView timeCancel = v.findViewById(R.id.time_cancel);

                        timeSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.H();
                                timePicker.f();
                            }
                        });

                        timeCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.f();
                            }
                        });
                    }
                })
                .H(new boolean[]{true, true, true, false, false, false}) // 只显示年月日
                .c(false)
                .m(Color.BLACK)
                .b();
    }

    /**
     * 将时间格式转为String
     *
     * @param date
     * @return
     */
    private String formatDate(Date date) {
        // A new formatter is created per call with the default locale, giving text such as
        // 2001-03-09.
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }


    /**
     * 选项选择器
     */
    private void showOptionsPicker(final List<PickData> list, final TextView textView,final String type, final String title) {

        // The picker has one column, so only options1 is used. It indexes the same list the
        // display names were built from, which keeps position i pointing at list.get(i).
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String paramname = list.get(options1).getParamname();

                // The type selects which code field receives paramno. An empty or unknown type, as
                // used for work year, updates only the text.
                if ("applyMajor".equals(type)) {
                    applyMajorCode = list.get(options1).getParamno();
                } else if ("applyLevel".equals(type)) {
                    applyLevelCode = list.get(options1).getParamno();
                } else if ("education".equals(type)) {
                    educationCode = list.get(options1).getParamno();
                } else if ("cardType".equals(type)) {
                    cardTypeCode = list.get(options1).getParamno();
                } else if ("identity".equals(type)) {
                    identityCode = list.get(options1).getParamno();
                }

                textView.setText(paramname);
                textView.setTextColor(getResources().getColor(R.color.class_title));

            }
        })
                .o(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The title is set per call, so one custom layout serves every option
                        // picker.
                        final TextView timeSure = v.findViewById(R.id.tv_sure);
                        TextView timeCancel = v.findViewById(R.id.tv_cancel);
                        TextView titleTxt = v.findViewById(R.id.title);
                        titleTxt.setText(title);

                        timeSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPicker.E();
                                optionsPicker.f();
                            }
                        });

                        timeCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPicker.f();
                            }
                        });
                    }
                })
                .s(false)
                .a();
        // Names are added in list order so each picker position matches the same index in list.
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String paramname = list.get(i).getParamname();
            dataList.add(paramname);
        }
        optionsPicker.G(dataList);

    }

    //省市区三级选择
    private void showAddressPicker() {
        // Returns early while the loader thread is still adding entries to the three lists.
        if (loadProvinceThread != null && loadProvinceThread.isAlive()) {
            return;
        }
        OptionsPickerView pvOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (provinceList.size() > 0 ? provinceList.get(options1).getPickerViewText() : "")
                        + (cityList.size() > 0 && cityList.get(options1).size() > 0 ?
                        cityList.get(options1).get(options2).getName() : "")
                        + (cityList.size() > 0 && areaList.get(options1).size() > 0 && areaList.get(options1).get(options2).size() > 0 ?
                        areaList.get(options1).get(options2).get(options3).getName() : "");

                // Codes are parsed from the string fields of the selected records with
                // Integer.parseInt, replacing any codes loaded from the saved record.
                provinceCode = Integer.parseInt(provinceList.get(options1).getProvince());
                cityCode = Integer.parseInt(cityList.get(options1).get(options2).getCity());
                countyCode = Integer.parseInt(areaList.get(options1).get(options2).get(options3).getCounty());

                selectAddress.setText(tx);
                selectAddress.setTextColor(getResources().getColor(R.color.class_title));
            }
        })

                .G("城市选择")
                .D(getResources().getColor(R.color.white))
                .y(getResources().getColor(R.color.theme_color))
                .E(getResources().getColor(R.color.title_dialog_color))
                .g(getResources().getColor(R.color.cancel_dialog_color))
                .l(Color.BLACK)
                .A(Color.BLACK)
                .i(18)
                .a();

        // The lists are only read once the loader thread has finished adding to them.
        pvOptions1.I(provinceList, cityList, areaList);
        pvOptions1.x();
    }

    /**
     * Runs on the loader thread. It reads the asset, replaces provinceList with the parsed list,
     * and appends one city list and one nested area list per province. For example, a province
     * with two cities of 3 and 5 areas adds a 2-element city list and [[3 areas], [5 areas]].
     */
    private void loadProvinceData() {
        String provinceData = new AssetJsonReader().readJson(this, "province.json");
        ArrayList<ProvinceRes> provinceResArrayList = parseProvinceJson(provinceData);
        provinceList = provinceResArrayList;
        for (int i = 0; i < provinceResArrayList.size(); i++) {
            ArrayList<CityRes> cityResArrayList = new ArrayList<>();
            ArrayList<ArrayList<AreaRes>> areaResArrayList = new ArrayList<>();
            for (int j = 0; j < provinceResArrayList.get(i).getCity().size(); j++) {
                //循环列出城市数据
                CityRes cityRes = provinceResArrayList.get(i).getCity().get(j);
                cityResArrayList.add(cityRes);

                ArrayList<AreaRes> areaResList = new ArrayList<>();
                // Copies each city's areas into a new ArrayList, so areaList holds its own lists
                // rather than the parsed objects' lists.
                areaResList.addAll(provinceResArrayList.get(i).getCity().get(j).getArea());
                areaResArrayList.add(areaResList);
            }
            cityList.add(cityResArrayList);
            areaList.add(areaResArrayList);
        }
        // Sent after all three lists are built, so the loaded message follows the last append.
        handler.sendEmptyMessage(MSG_PROVINCE_LOADED);
    }

    /**
     * Converts each JSON array element back to text and maps it to ProvinceRes with Gson. On any
     * exception it logs, posts the parse-error message and returns the provinces parsed so far,
     * which may be none.
     */
    public ArrayList<ProvinceRes> parseProvinceJson(String result) {
        ArrayList<ProvinceRes> list = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                String s = data.get(i).toString();
                list.add(gson.fromJson(s, ProvinceRes.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_ERROR);
        }
        return list;
    }

    /**
     * Null until the first load message. It is never reset, so at most one loader thread is
     * created per activity instance.
     */
    private Thread loadProvinceThread;
    private static final int MSG_LOAD_PROVINCE = 0x0001;
    private static final int MSG_PROVINCE_LOADED = 0x0002;
    private static final int MSG_PARSE_ERROR = 0x0003;
    /**
     * Static, so once the loaded message sets it, it stays true for the class across activity
     * instances.
     */
    private static boolean provinceLoaded = false;

    /**
     * A Handler created with no looper argument binds to the looper of the thread that constructs
     * it. Messages posted by the loader thread are therefore handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_PROVINCE: //加载并解析省市区数据
                    // The null check means a repeated load message cannot start a second loader
                    // thread.
                    if (loadProvinceThread == null) {
                        loadProvinceThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadProvinceData();
                            }
                        });
                        loadProvinceThread.start();
                    }
                    break;
                case MSG_PROVINCE_LOADED:
                    provinceLoaded = true;
                    break;
                // A parse error is received but no action is taken; the lists keep whatever was
                // parsed before the failure.
                case MSG_PARSE_ERROR: //省市区数据解析错误
                    break;
            }
        }
    };
}
