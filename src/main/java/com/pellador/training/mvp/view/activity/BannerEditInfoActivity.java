/*
 * Lets a user review and edit a sign-up form with personal, education, work and address fields,
 * replace six document photos, and submit both through InfoPresenter. On start, initData asks the
 * presenter for code lists, storage credentials and the saved record, while a background thread
 * parses the bundled province, city and area data. The presenter answers through showSystemInfo,
 * showCredential and showInfo. Each picked photo is shown at once and uploaded to object storage
 * under a key built from the phone number and its slot, and cardMarks tracks which slots hold an
 * image. Saving runs updateUser; its success arrives in showFillIn, which checks the photos and
 * requests the upload state, and showUploadState then closes the screen.
 */
package com.pellador.training.mvp.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.statusbar.KeyboardUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.cos.CredentialProvider;
import com.pellador.training.view.contract.UserInfoView;
import com.pellador.training.presenter.InfoPresenter;
import com.pellador.training.di.component.BannerEditInfoComponentImpl;
import com.pellador.training.di.factory.SourceModule2;
import com.pellador.training.mvp.model.entity.res.AreaRes;
import com.pellador.training.mvp.model.entity.res.CityRes;
import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.PickData;
import com.pellador.training.mvp.model.entity.res.ProvinceRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.PictureStyleUtil;
import com.pellador.training.util.AssetJsonReader;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Serves as the view of InfoPresenter: mPresenter sends the requests, and the UserInfoView
 * callbacks further down receive the results or errors.
 */
