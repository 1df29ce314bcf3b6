/*
 * Collects and submits a registration applicant's personal, education, work and mailing details.
 * The view flow is: a dependency component injects the presenter, the presenter's getInfo result
 * is filled into the form by showInfo, and that method then asks for system code lists, which
 * showSystemInfo stores for the option pickers. Province, city and area lists are built from a
 * bundled JSON asset on a worker thread and handed back to the main thread through messageHandler.
 * Picker callbacks and click handlers keep numeric codes in fields beside the visible text.
 * submitFillIn checks the visible text for blanks or placeholder prompts, then sends those codes
 * to the presenter; on success showFillIn moves on to photo upload.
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

import com.bigkoo.pickerview.e.e_2;
import com.bigkoo.pickerview.view.b;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.statusbar.KeyboardUtil;
import com.pellador.training.R;
import com.pellador.training.view.contract.FillInInfoView;
import com.pellador.training.presenter.FillInInfoPresenter;
import com.pellador.training.di.component.FillInDataComponentImpl;
import com.pellador.training.di.factory.AccountModule;
import com.pellador.training.mvp.model.entity.res.AreaRes;
import com.pellador.training.mvp.model.entity.res.CityRes;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.PickData;
import com.pellador.training.mvp.model.entity.res.ProvinceRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.util.AssetJsonReader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class FillInDataActivity extends BaseActivity<FillInInfoPresenter> implements FillInInfoView {
    /**
     * Message codes for messageHandler; only MSG_START_LOAD and MSG_LOAD_DONE have a case in its
     * switch.
     */
    private static final int MSG_LOAD_DONE = 0x0002;
    private static final int MSG_LOAD_ERROR = 0x0003;
    private static final int MSG_START_LOAD = 0x0001;
    /**
     * Static, so it is shared by every instance of this screen; it is set true on the main thread
     * once the address lists have been swapped in.
     */
    private static boolean dataLoaded;
    private String cardTypeCode;
    private b timePicker;
    private String educationCode;
    private com.bigkoo.pickerview.view.a optionsPicker;
    private String identityCode;
    private String levelCode;
    private String majorCode;

    /**
     * Each pair of flags records which choice was made, and submit validation needs one of them
     * true. The matching codes start at -1 and become 1 or 2: 1 is male or a fresh graduate, 2 is
     * female or not a fresh graduate.
     */
    private boolean isFemale = false;
    private boolean isMale = false;
    private boolean isFreshStudent = false;
    private boolean isNotFreshStudent = false;
    private int freshStudentCode = -1;
    private int genderCode = -1;

    /**
     * Parallel nested lists that share indices with the address picker's three columns:
     * cities.get(i) holds the cities of provinces.get(i), and areas.get(i).get(c) holds the areas
     * of that city. They start empty and are replaced as a whole by loadAddressData.
     */
    private List<ProvinceRes> provinces = new ArrayList<>();
    private ArrayList<ArrayList<CityRes>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaRes>>> areas = new ArrayList<>();
    /**
     * Region codes sent on submit. They stay 0 until showInfo fills them or an address is picked.
     */
    private int provinceCode;
    private int cityCode;
    private int countyCode;
    /**
     * The first five lists stay null until showSystemInfo runs, and their picker clicks do nothing
     * until then. workYearList is built in initData.
     */
    private List<PickData> educationList;
    private List<PickData> levelList;
    private List<PickData> majorList;
    private List<PickData> workYearList;
    private List<PickData> cardTypeList;
    private List<PickData> identityList;
    /**
     * Read from the launching Intent's "student_id" extra, -1 when absent; it is passed on to the
     * notice screen and to fillInData.
     */
    private int studentId;
    @BindView(R.id.graduates_y_icon)
    ImageView graduatesIconY;
    @BindView(R.id.graduates_n_icon)
    ImageView graduatesIconN;
    /**
     * The Handler is created while the activity is constructed on the main thread, so its messages
     * and posted runnables run on the main thread. That lets the worker thread hand its results to
     * UI-owned fields.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_LOAD:
                    // The null check means repeated start messages create at most one loader
                    // thread per activity instance.
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadAddressData();
                            }
                        });
                        loadThread.start();
                    }
                    break;
                // Handled after the runnable that assigns the lists, because loadAddressData
                // queues that runnable first on this same queue.
                case MSG_LOAD_DONE:
                    dataLoaded = true;
                    break;
            }
        }
    };
    /**
     * Written only from handleMessage on the main thread; it is never reset, so a load is
     * attempted once.
     */
    private Thread loadThread;
    @BindView(R.id.work_experience)
    EditText mWorkExperience;
    @BindView(R.id.sign_up_name)
    EditText signUpName;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.contact_number)
    EditText contactNum;
    @BindView(R.id.card_type)
    TextView cardType;
    @BindView(R.id.man_icon)
    ImageView manIcon;
    @BindView(R.id.woman_icon)
    ImageView womanIcon;
    @BindView(R.id.id_card_num)
    EditText idCardNum;
    @BindView(R.id.sign_up_profession)
    TextView signUpProfession;
    @BindView(R.id.sign_up_level)
    TextView signUpLevel;
    @BindView(R.id.identity)
    TextView identity;
    @BindView(R.id.education_level)
    TextView educationLevel;
    @BindView(R.id.college)
    EditText college;
    @BindView(R.id.profession_et)
    EditText professionEt;
    @BindView(R.id.graduated_year)
    TextView graduatedYear;
    @BindView(R.id.select_address)
    TextView selectAddress;
    @BindView(R.id.detail_address)
    EditText detailAddress;
    @BindView(R.id.postal_code)
    EditText postalCode;
    @BindView(R.id.work_unit)
    EditText workUnit;
    @BindView(R.id.work_year)
    TextView workYear;
    @BindView(R.id.work_job)
    EditText workJob;
    @BindView(R.id.work_address)
    EditText workAddress;
    @BindView(R.id.medicine)
    Switch medicineSwitch;
    @BindView(R.id.medical)
    Switch medicalSwitch;

    /**
     * Lets the touch listener decide whether the work-experience box needs its own scrolling.
     * Example: with maxLines 5 and 7 laid-out lines it returns true; with 5 lines it returns
     * false.
     */
    private boolean isTextOverflow(EditText textView) {
        int maxLines = textView.getMaxLines();
        int realLines = textView.getLineCount();
        if (realLines > maxLines) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the address-data load right away, so it runs alongside the presenter's info
        // request.
        messageHandler.sendEmptyMessage(MSG_START_LOAD);

        //查询个人信息回填
        mPresenter.getInfo();

        // Work-year choices 1 to 99; each PickData gets the same number as both of its strings.
        // Because the picker shows these names, workYear's text is always a number once chosen,
        // and submit parses it.
        workYearList = new ArrayList<>();
        for (int i = 1; i < 100; i++) {
            PickData pickData = new PickData(i + "", i + "");
            workYearList.add(pickData);
        }
    }

    /**
     * Sets up scrolling for the work-experience input only; the other inputs keep default touch
     * handling.
     */
    @Override
    protected void setListeners() {
        //输入内容超出最大行数时，让输入框自己处理滑动，避免与外层滚动冲突
        mWorkExperience.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.work_experience) {
                    if (isTextOverflow(mWorkExperience)) {
                        // While the text overflows, the parent is told not to intercept, so drags
                        // scroll the EditText instead of the outer scroll container.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                // Releasing the finger hands touch interception back to the
                                // parent, so later gestures can scroll the page again.
                                view.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still handles it
                // itself (cursor, selection, scrolling).
                return false;
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fill_in_data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection happens in initView; mPresenter is used in initData, so this needs to run
        // before it.
        FillInDataComponentImpl.builder()
                .accountModule(new AccountModule(this))
                .build()
                .inject(this);
        // studentId comes from the launching Intent, and -1 is the fallback when the extra is
        // missing.
        studentId = getIntent().getIntExtra("student_id", -1);
    }

    /**
     * Fills the form from the saved profile. Descriptive texts replace the "please select"
     * placeholders only when non-empty, while code fields such as majorCode are copied even when
     * their description is empty. Any sex or freshstudent value other than 1 or 2 leaves the flags
     * false, so validation then still asks for that choice.
     */
    @Override
    public void showInfo(InfoRes res) {
        signUpName.setText(res.getName());
        if (!CheckUtils.isNullOrEmpty(res.getBirthday())) {
            birthday.setText(res.getBirthday());
        }
        if (!CheckUtils.isNullOrEmpty(res.getCard_type_desc())) {
            cardType.setText(res.getCard_type_desc());
        }
        if (!CheckUtils.isNullOrEmpty(res.getStand_desc())) {
            identity.setText(res.getStand_desc());
        }

        if (res.getSex() == 1) {
            isFemale = false;
            isMale = true;
            genderCode = 1;
            manIcon.setImageResource(R.drawable.pay_choose_true);
            womanIcon.setImageResource(R.drawable.pay_choose_false);
        } else if (res.getSex() == 2) {
            genderCode = 2;
            isFemale = true;
            isMale = false;
            womanIcon.setImageResource(R.drawable.pay_choose_true);
            manIcon.setImageResource(R.drawable.pay_choose_false);
        }

        //是否应届毕业生（1是，2否）
        if ("1".equals(res.getFreshstudent())) {
            freshStudentCode = 1;
            isFreshStudent = true;
            isNotFreshStudent = false;
            graduatesIconY.setImageResource(R.drawable.pay_choose_true);
            graduatesIconN.setImageResource(R.drawable.pay_choose_false);
        } else if ("2".equals(res.getFreshstudent())) {
            freshStudentCode = 2;
            isNotFreshStudent = true;
            isFreshStudent = false;
            graduatesIconN.setImageResource(R.drawable.pay_choose_true);
            graduatesIconY.setImageResource(R.drawable.pay_choose_false);
        }

        if (!CheckUtils.isNullOrEmpty(res.getWorkrecord())) {
            mWorkExperience.setText(res.getWorkrecord());
        }

        idCardNum.setText(res.getIdcard());
        contactNum.setText(res.getContactphone());


        if (!CheckUtils.isNullOrEmpty(res.getApply_major_desc())) {
            signUpProfession.setText(res.getApply_major_desc());
            signUpProfession.setTextColor(getResources().getColor(R.color.edit_color));
        }
        // majorCode is stored as given, while levelCode, cardTypeCode, identityCode and
        // educationCode pass through String.valueOf, because submit later parses those four with
        // Integer.parseInt.
        majorCode = res.getApply_major();

        if (!CheckUtils.isNullOrEmpty(res.getApply_level_desc())) {
            signUpLevel.setText(res.getApply_level_desc());
            signUpLevel.setTextColor(getResources().getColor(R.color.edit_color));
        }
        levelCode = String.valueOf(res.getApply_level());


        cardTypeCode = String.valueOf(res.getCardtype());
        identityCode = String.valueOf(res.getStand());

        if (!CheckUtils.isNullOrEmpty(res.getEducation_desc())) {
            educationLevel.setText(res.getEducation_desc());
            educationLevel.setTextColor(getResources().getColor(R.color.edit_color));
        }
        educationCode = String.valueOf(res.getEducation());

        college.setText(res.getCollege());
        professionEt.setText(res.getProfession());

        if (!CheckUtils.isNullOrEmpty(res.getGraduation_date())) {
            graduatedYear.setText(res.getGraduation_date());
            graduatedYear.setTextColor(getResources().getColor(R.color.edit_color));
        }

        workUnit.setText(res.getWork_unit());
        // A work_year of 0 is treated as unset, so the "please select" placeholder stays and
        // validation still asks for a work year.
        if (res.getWork_year() != 0) {
            workYear.setText(res.getWork_year() + "");
            workYear.setTextColor(getResources().getColor(R.color.edit_color));
        }
        workJob.setText(res.getWork_job());
        workAddress.setText(res.getWork_address());

        //1 否，0 是
        if (res.getMedical() == 1) {
            // The server uses 1 for no and 0 for yes, so the switch is checked for 0; any other
            // value leaves the switch as it was. submitFillIn applies the same mapping in reverse.
            medicineSwitch.setChecked(false);
        } else if (res.getMedical() == 0) {
            medicineSwitch.setChecked(true);
        }
        if (res.getOrgan() == 1) {
            medicalSwitch.setChecked(false);
        } else if (res.getOrgan() == 0) {
            medicalSwitch.setChecked(true);
        }
        // The three region descriptions are joined with no separator, e.g. province "A", city "B"
        // and county "C" show as "ABC". The matching codes are copied below whether or not the
        // text is shown.
        if (res.getProvince_desc() != null) {
            selectAddress.setText(res.getProvince_desc() + res.getCity_desc() + res.getCounty_desc());
            selectAddress.setTextColor(getResources().getColor(R.color.edit_color));
        }
        provinceCode = res.getProvince();
        cityCode = res.getCity();
        countyCode = res.getCounty();

        detailAddress.setText(res.getAddress());
        postalCode.setText(res.getPost_code());

        // System code lists are requested only after the profile has been shown, so the option
        // pickers stay unavailable until showSystemInfo arrives.
        mPresenter.getSystemInfo();
    }

    @Override
    public void onFillInUpdateError(int code, String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showFillIn(FillInRes res) {
        // On success the entered name goes to the photo-upload screen, and this form is finished
        // so Back does not return to it.
        Intent intent = new Intent(FillInDataActivity.this, UploadPhotoActivity.class);
        intent.putExtra("name", signUpName.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void onFillInError(int code, String message) {

    }

    @Override
    public void onFillInSaveError(int code, String message) {

    }

    @Override
    public void showSystemInfo(SystemInfo systemInfo) {
        // Each list is replaced by the server data, which enables the matching picker in onClick.
        educationList = systemInfo.getSyscode_education().getData();
        levelList = systemInfo.getSyscode_apply_level().getData();
        majorList = systemInfo.getSyscode_apply_major().getData();
        cardTypeList = systemInfo.getSyscode_cardtype().getData();
        identityList = systemInfo.getSyscode_stand().getData();
    }

    @OnClick({R.id.fill_in_data_back, R.id.graduates_y, R.id.graduates_n, R.id.fill_in_next, R.id.man_icon, R.id.woman_icon, R.id.woman_text, R.id.man_text, R.id.remind_container, R.id.sign_up_profession_container,
            R.id.sign_up_level_container, R.id.education_level_container, R.id.identity_container, R.id.birthday_container, R.id.card_type_container, R.id.graduated_year_container, R.id.work_year_container,
            R.id.mail_address_container, R.id.graduates_y_icon, R.id.graduates_n_icon})
    protected void onClick(View view) {
        // Gender and fresh-graduate cases update both the flag pair and the code together with the
        // check images, so validation and the submitted values stay in step. Text and icon ids
        // share one case.
        switch (view.getId()) {
            case R.id.fill_in_data_back:
                finish();
                break;
            case R.id.man_icon:
            case R.id.man_text:
                isFemale = false;
                isMale = true;
                genderCode = 1;
                manIcon.setImageResource(R.drawable.pay_choose_true);
                womanIcon.setImageResource(R.drawable.pay_choose_false);
                break;
            case R.id.woman_icon:
            case R.id.woman_text:
                isFemale = true;
                isMale = false;
                genderCode = 2;
                manIcon.setImageResource(R.drawable.pay_choose_false);
                womanIcon.setImageResource(R.drawable.pay_choose_true);
                break;
            case R.id.remind_container:
                // Opens the registration notice for the same student and finishes this form, so
                // its unsaved input is dropped.
                Intent intent = new Intent(FillInDataActivity.this, RegistrationNoticeActivity.class);
                intent.putExtra("student_id", studentId);
                startActivity(intent);
                finish();
                break;
            case R.id.graduates_y:
            case R.id.graduates_y_icon:
                isFreshStudent = true;
                isNotFreshStudent = false;
                freshStudentCode = 1;
                graduatesIconN.setImageResource(R.drawable.pay_choose_false);
                graduatesIconY.setImageResource(R.drawable.pay_choose_true);
                break;
            case R.id.graduates_n:
            case R.id.graduates_n_icon:
                isNotFreshStudent = true;
                isFreshStudent = false;
                freshStudentCode = 2;
                graduatesIconY.setImageResource(R.drawable.pay_choose_false);
                graduatesIconN.setImageResource(R.drawable.pay_choose_true);
                break;
            case R.id.fill_in_next:
                submitFillIn();
                break;
            case R.id.sign_up_profession_container:
                KeyboardUtil.hideKeyboard(signUpProfession);
                // A null list means system info has not arrived yet; the click is ignored instead
                // of building a picker.
                if (majorList == null) {
                    break;
                }
                showOptionPicker(majorList, signUpProfession, "applyMajor", "报考专业");
                optionsPicker.x();
                break;
            case R.id.sign_up_level_container:
                KeyboardUtil.hideKeyboard(signUpLevel);
                if (levelList == null) {
                    break;
                }
                showOptionPicker(levelList, signUpLevel, "applyLevel", "报考级别");
                optionsPicker.x();
                break;
            case R.id.education_level_container:
                KeyboardUtil.hideKeyboard(educationLevel);
                if (educationList == null) {
                    break;
                }
                showOptionPicker(educationList, educationLevel, "education", "文化程度");
                optionsPicker.x();
                break;
            case R.id.identity_container:
                KeyboardUtil.hideKeyboard(identity);
                if (identityList == null) {
                    break;
                }
                showOptionPicker(identityList, identity, "identity", "本人身份");
                optionsPicker.x();
                break;
            case R.id.mail_address_container:
                KeyboardUtil.hideKeyboard(manIcon);
                // This can run before the address lists are loaded; the picker callback checks for
                // empty lists before indexing them.
                showAddressPicker();
                break;
            case R.id.birthday_container:
                KeyboardUtil.hideKeyboard(manIcon);
                // A new date picker is built on every click and stored in timePicker, so its
                // confirm and cancel buttons act on the latest instance.
                showDatePicker("birthday");
                timePicker.x();
                break;
            case R.id.graduated_year_container:
                KeyboardUtil.hideKeyboard(manIcon);
                showDatePicker("graduated");
                timePicker.x();
                break;
            case R.id.card_type_container:
                KeyboardUtil.hideKeyboard(cardType);
                if (cardTypeList == null) {
                    break;
                }
                showOptionPicker(cardTypeList, cardType, "cardType", "证件类型");
                optionsPicker.x();
                break;
            case R.id.work_year_container:
                KeyboardUtil.hideKeyboard(workYear);
                // The empty tag matches no branch in showOptionPicker's callback, so only the
                // visible text changes; submit reads the work year from that text.
                showOptionPicker(workYearList, workYear, "", "工作年限");
                optionsPicker.x();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the queued list assignment and MSG_LOAD_DONE if they have not run yet; a running
        // loader thread still finishes its parsing.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Turns the asset JSON array into ProvinceRes objects, one Gson conversion per element, in
     * array order.
     */
    public ArrayList<ProvinceRes> parseProvinces(String provinceJson) {
        ArrayList<ProvinceRes> list = new ArrayList<>();
        try {
            JSONArray provinces = new JSONArray(provinceJson);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            int i = 0, n = provinces.length();
            while (i < n) {
                // Each element is turned back into JSON text so Gson can map it, including its
                // nested city and area data used by loadAddressData.
                list.add(gson.fromJson(provinces.get(i).toString(), ProvinceRes.class));
                i++;
            }
        } catch (Exception e) {
            // The list parsed so far is returned, possibly empty, so loadAddressData continues and
            // the address picker shows fewer or no regions.
            e.printStackTrace();
            messageHandler.sendEmptyMessage(MSG_LOAD_ERROR);
        }
        return list;
    }

    /**
     * Formats a picked date like 2000-03-05; a new formatter is created for each call.
     */
    private String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }


    //选择时间
    private void showDatePicker(String tag) {
        final String type = tag;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the pickable range runs from 1900-01-01 here to
        // 2100-12-01 below; the picker starts at today's date.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 1);
        timePicker = new com.bigkoo.pickerview.c.b(this, (date, v) -> {
            // The tag selects which field receives the date; any tag other than "birthday" or
            // "graduated" leaves both fields unchanged.
            if ("birthday".equals(type)) {
                birthday.setText(formatDate(date));
                birthday.setTextColor(getResources().getColor(R.color.edit_color));
            } else if ("graduated".equals(type)) {
                graduatedYear.setText(formatDate(date));
                graduatedYear.setTextColor(getResources().getColor(R.color.edit_color));
            }
        }).k(selectedDate).v(startDate, endDate).q(R.layout.pickerview_time, new com.bigkoo.pickerview.e.a() {
            @Override
            public void a(View view) {
                TextView tvSure = view.findViewById(R.id.time_sure);
                TextView tvCancel = view.findViewById(R.id.time_cancel);
                tvSure.setOnClickListener(v -> {
                    timePicker.H();
                    timePicker.f();
                });
                tvCancel.setOnClickListener(v -> timePicker.f());
            }
        }).H(new boolean[]{true, true, true, false, false, false}).c(false).m(Color.BLACK).b();
    }

    //地址选择器
    private void showAddressPicker() {
        // A new address picker is built on each click from the current lists, so one opened after
        // loading finishes sees the full data.
        com.bigkoo.pickerview.view.a addressPicker = new com.bigkoo.pickerview.c.a(this, new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {

                // Each part is added only when its level has entries at the selected index, so
                // missing levels add empty text. Example: options 0, 1, 2 join the first
                // province's name, its second city's name and that city's third area's name.
                String tx = (provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "") +
                        (cities.size() > 0 && cities.get(options1).size() > 0 ? cities.get(options1).get(options2).getName() : "") +
                        (cities.size() > 0 && areas.get(options1).size() > 0 && areas.get(options1).get(options2).size() > 0
                                ? areas.get(options1).get(options2).get(options3).getName()
                                : "");
                // The codes are parsed from the region strings, so each level keeps its previous
                // code when its list is empty at that index.
                if (provinces.size() > 0) {
                    provinceCode = Integer.parseInt(provinces.get(options1).getProvince());
                }
                if (cities.size() > 0 && cities.get(options1).size() > 0) {
                    cityCode = Integer.parseInt(cities.get(options1).get(options2).getCity());
                }
                if (areas.size() > 0 && areas.get(options1).size() > 0 && areas.get(options1).get(options2).size() > 0) {
                    countyCode = Integer.parseInt(areas.get(options1).get(options2).get(options3).getCounty());
                }
                selectAddress.setText(tx);
                selectAddress.setTextColor(getResources().getColor(R.color.edit_color));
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
        // The three nested lists are passed with indices aligned to the picker columns, which is
        // what makes options1, options2 and options3 usable as indices in the callback.
        addressPicker.I(provinces, cities, areas);
        addressPicker.x();
    }

    //选择专业、级别、文化程度，证件类型，本人身份，单位工作年限
    private void showOptionPicker(List<PickData> list, TextView textView, String tag, String title) {
        // Copies into finals so the anonymous callbacks below can capture them; each new picker
        // captures its own list, target view and tag.
        final List<PickData> datas = list;
        final TextView tv = textView;
        final String type = tag;
        optionsPicker = new com.bigkoo.pickerview.c.a(this, new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // options1 indexes the same list used for the names below, so picking item 2 shows
                // datas.get(2)'s name and stores its paramno in the code field for this tag.
                String tx = datas.get(options1).getParamname();
                // The tag decides which code field is updated; the visible text is set for every
                // tag.
                if ("applyMajor".equals(type)) {
                    majorCode = datas.get(options1).getParamno();
                } else if ("applyLevel".equals(type)) {
                    levelCode = datas.get(options1).getParamno();
                } else if ("education".equals(type)) {
                    educationCode = datas.get(options1).getParamno();
                } else if ("cardType".equals(type)) {
                    cardTypeCode = datas.get(options1).getParamno();
                } else if ("identity".equals(type)) {
                    identityCode = datas.get(options1).getParamno();
                }
                tv.setText(tx);
                tv.setTextColor(getResources().getColor(R.color.edit_color));
            }
        })
                .o(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.e.a() {
                    @Override
                    public void a(View v) {
                        TextView ivSure = v.findViewById(R.id.tv_sure);
                        TextView ivCancel = v.findViewById(R.id.tv_cancel);
                        TextView titleTv = v.findViewById(R.id.title);
                        titleTv.setText(title);
                        ivSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPicker.E();
                                optionsPicker.f();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPicker.f();
                            }
                        });
                    }
                }).s(false).a();
        // Item labels are the paramname values in list order, which keeps picker positions equal
        // to indices into datas.
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).getParamname();
            lists.add(name);
        }
        optionsPicker.G(lists);
    }

    /**
     * Runs on loadThread. All lists are built in locals and only assigned on the main thread, so
     * the UI never reads half-built lists.
     */
    private void loadAddressData() {
        ArrayList<ProvinceRes> pro_list = parseProvinces(new AssetJsonReader().readJson(FillInDataActivity.this, "province.json"));
        ArrayList<ArrayList<CityRes>> cityLists = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<AreaRes>>> areaLists = new ArrayList<>();

        // Flattens the nested province data into the parallel city and area lists, one entry per
        // province and per city; copies of the area lists are added, not the originals.
        for (int i = 0; i < pro_list.size(); i++) {
            ArrayList<CityRes> CityList = new ArrayList<>();
            ArrayList<ArrayList<AreaRes>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < pro_list.get(i).getCity().size(); c++) {
                CityList.add(pro_list.get(i).getCity().get(c));
                ArrayList<AreaRes> City_AreaList = new ArrayList<>();
                City_AreaList.addAll(pro_list.get(i).getCity().get(c).getArea());
                Province_AreaList.add(City_AreaList);
            }
            cityLists.add(CityList);
            areaLists.add(Province_AreaList);
        }
        // The runnable runs on the main thread, so provinces, cities and areas are only replaced
        // on the thread that reads them.
        messageHandler.post(() -> {
            provinces = pro_list;
            cities = cityLists;
            areas = areaLists;
        });
        // Sent after the post, so the main thread handles it after the lists are in place.
        messageHandler.sendEmptyMessage(MSG_LOAD_DONE);
    }

    private void submitFillIn() {

        // Each picker-backed TextView still holds its placeholder until a choice is made, which
        // the checks below compare against.
        String signUpNameStr = signUpName.getText().toString();//报考姓名
        Logger.i("fill", "signUpNameStr---" + signUpNameStr);
        String birthdayStr = birthday.getText().toString();//出生日期birthday
        Logger.i("fill", "birthdayStr---" + birthdayStr);
        String contactNumStr = contactNum.getText().toString();//联系电话
        Logger.i("fill", "contactNumStr---" + contactNumStr);
        String cardTypeStr = cardType.getText().toString(); //证件类型
        Logger.i("fill", "cardTypeStr---" + cardTypeStr);
        String idCardNumStr = idCardNum.getText().toString(); //证件号码
        String identityStr = identity.getText().toString(); //身份
        String signUpProfessionStr = signUpProfession.getText().toString(); //报考专业
        String signUpLevelStr = signUpLevel.getText().toString(); //报考级别
        String educationStr = educationLevel.getText().toString(); //文化程度
        String collegeStr = college.getText().toString(); //毕业院校
        String professionStr = professionEt.getText().toString(); //专业
        String graduatedYearStr = graduatedYear.getText().toString(); //毕业年月
        String workUnitStr = workUnit.getText().toString(); //工作单位
        String workYearStr = workYear.getText().toString(); //工作年限
        String workJobStr = workJob.getText().toString(); //从事什么职务
        String workAddressStr = workAddress.getText().toString(); //单位地址
        String compAddressStr = workAddress.getText().toString(); //单位地址
        String addressStr = selectAddress.getText().toString();//联系地址，选择省市区
        String detailAddressStr = detailAddress.getText().toString(); //详细地址
        String postalCodeStr = postalCode.getText().toString(); //邮政编码
        int medicineChecked;
        // Checked means yes, sent as 0; unchecked sends 1, matching the mapping used in showInfo.
        if (medicineSwitch.isChecked()) { //1 否，0 是
            medicineChecked = 0;
        } else {
            medicineChecked = 1;
        }
        int organChecked;
        if (medicalSwitch.isChecked()) {
            organChecked = 0;
        } else {
            organChecked = 1;
        }

        // Typed fields fail when empty, picker fields fail while they still show the "please
        // select" placeholder (or the province/city/area placeholder for the address), and gender
        // and fresh-graduate status fail when neither choice is set.
        if (CheckUtils.isNullOrEmpty(signUpNameStr)
                || !(isFemale || isMale)
                || "请选择".equals(birthdayStr)
                || CheckUtils.isNullOrEmpty(contactNumStr)
                || "请选择".equals(cardTypeStr)
                || CheckUtils.isNullOrEmpty(idCardNumStr)
                || "请选择".equals(identityStr)
                || "请选择".equals(signUpProfessionStr)
                || "请选择".equals(signUpLevelStr)
                || "请选择".equals(educationStr)
                || !(isFreshStudent || isNotFreshStudent)
                || CheckUtils.isNullOrEmpty(collegeStr)
                || CheckUtils.isNullOrEmpty(professionStr)
                || "请选择".equals(graduatedYearStr)
                || CheckUtils.isNullOrEmpty(workUnitStr)
                || "请选择".equals(workYearStr)
                || CheckUtils.isNullOrEmpty(workJobStr)
                || CheckUtils.isNullOrEmpty(workAddressStr)
                || "请选择省/市/区".equals(addressStr)
                || CheckUtils.isNullOrEmpty(detailAddressStr)
                || CheckUtils.isNullOrEmpty(postalCodeStr)) {
            // Only one toast is shown: the first missing item in this chain, in form order.
            if (CheckUtils.isNullOrEmpty(signUpNameStr)) {
                ToastUtil.showToast("请输入报考人姓名");
            } else if (!(isMale || isFemale)) {
                ToastUtil.showToast("请选择报考人性别");
            } else if ("请选择".equals(birthdayStr)) {
                ToastUtil.showToast("请选择出生日期");
            } else if (CheckUtils.isNullOrEmpty(contactNumStr)) {
                ToastUtil.showToast("请输入联系电话");
            } else if ("请选择".equals(cardTypeStr)) {
                ToastUtil.showToast("请选择证件类型");
            } else if (CheckUtils.isNullOrEmpty(idCardNumStr)) {
                ToastUtil.showToast("请输入报考人证件号码");
            } else if ("请选择".equals(identityStr)) {
                ToastUtil.showToast("请选择本人身份");
            } else if ("请选择".equals(signUpProfessionStr)) {
                ToastUtil.showToast("请选择报考专业");
            } else if ("请选择".equals(signUpLevelStr)) {
                ToastUtil.showToast("请选择报考级别");
            } else if (!(isFreshStudent || isNotFreshStudent)) {
                ToastUtil.showToast("请选择报考人是否为应届毕业生");
            } else if ("请选择".equals(educationStr)) {
                ToastUtil.showToast("请选择文化程度");
            } else if (CheckUtils.isNullOrEmpty(collegeStr)) {
                ToastUtil.showToast("请输入您毕业院校");
            } else if (CheckUtils.isNullOrEmpty(professionStr)) {
                ToastUtil.showToast("请输入您的专业");
            } else if ("请选择".equals(graduatedYearStr)) {
                ToastUtil.showToast("请选择您的毕业年月");
            } else if (CheckUtils.isNullOrEmpty(workUnitStr)) {
                ToastUtil.showToast("请输入工作单位");
            } else if ("请选择".equals(workYearStr)) {
                ToastUtil.showToast("请选择您的工作年限");
            } else if (CheckUtils.isNullOrEmpty(workJobStr)) {
                ToastUtil.showToast("请输入从事职业");
            } else if (CheckUtils.isNullOrEmpty(workAddressStr)) {
                ToastUtil.showToast("请输入单位地址");
            } else if ("请选择省/市/区".equals(addressStr)) {
                ToastUtil.showToast("请选择省/市/区");
            } else if (CheckUtils.isNullOrEmpty(detailAddressStr)) {
                ToastUtil.showToast("请输入详细通讯地址");
            } else if (CheckUtils.isNullOrEmpty(postalCodeStr)) {
                ToastUtil.showToast("请输入邮政编码");
            }
        } else {
            // Only reached when every check passes. Numeric codes are parsed here: levelCode,
            // educationCode, cardTypeCode and identityCode come from showInfo or the pickers, and
            // the work year comes from its text, which is a number from 1 to 99 or the saved
            // value.
            mPresenter.fillInData(freshStudentCode, mWorkExperience.getText().toString(), studentId,
                    signUpNameStr, genderCode, idCardNumStr, contactNumStr, majorCode, Integer.parseInt(levelCode),
                    Integer.parseInt(educationCode), collegeStr, professionStr, graduatedYearStr,
                    workUnitStr, Integer.parseInt(workYearStr), workJobStr, workAddressStr, medicineChecked, organChecked,
                    provinceCode, cityCode, countyCode, detailAddressStr, postalCodeStr,
                    birthdayStr, Integer.parseInt(cardTypeCode), Integer.parseInt(identityCode));

        }

    }
}