public class BannerEditInfoActivity extends BaseActivity<InfoPresenter> implements UserInfoView{
    /**
     * Text fields and selectors are bound by ButterKnife. updateUser treats a selector TextView
     * whose text still equals the placeholder 请选择 as having no choice.
     */
    @BindView(R.id.sign_up_name)
    EditText signUpName;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.card_type)
    TextView cardType;
    @BindView(R.id.id_card_num)
    EditText idCardNum;
    @BindView(R.id.contact_number)
    EditText contactNum;
    @BindView(R.id.sign_up_profession)
    TextView signUpProfession;
    @BindView(R.id.sign_up_level)
    TextView signUpLevel;
    @BindView(R.id.graduated_year)
    TextView graduatedYear;
    @BindView(R.id.work_unit)
    EditText workUnit;
    @BindView(R.id.work_year)
    TextView workYear;
    @BindView(R.id.work_job)
    EditText workJob;
    @BindView(R.id.work_experience)
    EditText mWorkExperience;
    @BindView(R.id.prompt)
    TextView prompt;
    @BindView(R.id.man_icon)
    ImageView manIcon;
    @BindView(R.id.work_address)
    EditText workAddress;
    @BindView(R.id.select_address)
    TextView selectAddress;
    @BindView(R.id.detail_address)
    EditText detailAddress;
    @BindView(R.id.graduates_y_icon)
    ImageView graduatesIconY;
    @BindView(R.id.graduates_n_icon)
    ImageView graduatesIconN;
    @BindView(R.id.woman_icon)
    ImageView womanIcon;
    /**
     * Gender is held as two flags that onClick and showInfo always set as an opposite pair. Both
     * false means no choice yet, and updateUser rejects that.
     */
    private boolean isMale = false;
    private boolean isFemale = false;
    @BindView(R.id.education_level)
    TextView educationLevel;
    @BindView(R.id.college)
    EditText college;
    @BindView(R.id.profession_et)
    EditText professionEt;
    @BindView(R.id.medical)
    Switch medicalSwitch;
    @BindView(R.id.medicine)
    Switch medicineSwitch;
    @BindView(R.id.postal_code)
    EditText postalCode;
    @BindView(R.id.identity)
    TextView identity;

    /**
     * The fresh-graduate choice uses the same pair scheme. freshStudentCode mirrors it as 1 for
     * the yes option and 2 for the no option, and sexCode is 1 for the man option and 2 for the
     * woman option.
     */
    private boolean isFreshGraduate = false;
    private boolean isNotFreshGraduate = false;
    /**
     * Both codes are -1 until a choice is made. updateUser submits only once the matching flags
     * show a choice, and every place that sets those flags also sets the code, so -1 is never
     * sent.
     */
    private int freshStudentCode = -1;
    private int sexCode = -1;
    /**
     * Codes picked from the server lists are kept as strings: either the paramno of the picked
     * entry or the saved number from showInfo. They are parsed to int only when submitting.
     */
    private String applyLevelCode;
    private String educationCode;
    /**
     * Parallel lists for the address picker. cities.get(p) holds the cities of provinces.get(p),
     * and areas.get(p).get(c) holds the areas of that city. loadCityData fills them on the main
     * thread.
     */
    private List<ProvinceRes> provinces = new ArrayList<>();
    private ArrayList<ArrayList<CityRes>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaRes>>> areas = new ArrayList<>();
    /**
     * Numeric codes of the chosen address, from showInfo or the address picker. A level whose list
     * is empty in the picker gives 0.
     */
    private int provinceCode;
    private int cityCode;
    private int countyCode;
    /**
     * Filled by showSystemInfo and null until then; while null, the matching onClick case returns
     * without showing a picker.
     */
    private List<PickData> applyLevelList;
    private List<PickData> educationList;
    /**
     * Kept in a field because the picker's own confirm and cancel buttons read it when clicked. A
     * new one is built on each date tap.
     */
    private TimePickerView datePicker;
    /**
     * Holds the tags "card1" to "card6" concatenated, for example "card1card2card4card6". Readers
     * only ever test it with contains(), so order does not matter and a repeated tag is harmless.
     * Each tag is one digit, so none is a prefix of another. It must be created in initData
     * before showInfo or setMark append to it.
     */
    private StringBuilder cardMarks;
    /**
     * Preview of each slot and its tag: idCardFront is card1, idCardNegative card2, diplomaPhoto
     * card3, idPhoto card4, proveWork card5 and personCommitment card6.
     */
    @BindView(R.id.id_card_front)
    ImageView idCardFront;
    @BindView(R.id.diploma_photo)
    ImageView diplomaPhoto;
    @BindView(R.id.id_photo)
    ImageView idPhoto;
    @BindView(R.id.prove_work_photo)
    ImageView proveWork;
    @BindView(R.id.id_card_negative)
    ImageView idCardNegative;
    @BindView(R.id.person_commitment_photo)
    ImageView personCommitment;
    /**
     * onClick clears all six flags before opening a picker, and setMark sets one when the image
     * returns. onImagePicked's if-chain therefore finds only that slot.
     */
    private boolean card1Selected;
    private boolean card2Selected;
    private boolean card3Selected;
    private boolean card4Selected;
    private boolean card5Selected;
    private boolean card6Selected;
    /**
     * Local path of the image last picked for each slot in this session. The zoom view prefers it
     * over the saved server image.
     */
    private String card1ImagePath;
    private String card2ImagePath;
    private String card3ImagePath;
    private String card4ImagePath;
    private String card5ImagePath;
    private String card6ImagePath;
    /**
     * Rebuilt on every zoom tap and kept in a field so its close button can dismiss it.
     */
    private Dialog zoomDialog;
    /**
     * Each zoom button opens showZoomImage for its slot from onClick.
     */
    @BindView(R.id.id_card_front_zoom)
    ImageView idCardFrontZoom;
    @BindView(R.id.id_card_negative_zoom)
    ImageView idCardNegativeZoom;
    @BindView(R.id.diploma_photo_zoom)
    ImageView diplomaPhotoZoom;
    @BindView(R.id.id_photo_zoom)
    ImageView idPhotoZoom;
    @BindView(R.id.prove_work_photo_zoom)
    ImageView proveWorkZoom;
    @BindView(R.id.person_commitment_zoom)
    ImageView personCommitmentZoom;
    /**
     * Saved record from showInfo. It is null before that arrives, and the zoom cases check for
     * that before reading an image address.
     */
    private InfoRes infoRes;
    private int studentId;
    /**
     * The bottom sheet built by showImageSourceDialog; dismissImageDialog sets it back to null.
     */
    private PopupWindow popupWindow;
    /**
     * Set when MSG_LOAD_DONE is handled. Because it is static, one value is shared by every
     * instance of this activity.
     */
    private static boolean cityDataLoaded = false;
    /**
     * Message codes for handler: START launches the parsing thread, DONE marks the address data as
     * loaded, and parseProvinceJson posts ERROR.
     */
    private static final int MSG_LOAD_START = 1;
    private static final int MSG_LOAD_DONE = 2;
    private static final int MSG_LOAD_ERROR = 3;

    /**
     * Request code for the storage permission prompt, distinct from the 188 used for image
     * results.
     */
    private final int requestCode = 10001;
    /**
     * Both values come from the launching intent and are only forwarded when the notice screen is
     * opened.
     */
    private String timeStatus;
    private String infoStatus;

    /**
     * Asks for write access to external storage only when it has not yet been granted.
     * showCredential calls it after the storage service is set up.
     */
    private void requestWritePermission(){
        if (ContextCompat.checkSelfPermission(BannerEditInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //权限还没有授予，申请写存储权限
            ActivityCompat.requestPermissions(BannerEditInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }


    /**
     * Flags the slot whose image was picked and records its tag once. It is called when the picker
     * hands an image back, so a cancelled pick counts nothing toward checkIsPicsComplete.
     */
    private void setMark(String card) {
        // Each branch sets its flag and appends its tag only if it is absent. A null or unknown
        // card, such as a pickedCard that was never set, matches no branch and marks nothing.
        if ("card1".equals(card)) {
            card1Selected = true;
            Logger.info("setMark","card1-------");
            if (!cardMarks.toString().contains("card1")) {
                cardMarks.append("card1");
            }
        } else if ("card2".equals(card)) {
            card2Selected = true;
            Logger.info("setMark","card2-------");
            if (!cardMarks.toString().contains("card2")) {
                cardMarks.append("card2");
            }
        } else if ("card3".equals(card)) {
            card3Selected = true;
            Logger.info("setMark","card3-------");
            if (!cardMarks.toString().contains("card3")) {
                cardMarks.append("card3");
            }
        } else if ("card4".equals(card)) {
            card4Selected = true;
            Logger.info("setMark","card4-------");
            if (!cardMarks.toString().contains("card4")) {
                cardMarks.append("card4");
            }
        } else if ("card5".equals(card)) {
            card5Selected = true;
            Logger.info("setMark","card5-------");
            if (!cardMarks.toString().contains("card5")) {
                cardMarks.append("card5");
            }
        } else if ("card6".equals(card)) {
            card6Selected = true;
            Logger.info("setMark","card6-------");
            if (!cardMarks.toString().contains("card6")) {
                cardMarks.append("card6");
            }
        }
    }

    /**
     * Card type and identity codes are held as strings like the other picker codes and parsed to
     * int on submit.
     */
    private String cardTypeCode;
    private String identityCode;
    /**
     * Reads every field as text and calls submitFillInData only when all required ones are filled.
     * Otherwise it shows a single message for the first missing field in its own check order. Work
     * experience is the only text field not required.
     */
    private void updateUser(){
        String signUpNameStr = signUpName.getText().toString();
        Logger.info("fill","signUpNameStr---" + signUpNameStr);
        String birthdayStr = birthday.getText().toString();
        Logger.info("fill","birthdayStr---" + birthdayStr);
        String contactNumStr = contactNum.getText().toString();
        Logger.info("fill","contactNumStr---" + contactNumStr);
        String cardTypeStr = cardType.getText().toString();
        Logger.info("fill","cardTypeStr---" + cardTypeStr);
        String idCardNumStr = idCardNum.getText().toString();
        String identityStr = identity.getText().toString();
        String signUpProfessionStr = signUpProfession.getText().toString();
        String signUpLevelStr = signUpLevel.getText().toString();
        String educationStr = educationLevel.getText().toString();

        String collegeStr = college.getText().toString();
        String professionStr = professionEt.getText().toString();
        String graduatedYearStr = graduatedYear.getText().toString();
        String workUnitStr = workUnit.getText().toString();
        String workYearStr = workYear.getText().toString();
        String workJobStr = workJob.getText().toString();
        String workAddressStr = workAddress.getText().toString();
        String workExperienceStr = mWorkExperience.getText().toString();

        String selectAddressStr = selectAddress.getText().toString();
        String detailAddressStr = detailAddress.getText().toString();
        String postalCodeStr = postalCode.getText().toString();

        // Each switch maps checked to 0 and unchecked to 1. showInfo applies the reverse, so a
        // saved 1 reloads as unchecked and is submitted as 1 again. medicineSwitch pairs with
        // getMedical and medicalSwitch with getOrgan.
        int medicineFlag = !medicineSwitch.isChecked() ? 1 : 0;
        int medicalFlag = !medicalSwitch.isChecked() ? 1 : 0;

        // Selectors count as unset while their text equals the placeholder 请选择, or 请选择省/市/区 for
        // the address. Text fields count as unset when null or empty.
        if (!CheckUtils.isNullOrEmpty(signUpNameStr) && (isMale || isFemale) && !"请选择".equals(birthdayStr)
                && !CheckUtils.isNullOrEmpty(contactNumStr) && !"请选择".equals(cardTypeStr)
                && !CheckUtils.isNullOrEmpty(idCardNumStr) && !"请选择".equals(identityStr)
                && !"请选择".equals(signUpProfessionStr) && !"请选择".equals(signUpLevelStr)
                && !"请选择".equals(educationStr)
                && (isFreshGraduate || isNotFreshGraduate)
                && !CheckUtils.isNullOrEmpty(collegeStr) && !CheckUtils.isNullOrEmpty(professionStr)
                && !"请选择".equals(graduatedYearStr) && !CheckUtils.isNullOrEmpty(workUnitStr)
                && !"请选择".equals(workYearStr) && !CheckUtils.isNullOrEmpty(workJobStr)
                && !CheckUtils.isNullOrEmpty(workAddressStr)
                && !"请选择省/市/区".equals(selectAddressStr)
                && !CheckUtils.isNullOrEmpty(detailAddressStr)
                && !CheckUtils.isNullOrEmpty(postalCodeStr)){
            // The codes are parsed here, so applyLevelCode, educationCode, cardTypeCode and
            // identityCode must hold digits by now, set by a picker or by showInfo. workYear's own
            // text is parsed too; that works because its options and showInfo's value are plain
            // numbers, for example "12" becomes 12.
            mPresenter.submitFillInData(freshStudentCode, workExperienceStr, signUpNameStr, sexCode, idCardNumStr, contactNumStr, applyMajorCode,
                    Integer.parseInt(applyLevelCode), Integer.parseInt(educationCode), collegeStr,professionStr, graduatedYearStr, workUnitStr,
                    Integer.parseInt(workYearStr), workJobStr, workAddressStr, medicineFlag, medicalFlag,  provinceCode,
                    cityCode, countyCode, detailAddressStr, postalCodeStr, birthdayStr, Integer.parseInt(cardTypeCode), Integer.parseInt(identityCode));
        }else {
            // Checks run in order and only the first failing one is shown. For example, with the
            // name filled and no gender chosen, only the gender message appears.
            if (CheckUtils.isNullOrEmpty(signUpNameStr)) {
                ToastUtil.show("请输入报考人姓名");
            } else if (!isMale && !isFemale) {
                ToastUtil.show("请选择报考人性别");
            } else if ("请选择".equals(birthdayStr)) {
                ToastUtil.show("请选择出生日期");
            }  else if (CheckUtils.isNullOrEmpty(contactNumStr)) {
                ToastUtil.show("请输入联系电话");
            } else if ("请选择".equals(cardTypeStr)) {
                ToastUtil.show("请选择证件类型");
            }  else if (CheckUtils.isNullOrEmpty(idCardNumStr)) {
                ToastUtil.show("请输入报考人证件号码");
            } else if ("请选择".equals(identityStr)) {
                ToastUtil.show("请选择本人身份");
            }  else if ("请选择".equals(signUpProfessionStr)) {
                ToastUtil.show("请选择报考专业");
            } else if ("请选择".equals(signUpLevelStr)) {
                ToastUtil.show("请选择报考级别");
            }  else if (!isFreshGraduate && !isNotFreshGraduate) {
                ToastUtil.show("请选择报考人是否为应届毕业生");
            } else if ("请选择".equals(educationStr)) {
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
     * Requires card1, card2, card4 and card6, plus at least one of card3 and card5. The argument
     * is the digit of whichever of those two is absent, or empty when both are present. For
     * example, card1card2card3card4card6 passes "5". This runs only from showFillIn, after the
     * form has been accepted.
     */
    private void checkIsPicsComplete(){
        if (cardMarks.toString().contains("card1") && cardMarks.toString().contains("card2")
                && cardMarks.toString().contains("card4") &&
                (cardMarks.toString().contains("card3") || cardMarks.toString().contains("card5"))
                && cardMarks.toString().contains("card6")) {
            if (cardMarks.toString().contains("card3") && cardMarks.toString().contains("card5")) {
                mPresenter.loadBannerUploadState("");
            } else if (cardMarks.toString().contains("card3") && !cardMarks.toString().contains("card5")) {
                mPresenter.loadBannerUploadState("5");
            } else if (!cardMarks.toString().contains("card3") && cardMarks.toString().contains("card5")) {
                mPresenter.loadBannerUploadState("3");
            }
        } else {
            if (cardMarks.toString().contains("card1") && cardMarks.toString().contains("card2")
                    && cardMarks.toString().contains("card3") && cardMarks.toString().contains("card5")
                    && cardMarks.toString().contains("card4") && cardMarks.toString().contains("card6")) {

            } else {
                // Reached when one of the required tags is missing from cardMarks.
                ToastUtil.show("请上传所有图片");
            }
        }
    }
    /**
     * Builds a year-month-day picker shared by the birthday and graduation fields, without showing
     * it; onClick calls x on datePicker right after. type decides which TextView receives the
     * date. Of the six column flags passed to setType, only the first three are on.
     */
    private void showBirthdayPicker(final String type) {
        // The picker opens on today's date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1 January 1900 to 1 December
        // 2100. The time-of-day fields keep the current time.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 01);

        datePicker = new TimePickerBuilder(BannerEditInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only "birthday" and "graduated" are handled; any other type drops the pick. The
                // date is written as yyyy-MM-dd, and the text takes the class_title colour, as it
                // does after the other pickers.
                if ("birthday".equals(type)) {
                    birthday.setText(formatDate(date));
                    birthday.setTextColor(getResources().getColor(R.color.class_title));
                }else if ("graduated".equals(type)){
                    graduatedYear.setText(formatDate(date));
                    graduatedYear.setTextColor(getResources().getColor(R.color.class_title));
                }
            }
        }).setDate(selectedDate)
                .setRangeDate(startDate,endDate)
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // These click listeners read the datePicker field when clicked, and by
                        // then build() has assigned it.
                        TextView tvSubmit = v.findViewById(R.id.time_sure);
                        TextView ivCancel = v.findViewById(R.id.time_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePicker.H();
                                datePicker.f();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePicker.f();
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .c(false)
                .m(Color.BLACK)
                .build();
    }

    /**
     * Builds the three-level province, city and area picker from the parallel lists and shows it
     * at once. If loadCityData has not finished, the lists may still be empty.
     */
    private void showAddressPicker() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(
                BannerEditInfoActivity.this, new OnOptionsSelectListener() {
            // options1, option2 and options3 index provinces, cities and areas in parallel. The
            // text joins the three names with no separator, and a level with an empty list adds
            // nothing. For example, indices 2, 0 and 3 give provinces[2] + cities[2][0] +
            // areas[2][0][3].
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (provinces.size() > 0 ? provinces.get(options1).getPickerViewText()
                        : "")
                        + (cities.size() > 0 && cities.get(options1).size() > 0 ? cities.get(options1)
                        .get(option2).getName() : "")
                        + (cities.size() > 0 && areas.get(options1).size() > 0
                        && areas.get(options1).get(option2).size() > 0 ? areas.get(
                        options1).get(option2).get(options3).getName() : "");
                // Like the text above, these lookups are guarded by size checks, and an empty list
                // gives a code of 0. The codes are stored as strings and parsed to int here.
                provinceCode = provinces.size() > 0 ? Integer.parseInt(provinces.get(options1).getProvince()) : 0;
                cityCode = cities.size() > 0 && cities.get(options1).size() > 0 ?
                        Integer.parseInt(cities.get(options1).get(option2).getCity()) : 0;
                countyCode = areas.size() > 0 && areas.get(options1).size() > 0 && areas.get(options1).get(option2).size() > 0 ?
                        Integer.parseInt(areas.get(options1).get(option2).get(options3).getCounty()) : 0;
                selectAddress.setText(tx);
                selectAddress.setTextColor(getResources().getColor(R.color.class_title));
            }
        })

                .G("城市选择")
                .D(getResources().getColor(R.color.theme_color))
                .y(-1)
                .E(-1)
                .g(-1)
                .i(20)
                .build();

        // The three lists must stay index-aligned, because the selection listener reads all three
        // with the same indices.
        pvNoLinkOptions.I(provinces, cities, areas);//三级选择器
        pvNoLinkOptions.x();
    }

    /**
     * 图片选择对话框
     */
    private void showImageSourceDialog(final String card) {
        // Shows a bottom sheet with camera, album and cancel rows for one slot. card is stored in
        // pickedCard when camera or album is chosen, so the result handler knows which slot to
        // mark.
        View dialog = View.inflate(BannerEditInfoActivity.this,
                R.layout.layout_bottom_dialog, null);
        TextView tvFromAlbum = (TextView) dialog
                .findViewById(R.id.tv_album);
        TextView tvCamera = dialog.findViewById(R.id.tv_camera);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(dialog,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Dims the activity window to half opacity while the sheet is open. The dismiss listener
        // restores full opacity whether the sheet closes from a row or from a touch outside it.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Both sources ask for compression and return through request code 188, which
                    // onActivityResult matches. The album requires exactly one image.
                    case R.id.tv_camera:
                        PictureSelector
                                .create(BannerEditInfoActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .setPictureStyle(PictureStyleUtil.getStyle())
                                .isCompress(true)
                                .minimumCompressSize(2048)
                                .forResult(188);
                        // pickedCard is assigned just after the picker starts, which is still
                        // before its result can reach onActivityResult on the main thread.
                        pickedCard = card;
                        break;
                    case R.id.tv_album:
                        PictureSelector
                                .create(BannerEditInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .setPictureStyle(PictureStyleUtil.getStyle())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isCompress(true)
                                .minimumCompressSize(2048)
                                .isCamera(false)
                                .forResult(188);
                        pickedCard = card;
                        break;
                    // Cancel leaves the previous pickedCard unchanged. Every row ends by closing
                    // the sheet.
                    case R.id.tv_cancel:
                        break;
                }
                dismissImageDialog();
            }
        };

        tvFromAlbum.setOnClickListener(clickListener);
        tvCamera.setOnClickListener(clickListener);
        tvCancel.setOnClickListener(clickListener);
    }

    /**
     * Does nothing when no sheet is showing. Dismissing fires the listener that restores the
     * window opacity, and clearing the field lets the next tap build a new sheet.
     */
    public void dismissImageDialog() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Shows a full-screen dialog with one slot's image. It uses the local file newPic when one was
     * picked in this session, and otherwise the server image oldPic, which is null if the record
     * has not loaded.
     */
    private void showZoomImage(String oldPic, String newPic) {
        zoomDialog = new Dialog(BannerEditInfoActivity.this, R.style.dialog_style);
        LayoutInflater inflater = LayoutInflater.from(BannerEditInfoActivity.this);
        View v = inflater.inflate(R.layout.dialog_show_zoom_img, null);
        //得到加载view
        ImageView imageView = v.findViewById(R.id.show_img);
        ImageView cancel = v.findViewById(R.id.close);
        if(!CheckUtils.isNullOrEmpty(newPic)){
            ImageLoader.getLoader().loadFile(new File(newPic),imageView);
        }else {
            ImageLoader.getLoader().load(oldPic,imageView);
        }

        // The layout params are read only after setContentView has attached the view. They are
        // then set to the display's full width and height in pixels.
        zoomDialog.setContentView(v);
        //调整dialog背景大小
        ViewGroup.LayoutParams layoutParam = v.getLayoutParams();
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        layoutParam.width = width;
        layoutParam.height = height;
        v.setLayoutParams(layoutParam);
        zoomDialog.getWindow().setGravity(Gravity.CENTER);
        // A touch outside the content also closes the dialog.
        zoomDialog.setCanceledOnTouchOutside(true);
        zoomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        zoomDialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomDialog.dismiss();
            }
        });
    }

    /**
     * Object key of the latest upload, for example images/classroom/student/<phone>/card3.jpg. A
     * slot always maps to the same key for a given phone.
     */
    private String cosImagePath;
    /**
     * Finds the single slot flagged by setMark, stores localImagePath as that slot's image, shows
     * the decoded bitmap in its preview, and uploads the file. If no flag is set, img stays null,
     * and nothing is shown or uploaded.
     */
    private void onImagePicked(){
        ImageView img = null;
        String imageName = "";
        // The chain tests card1 first, so a flag left over from an earlier pick would win over the
        // new one. That is why onClick clears every flag before each pick.
        if (card1Selected) {
            card1ImagePath = localImagePath;
            img = idCardFront;
            imageName = "card1.jpg";
        } else if (card2Selected) {
            card2ImagePath = localImagePath;
            img = idCardNegative;
            imageName = "card2.jpg";
        } else if (card3Selected) {
            card3ImagePath = localImagePath;
            img = diplomaPhoto;
            imageName = "card3.jpg";
        } else if (card4Selected) {
            card4ImagePath = localImagePath;
            img = idPhoto;
            imageName = "card4.jpg";
        } else if (card5Selected) {
            card5ImagePath = localImagePath;
            img = proveWork;
            imageName = "card5.jpg";
        } else if (card6Selected) {
            card6ImagePath = localImagePath;
            img = personCommitment;
            imageName = "card6.jpg";
        }

        Logger.debug("card1------" + card1Selected);
        Logger.debug("card2------" + card2Selected);
        Logger.debug("card3------" + card3Selected);
        Logger.debug("card4------" + card4Selected);
        Logger.debug("card5------" + card5Selected);
        Logger.debug("card6------" + card6Selected);

        Logger.debug("phone******" + PelladorApplication.getInstance().getPhone());

        if (new File(localImagePath).exists() && img != null) {
            img.setImageBitmap(BitmapFactory.decodeFile(localImagePath));
            // The key ends in the slot's fixed file name, so a new pick for a slot writes to the
            // same object. uploadFailed later reads the slot back from this name.
            cosImagePath = "images/classroom/student/"+PelladorApplication.getInstance().getPhone()+"/";
            cosImagePath += imageName;

            // uploadFile needs transferManager, which exists only after showCredential has called
            // initCosService; before that it shows that the upload failed.
            uploadFile(bucketName,cosImagePath,localImagePath);
        } else {
            Logger.debug("文件不存在");
        }
    }

    /**
     * 判断文本行数是否超过最大行数
     */
    private boolean isTextOverflowing(EditText text) {
        // Returns true when the text wraps to more lines than maxLines allows. With a maximum of
        // 5, six lines give true and five give false.
        int lines = text.getLineCount();
        if (lines > text.getMaxLines()) {
            return true;
        }
        return false;
    }

    /**
     * Creates a new formatter on each call, using the default locale; 5 March 1990 becomes
     * 1990-03-05.
     */
    private String formatDate(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Clears all six flags. onClick calls it before each image pick so that only the new slot gets
     * flagged.
     */
    private void resetCardSelection(){
        card1Selected = false;
        card2Selected = false;
        card3Selected = false;
        card4Selected = false;
        card5Selected = false;
        card6Selected = false;
    }

    /**
     * Both stay null until showCredential calls initCosService. uploadFile checks transferManager
     * before starting an upload.
     */
    private CosXmlService cosXmlService;
    private TransferManager transferManager;

    /**
     * Creates the storage service and transfer manager from the given credentials. An upload before
     * this fails; showCredential is its only caller.
     */
    private void initCosService(String appId, String cosRegion,
                                QCloudCredentialProvider credentialProvider) {
        // Ties the service to the given app id and region, with debug mode on.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion(appId, cosRegion).setDebuggable(true)
                .builder();
        cosXmlService = new CosXmlService(this, serviceConfig,
                credentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder().build();

        // Uploads go through this manager, which uses the default transfer config.
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }
    /**
     * Kept in a field because the custom confirm and cancel buttons read it when clicked. Each
     * options tap builds a new one.
     */
    private OptionsPickerView pvOptions;
    /**
     * Major code chosen in the picker or loaded by showInfo. Unlike the other codes, it is passed
     * to submitFillInData as a string.
     */
    private String applyMajorCode;
    /**
     * Builds a single-column options picker over pickData's names and stores the chosen entry's
     * paramno in the code field named by field. An empty or unknown field, as the work-years
     * picker uses, stores no code, so only the TextView's text carries the choice. onClick calls x
     * on pvOptions after building it.
     */
    private void showOptionsPicker(final List<PickData> pickData, final TextView tv , final String field, String title) {
        //条件选择器初始化，自定义布局
        pvOptions = new OptionsPickerBuilder(BannerEditInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes pickData directly, because the names below are listed in the
                // same order.
                String content = pickData.get(options1).getParamname();
                //返回的分别是三个级别的选中位置
                String tx;

                if ("applyMajor".equals(field)) {
                    applyMajorCode = pickData.get(options1).getParamno();
                } else if ("applyLevel".equals(field)) {
                    applyLevelCode = pickData.get(options1).getParamno();
                }else if ("education".equals(field)) {
                    educationCode = pickData.get(options1).getParamno();
                }else if ("cardType".equals(field)) {
                    cardTypeCode = pickData.get(options1).getParamno();
                }else if ("identity".equals(field)) {
                    identityCode = pickData.get(options1).getParamno();
                }

                tx = content;
                tv.setText(tx);
                tv.setTextColor(getResources().getColor(R.color.class_title));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvSubmit = v.findViewById(R.id.tv_sure);
                        TextView ivCancel = v.findViewById(R.id.tv_cancel);
                        TextView title_tv = v.findViewById(R.id.title);
                        title_tv.setText(title);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.E();
                                pvOptions.f();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.f();
                            }
                        });

                    }
                })
                .u(0)
                .s(false)
                .build();

        // The names keep pickData's order, so row i of the picker is pickData.get(i).
        List<String> content = new ArrayList<>();
        for (int i = 0;i < pickData.size();i++){
            content.add(pickData.get(i).getParamname());
        }
        pvOptions.setPicker(content);
    }

    /**
     * Runs on a background thread started from the handler, and only once per activity instance.
     * The lists are built locally and handed over on the main thread before MSG_LOAD_DONE. That
     * appends to cities and areas, so a second run would duplicate entries. On a parse failure
     * the province list is empty, MSG_LOAD_ERROR is posted, and MSG_LOAD_DONE is still posted at
     * the end.
     */
    private void loadCityData() {
        // Reads the bundled province.json asset and passes it to parseProvinceJson.
        String json = new AssetJsonReader().read(this, "province.json");
        final ArrayList<ProvinceRes> provinceBeen = parseProvinceJson(json);
        final ArrayList<ArrayList<CityRes>> cityLists = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<AreaRes>>> areaLists = new ArrayList<>();

        // Splits each province's nested cities and their areas into the parallel picker lists.
        // Every province and every city gets an entry, even an empty one, so indices stay aligned.
        // For example, a province with three cities adds one list of three cities and one list of
        // three area lists.
        for (int i = 0; i < provinceBeen.size(); i++) {
            ArrayList<CityRes> cityBeen = new ArrayList<>();
            ArrayList<ArrayList<AreaRes>> areaBeen = new ArrayList<>();

            for (int c = 0; c < provinceBeen.get(i).getCity().size(); c++) {
                cityBeen.add(provinceBeen.get(i).getCity().get(c));

                ArrayList<AreaRes> areaCityList = new ArrayList<>();

                areaCityList.addAll(provinceBeen.get(i).getCity().get(c).getArea());
                areaBeen.add(areaCityList);
            }

            cityLists.add(cityBeen);
            areaLists.add(areaBeen);
        }
        // handler runs on the main thread, so this runnable installs the lists there rather than
        // on the parsing thread.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                provinces = provinceBeen;
                cities.addAll(cityLists);
                areas.addAll(areaLists);
            }
        });
        // Queued on the same handler after the runnable, so the lists are in place before
        // cityDataLoaded becomes true.
        this.handler.sendEmptyMessage(MSG_LOAD_DONE);
    }

    /**
     * Parses the JSON array element by element, turning each element back into a string for Gson.
     * On any exception it prints the trace, posts MSG_LOAD_ERROR and returns the entries parsed
     * before the failure. Text that is not a JSON array therefore gives an empty list.
     */
    public ArrayList<ProvinceRes> parseProvinceJson(String result) {
        ArrayList<ProvinceRes> jsonBeans = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceRes entity = gson.fromJson(data.get(i).toString(), ProvinceRes.class);
                jsonBeans.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_LOAD_ERROR);
        }
        return jsonBeans;
    }

    /**
     * The listeners log; a failure also takes the slot out of cardMarks. State changes are ignored.
     */
    public void uploadFile(String bucket,String cosPath,String srcPath){
        // Without a transfer manager no upload can start, so the slot is treated as failed at
        // once. From onImagePicked this already runs on the main thread.
        if (transferManager == null) {
            uploadFailed(cosPath);
            return;
        }
        //上传文件
        COSXMLTask cosxmlTask = transferManager.upload(bucket, cosPath,
                srcPath, null);
        //设置上传状态监听
        cosxmlTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });
        //设置上传进度监听
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            /**
             * 进度实时回调
             *
             * @param complete 已完成的大小
             * @param target   总大小
             */
            @Override
            public void onProgress(long complete, long target) {
                Logger.debug("complete----" + complete + ";target----" + target);
            }
        });
        //设置结果回调
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                Logger.debug("上传成功");
            }

            @Override
            public void onFail(CosXmlRequest request,CosXmlClientException clientException,CosXmlServiceException serviceException) {
                Logger.debug("上传失败");
                // Posted to the main thread, where the toast is shown and where the other methods
                // read and change cardMarks.
                runOnUiThread(() -> uploadFailed(cosPath));
            }

        });


    }

    /** Shows that the upload to cosPath failed; its slot, named by the object, leaves cardMarks. */
    private void uploadFailed(String cosPath) {
        ToastUtil.show("上传失败");
        // Takes the text between the last slash and the last dot, so
        // images/classroom/student/<phone>/card3.jpg gives card3.
        String card = cosPath.substring(cosPath.lastIndexOf('/') + 1, cosPath.lastIndexOf('.'));
        // Removes the tag's last occurrence. In card1card3card4, card3 starts at index 5, so
        // characters 5 to 9 are deleted, leaving card1card4, and checkIsPicsComplete then counts
        // that slot as missing.
        int at = cardMarks.lastIndexOf(card);
        if (at >= 0) {
            cardMarks.delete(at, at + card.length());
        }
    }

    /**
     * 请注意修改bucketName
     */
    private String bucketName = "study-YOUR_APP_ID";
    /**
     * 选择的本地图片路径
     */
    private String localImagePath;
    /**
     * The slot whose camera or album was chosen last; marked only when an image comes back.
     */
    private String pickedCard;

    /**
     * The handler is created with the activity on the main thread, so handleMessage and every
     * posted runnable run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_START:
                    // Starts the loader thread only once; a later START message finds uploadThread
                    // set and does nothing.
                    if (uploadThread == null) {
                        uploadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadCityData();
                            }
                        });
                        uploadThread.start();
                    }
                    break;
                case MSG_LOAD_DONE:
                    cityDataLoaded = true;
                    break;
            }
        }
    };
    /**
     * Non-null once the address loader thread has started; the START case checks it.
     */
    private Thread uploadThread;
    /**
     * Work years from 1 to 99, built in initData with the same text for name and code.
     */
    private List<PickData> workYearList;

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Starts loading the address data through the handler, then asks the presenter for the
        // code lists, the storage credentials and the saved record. Their answers arrive in
        // showSystemInfo, showCredential and showInfo.
        handler.sendEmptyMessage(MSG_LOAD_START);
        mPresenter.loadSystemInfo();
        mPresenter.loadCredential();

        cardMarks = new StringBuilder();

        workYearList = new ArrayList<>();
        // i runs from 1 to 99, so the list has 99 entries and no zero.
        for (int i = 1;i < 100;i++){
            PickData pickData = new PickData(i + "", i + "");
            workYearList.add(pickData);
        }

        mPresenter.loadInfo();
    }

    @Override
    protected void setListeners() {
        // Lets a long work-experience text scroll inside its field. While the text has more lines
        // than maxLines, the parent is told not to intercept the touch, and ACTION_UP hands
        // interception back. Returning false leaves the EditText's own handling of the event in
        // place.
        mWorkExperience.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (view.getId()) {
                    case R.id.work_experience:
                        if (isTextOverflowing(mWorkExperience)) {
                            // 禁止父布局拦截touch事件
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_UP:
                                    // 现在给父布局释放触摸事件
                                    view.getParent().requestDisallowInterceptTouchEvent(false);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the dependency component with this activity passed to SourceModule2, then injects
        // into this activity.
        BannerEditInfoComponentImpl.builder()
                .sourceModule(new SourceModule2(this))
                .build().inject(this);

        // getStringExtra gives null for an absent extra; both values are only passed on when the
        // notice screen is opened.
        timeStatus = getIntent().getStringExtra("timeStatus");
        infoStatus = getIntent().getStringExtra("infoStatus");
        // Restores the slot a pending image pick belongs to, so the result can still mark it after
        // the screen is recreated.
        if (savedInstanceState != null) {
            pickedCard = savedInstanceState.getString("pickedCard");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A screen recreated while the camera or album is open still knows the card it answers.
        outState.putString("pickedCard", pickedCard);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_banner_edit_info;
    }

    @Override
    public void onUserInfoError(int code, String message) {

    }

    @Override
    public void onInfoError(int code, String message) {
    }

    /**
     * Fills every field from the saved record and sets the matching flags and codes. Each saved
     * image is loaded into its preview and its tag is appended to cardMarks, so
     * checkIsPicsComplete counts images that are not picked again.
     */
    @Override
    public void showInfo(InfoRes infoRes) {
        this.infoRes = infoRes;

        signUpName.setText(infoRes.getName());
        // Only 1 and 2 are mapped. Any other value leaves the gender unset, and updateUser asks
        // for it.
        if (infoRes.getSex() == 1) {
            isFemale = false;
            isMale = true;
            sexCode = 1;
            manIcon.setImageResource(R.drawable.pay_choose_true);
            womanIcon.setImageResource(R.drawable.pay_choose_false);
        }else if(infoRes.getSex() == 2){
            sexCode = 2;
            isFemale = true;
            isMale = false;
            womanIcon.setImageResource(R.drawable.pay_choose_true);
            manIcon.setImageResource(R.drawable.pay_choose_false);
        }

        // Fresh-graduate status arrives as the string "1" or "2" and is kept as freshStudentCode;
        // any other value leaves it unset.
        if ("1".equals(infoRes.getFreshstudent())) {
            freshStudentCode = 1;
            isFreshGraduate = true;
            isNotFreshGraduate = false;
            graduatesIconY.setImageResource(R.drawable.pay_choose_true);
            graduatesIconN.setImageResource(R.drawable.pay_choose_false);
        }else if ("2".equals(infoRes.getFreshstudent())) {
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
        signUpProfession.setText(infoRes.getApply_major_desc());
        signUpProfession.setTextColor(getResources().getColor(R.color.class_title));
        applyMajorCode = infoRes.getApply_major();
        signUpLevel.setText(infoRes.getApply_level_desc());
        signUpLevel.setTextColor(getResources().getColor(R.color.class_title));
        // Numeric codes become strings here and are parsed back in updateUser. For example, a
        // saved level of 3 becomes "3" and is submitted as 3.
        applyLevelCode = String.valueOf(infoRes.getApply_level());
        educationLevel.setText(infoRes.getEducation_desc());
        educationLevel.setTextColor(getResources().getColor(R.color.class_title));
        educationCode = String.valueOf(infoRes.getEducation());
        cardTypeCode = String.valueOf(infoRes.getCardtype());
        identityCode = String.valueOf(infoRes.getStand());
        college.setText(infoRes.getCollege());
        professionEt.setText(infoRes.getProfession());
        graduatedYear.setText(infoRes.getGraduation_date());
        graduatedYear.setTextColor(getResources().getColor(R.color.class_title));

        Logger.info("infoRes","infoRes.getBirthday()----" + infoRes.getBirthday());
        if (!CheckUtils.isNullOrEmpty(infoRes.getBirthday())) {
            birthday.setText(infoRes.getBirthday());
            birthday.setTextColor(getResources().getColor(R.color.class_title));
        }

        // Card type and identity texts are replaced only when the record has them; otherwise the
        // placeholder stays and updateUser asks for a choice. The codes above are set either way.
        if (!CheckUtils.isNullOrEmpty(infoRes.getCard_type_desc())) {
            cardType.setText(infoRes.getCard_type_desc());
        }
        if (!CheckUtils.isNullOrEmpty(infoRes.getStand_desc())) {
            identity.setText(infoRes.getStand_desc());
        }
        workUnit.setText(infoRes.getWork_unit());
        // The work year number becomes the field's text, and updateUser later parses that text as
        // the submitted value.
        workYear.setText(infoRes.getWork_year() + "");
        workYear.setTextColor(getResources().getColor(R.color.class_title));
        workJob.setText(infoRes.getWork_job());
        workAddress.setText(infoRes.getWork_address());
        // A saved 1 turns the switch off and 0 turns it on, the reverse of the flags in
        // updateUser. Any other value keeps the current state.
        if (infoRes.getMedical() == 1) {
            medicineSwitch.setChecked(false);
        } else if (infoRes.getMedical() == 0) {
            medicineSwitch.setChecked(true);
        }
        if (infoRes.getOrgan() == 1) {
            medicalSwitch.setChecked(false);
        } else if (infoRes.getOrgan() == 0) {
            medicalSwitch.setChecked(true);
        }
        // The three names are joined without separators, as the address picker does, and the codes
        // are taken as saved.
        selectAddress.setText(infoRes.getProvince_desc() + infoRes.getCity_desc() + infoRes.getCounty_desc());
        selectAddress.setTextColor(getResources().getColor(R.color.class_title));
        provinceCode = infoRes.getProvince();
        cityCode = infoRes.getCity();
        countyCode = infoRes.getCounty();
        detailAddress.setText(infoRes.getAddress());
        postalCode.setText(infoRes.getPost_code());

        studentId = infoRes.getStudent_id();

        // The zoom button is made visible when infoRes has that image. The layout shows it from
        // the start as well, so a zoom click can come while infoRes is still null.
        if (!CheckUtils.isNullOrEmpty(infoRes.getCard1())) {
            idCardFrontZoom.setVisibility(View.VISIBLE);
            ImageLoader.getLoader().load(infoRes.getCard1(),idCardFront);
            cardMarks.append("card1");
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getCard2())) {
            idCardNegativeZoom.setVisibility(View.VISIBLE);
            ImageLoader.getLoader().load(infoRes.getCard2(),idCardNegative);
            cardMarks.append("card2");
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getCard3())) {
            diplomaPhotoZoom.setVisibility(View.VISIBLE);
            ImageLoader.getLoader().load(infoRes.getCard3(),diplomaPhoto);
            cardMarks.append("card3");
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getCard4())) {
            idPhotoZoom.setVisibility(View.VISIBLE);
            ImageLoader.getLoader().load(infoRes.getCard4(),idPhoto);
            cardMarks.append("card4");
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getCard5())) {
            proveWorkZoom.setVisibility(View.VISIBLE);
            ImageLoader.getLoader().load(infoRes.getCard5(),proveWork);
            cardMarks.append("card5");
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getCard6())) {
            personCommitmentZoom.setVisibility(View.VISIBLE);
            ImageLoader.getLoader().load(infoRes.getCard6(),personCommitment);
            cardMarks.append("card6");
        }
        // The name is wrapped in a font tag so that Html.fromHtml shows it in colour inside the
        // prompt.
        String text = "请上传 <font color=\"#F08300\">" + infoRes.getName() + "</font> 本人证件照片，并确保照片清晰、完整、有效！";
        prompt.setText(Html.fromHtml(text));
    }

    @Override
    public void onCredentialError(int error, String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showCredential(CredentialRes credentials) {
        // Builds the storage service from the returned credentials, wrapped in CredentialProvider;
        // uploads can start only after this. The write permission is requested afterwards.
        initCosService("YOUR_APP_ID", "ap-shanghai",
                                new CredentialProvider(credentials));

        requestWritePermission();
    }

    @Override
    public void onSaveError(int error, String message) {
        ToastUtil.show(message);
    }

    /**
     * Called once the form data has been accepted. Only then are the images checked and the final
     * upload state requested.
     */
    @Override
    public void showFillIn(FillInRes fillInRes) {
        checkIsPicsComplete();
    }

    /**
     * Fills the five code lists the pickers need. Until this arrives, the matching onClick cases
     * return without showing anything.
     */
    @Override
    public void showSystemInfo(SystemInfo systemCodes) {
        educationList = systemCodes.getSyscode_education().getData();
        applyLevelList = systemCodes.getSyscode_apply_level().getData();
        applyMajorList = systemCodes.getSyscode_apply_major().getData();
        cardTypeList = systemCodes.getSyscode_cardtype().getData();
        identityList = systemCodes.getSyscode_stand().getData();
    }

    private List<PickData> applyMajorList;
    private List<PickData> cardTypeList;
    private List<PickData> identityList;

    /**
     * Handles only successful results with request code 188 from the image picker, so a cancelled
     * pick leaves every mark unchanged. If the first item was compressed and has a compressed
     * path, that path is used; if it was not compressed, its original path is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is read; the album allows one pick and the camera
                    // returns one image.
                    if (selectList.get(0).isCompressed()) {
                        if (!CheckUtils.isNullOrEmpty(selectList.get(0).getCompressPath())){
                            localImagePath = selectList.get(0).getCompressPath();
                        }
                    } else {
                        localImagePath = selectList.get(0).getPath();
                    }
                    // setMark must run first, because onImagePicked picks the slot by the flag it
                    // sets.
                    setMark(pickedCard);
                    onImagePicked();
                    break;
            }
        }
    }


    /**
     * A single handler serves every bound click. The text and the icon of each choice share a
     * case.
     */
    @OnClick({R.id.edit_info_back,R.id.graduates_y, R.id.graduates_n,R.id.man_text, R.id.woman_text,
            R.id.edit_info,R.id.mail_address_container,R.id.sign_up_profession_container,R.id.sign_up_level_container,
            R.id.education_level_container,R.id.identity_container,R.id.card_type_container,R.id.work_year_container,
            R.id.birthday_container,R.id.remind_container,R.id.graduated_year_container,
            R.id.id_card_front_zoom, R.id.id_card_front,R.id.id_photo_zoom,R.id.id_photo,R.id.id_card_negative_zoom,
            R.id.id_card_negative,R.id.prove_work_photo_zoom,R.id.prove_work_photo,R.id.person_commitment_zoom,
            R.id.person_commitment_photo,R.id.diploma_photo_zoom,R.id.diploma_photo,R.id.man_icon,R.id.woman_icon,
            R.id.graduates_y_icon,R.id.graduates_n_icon})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_info_back:
                finish();
                break;
            case R.id.graduates_y:
            case R.id.graduates_y_icon:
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
            case R.id.man_text:
            case R.id.man_icon:
                isFemale = false;
                isMale = true;
                sexCode = 1;
                manIcon.setImageResource(R.drawable.pay_choose_true);
                womanIcon.setImageResource(R.drawable.pay_choose_false);
                break;
            case R.id.woman_text:
            case R.id.woman_icon:
                isFemale = true;
                isMale = false;
                sexCode = 2;
                manIcon.setImageResource(R.drawable.pay_choose_false);
                womanIcon.setImageResource(R.drawable.pay_choose_true);
                break;
            case R.id.edit_info:
                updateUser();
                break;
            case R.id.mail_address_container:
                KeyboardUtil.hide(manIcon);
                showAddressPicker();
                break;
            case R.id.sign_up_profession_container:
                KeyboardUtil.hide(signUpProfession);
                // The code lists come from showSystemInfo; before they arrive, the tap is ignored.
                if (applyMajorList == null) {
                    break;
                }
                showOptionsPicker(applyMajorList, signUpProfession,"applyMajor","报考专业");
                pvOptions.x();
                break;
            case R.id.sign_up_level_container:
                if (applyLevelList == null) {
                    break;
                }
                showOptionsPicker(applyLevelList, signUpLevel,"applyLevel","报考级别");
                pvOptions.x();
                break;
            case R.id.education_level_container:
                KeyboardUtil.hide(educationLevel);
                if (educationList == null) {
                    break;
                }
                showOptionsPicker(educationList, educationLevel,"education", "文化程度");
                pvOptions.x();
                break;
            case R.id.card_type_container:
                KeyboardUtil.hide(cardType);
                if (cardTypeList == null) {
                    break;
                }
                showOptionsPicker(cardTypeList, cardType,"cardType", "证件类型");
                pvOptions.x();
                break;
            // Work years need no server list, and the empty field name means no code is stored.
            case R.id.work_year_container:
                KeyboardUtil.hide(workYear);
                showOptionsPicker(workYearList, workYear,"", "工作年限");
                pvOptions.x();
                break;
            case R.id.identity_container:
                KeyboardUtil.hide(identity);
                if (identityList == null) {
                    break;
                }
                showOptionsPicker(identityList, identity,"identity", "本人身份");
                pvOptions.x();
                break;
            // The same date picker serves both the birthday and the graduation date; the type
            // string picks which field it fills.
            case R.id.birthday_container:
                KeyboardUtil.hide(manIcon);
                showBirthdayPicker("birthday");
                datePicker.x();
                break;
            case R.id.graduated_year_container:
                KeyboardUtil.hide(manIcon);
                showBirthdayPicker("graduated");
                datePicker.x();
                break;
            // Opens the notice screen with the status extras this screen received, then closes
            // this one.
            case R.id.remind_container:
                Intent intent = new Intent(BannerEditInfoActivity.this,RegistrationNoticeActivity.class);
                intent.putExtra("timeStatus",timeStatus);
                intent.putExtra("infoStatus",infoStatus);
                startActivity(intent);
                finish();
                break;
            // Each image slot clears the flags and then opens the source sheet with its tag.
            // diploma_photo is card3, id_photo is card4 and prove_work_photo is card5.
            case R.id.id_card_front:
                resetCardSelection();
                showImageSourceDialog("card1");
                break;
            case R.id.id_card_negative:
                resetCardSelection();
                showImageSourceDialog("card2");
                break;
            case R.id.id_photo:
                resetCardSelection();
                showImageSourceDialog("card4");
                break;
            case R.id.prove_work_photo:
                resetCardSelection();
                showImageSourceDialog("card5");
                break;
            case R.id.person_commitment_photo:
                resetCardSelection();
                showImageSourceDialog("card6");
                break;
            case R.id.diploma_photo:
                resetCardSelection();
                showImageSourceDialog("card3");
                break;
            // Zoom shows the local pick if there is one, and otherwise the saved image. Before
            // showInfo has run, the saved side is null.
            case R.id.id_card_front_zoom:
                showZoomImage(infoRes == null ? null : infoRes.getCard1(),card1ImagePath);
                break;
            case R.id.id_card_negative_zoom:
                showZoomImage(infoRes == null ? null : infoRes.getCard2(),card2ImagePath);
                break;
            case R.id.diploma_photo_zoom:
                showZoomImage(infoRes == null ? null : infoRes.getCard3(),card3ImagePath);
                break;
            case R.id.id_photo_zoom:
                showZoomImage(infoRes == null ? null : infoRes.getCard4(),card4ImagePath);
                break;
            case R.id.prove_work_photo_zoom:
                showZoomImage(infoRes == null ? null : infoRes.getCard5(),card5ImagePath);
                break;
            case R.id.person_commitment_zoom:
                showZoomImage(infoRes == null ? null : infoRes.getCard6(),card6ImagePath);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages and posted runnables, such as the list handover from
        // loadCityData, so none of them run on a destroyed activity.
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Final success step after checkIsPicsComplete. It clears the image loader's memory and disk
     * caches so previews of images just replaced are loaded again rather than taken from a cached
     * copy, then closes the screen.
     */
    @Override
    public void showUploadState(UploadStateRes uploadStateRes) {
        ToastUtil.show("资料修改成功");
        ImageLoader.getLoader().clearMemoryCache();
        ImageLoader.getLoader().clearDiskCache();
        finish();
    }

    @Override
    public void onUploadError(int error, String message) {
        ToastUtil.show(message);
    }
}
