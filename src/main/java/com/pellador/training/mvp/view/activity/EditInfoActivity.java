/*
 * Edits an applicant's registration record on one screen: text fields, option and date pickers,
 * two yes/no pairs, two switches, an address chooser and six image slots tagged card1 to card6. On
 * start it asks the presenter for the saved record, the option lists and an upload credential, and
 * reads a province, city and district tree from a bundled JSON asset on a worker thread. Each
 * picked image is shown at once and uploaded to object storage under a key built from the
 * application object's phone value and the slot tag, while uploadMarks records which slots hold an
 * image. Saving validates and submits the form first. Only after the presenter accepts it are the
 * six image slots checked, and a successful upload-state request then closes the screen.
 */
package com.pellador.training.mvp.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.statusbar.KeyboardUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.cos.CredentialProvider;
import com.pellador.training.view.contract.InfoDetailView;
import com.pellador.training.presenter.InfoPresenter4;
import com.pellador.training.di.component.EditInfoActivityComponent;
import com.pellador.training.di.factory.PaymentModule;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * 可修改个人资料
 */
public class EditInfoActivity extends BaseActivity<InfoPresenter4> implements InfoDetailView {

    //开启新线程加载地址资料
    private static final int MSG_START_LOAD = 1;
    //地址数据解析异常
    private static final int MSG_PARSE_ERROR = 3;

    //地址数据加载完成
    private static final int MSG_LOAD_DONE = 2;

    /**
     * Runs on the main thread and drives the address load: MSG_START_LOAD starts the worker thread
     * and MSG_LOAD_DONE sets cityDataLoaded.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_LOAD:
                    // loadThread keeps its value after the thread ends, so a repeated
                    // MSG_START_LOAD never starts a second worker and the address tree is read at
                    // most once per activity.
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the worker thread; loadAddressData hands its results
                                // back through handler, so the shared address lists are only
                                // changed on the main thread.
                                loadAddressData();
                            }
                        });

                        loadThread.start();
                    }
                    break;
                // Arrives after the runnable that fills the lists, because loadAddressData queues
                // both on this handler in that order. cityDataLoaded is static, so its value is
                // shared by every instance of this screen.
                case MSG_LOAD_DONE:
                    cityDataLoaded = true;
                    break;

            }
        }
    };
    //时间选择器
    private TimePickerView timePicker;
    //选项选择器
    private OptionsPickerView optionsPicker;
    //地址数据加载线程
    private Thread loadThread;

    /**
     * Codes sent with the form for the five option pickers. showInfoDetail fills them from the
     * saved record and showOptionPicker replaces one when its tag matches. All but applyMajorCode
     * go through Integer.parseInt in submitForm, so they must hold digits.
     */
    private String applyMajorCode;
    private String applyLevelCode;
    private String educationCode;
    private String cardTypeCode;
    private String identityCode;


    /**
     * Views bound by ButterKnife from activity_edit_info. submitForm treats a picker-backed
     * TextView that still shows the prompt string as not chosen, and an EditText as missing when
     * its text is null or empty.
     */
    @BindView(R.id.education_level)
    TextView educationLevel;//文化程度

    @BindView(R.id.college)
    EditText college;//毕业院校

    @BindView(R.id.profession_et)
    EditText professionEt;//所学专业


    @BindView(R.id.graduated_year)
    TextView graduatedYear;//毕业年月


    @BindView(R.id.work_unit)
    EditText workUnit;//工作单位

    @BindView(R.id.work_year)
    TextView workYear;//工作年限

    @BindView(R.id.work_job)
    EditText workJob;//从事职务
    @BindView(R.id.select_address)
    TextView selectAddress;//工作单位地址选择

    @BindView(R.id.detail_address)
    EditText detailAddress;//通讯地址

    @BindView(R.id.postal_code)
    EditText postalCode;//邮政编码
    @BindView(R.id.contact_number)
    EditText contactNum;//联系电话
    @BindView(R.id.card_type)
    TextView cardType;//证件类型

    @BindView(R.id.id_card_num)
    EditText idCardNum;//报考人证件号码

    /**
     * The man and woman icons act as a radio pair: onClick and showInfoDetail always set one to
     * the chosen drawable and the other to the unchosen one.
     */
    @BindView(R.id.man_icon)
    ImageView manIcon;

    @BindView(R.id.woman_icon)
    ImageView womanIcon;

    /**
     * Yes/no pair for the fresh-graduate question; the chosen icon, the two flags and
     * freshStudentType always change together.
     */
    @BindView(R.id.graduates_y_icon)
    ImageView graduatesIconY;//应届生是

    @BindView(R.id.graduates_n_icon)
    ImageView graduatesIconN;//应届生否

    @BindView(R.id.birthday)
    TextView birthday;

    @BindView(R.id.identity)
    TextView identity;

    @BindView(R.id.work_address)
    EditText workAddress;//工作单位地址

    /**
     * Each image slot has a main view that opens the source popup and a zoom view that opens
     * showZoomDialog; showInfoDetail makes a zoom view visible when the record already holds that
     * image.
     */
    @BindView(R.id.id_photo)
    ImageView idPhoto;//证件照

    @BindView(R.id.id_photo_zoom)
    ImageView idPhotoZoom;//证件照放大

    @BindView(R.id.id_card_front)
    ImageView idCardFront;//身份证正面照片

    @BindView(R.id.id_card_front_zoom)
    ImageView idCardFrontZoom;//身份证正面照片放大

    @BindView(R.id.id_card_negative)
    ImageView idCardNegative;//身份证反面照片

    @BindView(R.id.id_card_negative_zoom)
    ImageView idCardNegativeZoom;//身份证反面照片放大

    @BindView(R.id.diploma_photo)
    ImageView diplomaPhoto;//毕业证照片

    @BindView(R.id.diploma_photo_zoom)
    ImageView diplomaPhotoZoom;//毕业证照片放大

    @BindView(R.id.prove_work_photo)
    ImageView proveWork;//在职证明照片

    @BindView(R.id.prove_work_photo_zoom)
    ImageView proveWorkZoom;//在职证明照片放大

    @BindView(R.id.person_commitment_photo)
    ImageView personCommitment;//个人承诺书照片

    @BindView(R.id.person_commitment_zoom)
    ImageView personCommitmentZoom;//个人承诺书照片放大

    /**
     * The switch state is sent inverted: checked becomes 0 and unchecked 1. showInfoDetail uses
     * the same mapping in reverse when it sets the switches from the record.
     */
    @BindView(R.id.medicine)
    Switch medicineSwitch;//是否在医药系统
    @BindView(R.id.medical)
    Switch medicalSwitch;//是否在医疗器械系统

    @BindView(R.id.sign_up_name)
    EditText signUpName;//报名人姓名

    @BindView(R.id.sign_up_profession)
    TextView signUpProfession;//报考专业

    @BindView(R.id.sign_up_level)
    TextView signUpLevel;//报考级别

    /**
     * Free-text work record, sent with the form as it stands. setListeners lets it scroll inside
     * the page once its text runs past its line limit.
     */
    @BindView(R.id.work_experience)
    EditText mWorkExperience;

    /**
     * 1 for a fresh graduate, 2 otherwise, and -1 until chosen. submitForm only calls the
     * presenter after isFreshGraduate or isNotFreshGraduate is set, and both are always set
     * together with this value, so -1 never reaches submitFillIn.
     */
    private int freshStudentType = -1;


    /**
     * The two sex flags are kept exclusive and move together with sex (1 male, 2 female, -1
     * unset); submitForm requires one flag to be true.
     */
    private boolean isMale = false;
    private boolean isFemale = false;
    private boolean isFreshGraduate = false;//应届生
    private boolean isNotFreshGraduate = false;
    private int sex = -1;

    /**
     * Holds the image-source popup while it is open; dismissImagePopup dismisses it and clears the
     * field.
     */
    private PopupWindow popupWindow;

    /**
     * One flag per slot, card1 to card6. resetCardFlags clears them all before the source popup
     * opens and markCardUploaded sets one when an image returns, so onImageSelected sees at most
     * one true flag.
     */
    private boolean card1Selected;
    private boolean card2Selected;
    private boolean card3Selected;
    private boolean card4Selected;
    private boolean card5Selected;
    private boolean card6Selected;
    /**
     * Object key of the latest upload, rebuilt in onImageSelected from a fixed prefix, the phone
     * value, a slash and the slot file name.
     */
    private String remotePath;
    /**
     * Bucket that every upload in uploadFile is sent to.
     */
    private String bucketName = "study-YOUR_APP_ID";
    /**
     * Path of the last picked or captured file. onActivityResult sets it and onImageSelected reads
     * it right after.
     */
    private String localPath;
    /**
     * The slot whose album or camera was chosen last; marked only when an image comes back.
     */
    private String pickedCard;
    /**
     * Local file per slot from this session, kept so showZoomDialog can show a newly picked image
     * ahead of the record's URL.
     */
    private String card1Path;
    private String card2Path;
    private String card3Path;
    private String card4Path;
    private String card5Path;
    private String card6Path;
    /**
     * Record last delivered by showInfoDetail; the zoom cases in onClick read its card URLs and
     * pass null while it is still null.
     */
    private InfoRes info;
    /**
     * Both are created in initCosService once the credential arrives. transferManager is null
     * before that, and uploadFile then reports a failure at once.
     */
    private CosXmlService cosXmlService;
    private TransferManager transferManager;
    /**
     * Slot tags joined with no separator, for example card1card4, one tag per slot that holds an
     * image. showInfoDetail adds tags for images in the record, markCardUploaded adds them for new
     * picks and uploadFailed removes them. checkImagesAndSubmit needs all six.
     */
    private StringBuilder uploadMarks;
    /**
     * Starts as the intent extra, with -1 as the default, and is replaced by the record's id in
     * showInfoDetail. It is sent with the form and passed on to the notice screen.
     */
    private int studentId;
    /**
     * Option lists for the pickers. Five come from showSystemInfo and stay null until then, so
     * their click cases return early. workYearList is built locally in initData.
     */
    private List<PickData> educationList;
    private List<PickData> applyLevelList;
    private List<PickData> applyMajorList;
    private List<PickData> workYearList;
    private List<PickData> cardTypeList;
    private List<PickData> identityList;

    /**
     * Parallel address tree. A province's index in provinceList is also its index in cityList and
     * areaList, and a city's index in cityList.get(p) is its index in areaList.get(p). The lists
     * stay empty until the worker's results are posted.
     */
    private List<ProvinceRes> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<CityRes>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaRes>>> areaList = new ArrayList<>();
    private Dialog zoomDialog;
    /**
     * Address codes sent with the form; they come from the record, or from the address picker,
     * where an empty list gives 0.
     */
    private int provinceCode;
    private int cityCode;
    private int countyCode;
    private static boolean cityDataLoaded;
    private final int permissionRequestCode = 10001;

    //添加存储读写权限
    private void requestStoragePermission() {
        // Asks only when the permission is not already granted, using permissionRequestCode as the
        // request code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }
    }

    /**
     * Records which image slot the picked image belongs to. It runs when an image comes back from
     * the picker, so a cancelled pick marks nothing. The flag set here is what onImageSelected
     * then reads to route the result. The contains check keeps each tag in uploadMarks once.
     */
    private void markCardUploaded(String cardTag) {
        // A tag outside card1 to card6, including a null pickedCard, matches no branch and leaves
        // both the flags and uploadMarks unchanged.
        if ("card1".equals(cardTag)) {
            card1Selected = true;
            Logger.info("setMark", "card1-------");
            // The contains test matters because a slot can be picked again, or may already be
            // marked by showInfoDetail. Without it a tag would appear twice, and uploadFailed,
            // which removes one copy, would leave the slot counted.
            if (!uploadMarks.toString().contains("card1")) {
                uploadMarks.append("card1");
            }
        } else if ("card2".equals(cardTag)) {
            card2Selected = true;
            Logger.info("setMark", "card2-------");
            if (!uploadMarks.toString().contains("card2")) {
                uploadMarks.append("card2");
            }
        } else if ("card3".equals(cardTag)) {
            card3Selected = true;
            Logger.info("setMark", "card3-------");
            if (!uploadMarks.toString().contains("card3")) {
                uploadMarks.append("card3");
            }
        } else if ("card4".equals(cardTag)) {
            card4Selected = true;
            Logger.info("setMark", "card4-------");
            if (!uploadMarks.toString().contains("card4")) {
                uploadMarks.append("card4");
            }
        } else if ("card5".equals(cardTag)) {
            card5Selected = true;
            Logger.info("setMark", "card5-------");
            if (!uploadMarks.toString().contains("card5")) {
                uploadMarks.append("card5");
            }
        } else if ("card6".equals(cardTag)) {
            card6Selected = true;
            Logger.info("setMark", "card6-------");
            if (!uploadMarks.toString().contains("card6")) {
                uploadMarks.append("card6");
            }
        }
    }

    /**
     * 提交报名信息
     */
    private void submitForm() {
        // Every field is read as text first. The checks below judge picker-backed views by their
        // prompt string and edit boxes with CheckUtils.isNullOrEmpty.
        String signUpNameStr = signUpName.getText().toString();
        Logger.info("fill", "signUpNameStr---" + signUpNameStr);
        String birthdayStr = birthday.getText().toString();
        Logger.info("fill", "birthdayStr---" + birthdayStr);
        String contactNumStr = contactNum.getText().toString();
        Logger.info("fill", "contactNumStr---" + contactNumStr);
        String cardTypeStr = cardType.getText().toString();
        Logger.info("fill", "cardTypeStr---" + cardTypeStr);
        String idCardNumStr = idCardNum.getText().toString();
        String identityStr = identity.getText().toString();
        String signUpProfessionStr = signUpProfession.getText().toString();
        String signUpLevelStr = signUpLevel.getText().toString();
        String educationLevelStr = educationLevel.getText().toString();
        String collegeStr = college.getText().toString();
        String professionStr = professionEt.getText().toString();
        String graduatedYearStr = graduatedYear.getText().toString();
        String workUnitStr = workUnit.getText().toString();
        String workYearStr = workYear.getText().toString();
        String workJobStr = workJob.getText().toString();
        String workAddressStr = workAddress.getText().toString();
        String workAddressDup = workAddress.getText().toString();
        String selectAddressStr = selectAddress.getText().toString();
        String detailAddressStr = detailAddress.getText().toString();
        String postalCodeStr = postalCode.getText().toString();
        int medicineStr = medicineSwitch.isChecked() ? 0 : 1;
        int medicalStr = medicalSwitch.isChecked() ? 0 : 1;
        // All 21 checks must pass before the presenter is called. Each check has a matching branch
        // in the else chain, so a failed attempt shows exactly one toast, naming the first missing
        // field in the chain's order. That order asks for the fresh-graduate choice before the
        // education level.
        if (!CheckUtils.isNullOrEmpty(signUpNameStr) && (isMale || isFemale) && !"请选择".equals(birthdayStr) && !CheckUtils.isNullOrEmpty(contactNumStr) && !"请选择".equals(cardTypeStr)
                && !CheckUtils.isNullOrEmpty(idCardNumStr) && !"请选择".equals(identityStr) && !"请选择".equals(signUpProfessionStr) && !"请选择".equals(signUpLevelStr) && !"请选择".equals(educationLevelStr)
                && (isFreshGraduate || isNotFreshGraduate) && !CheckUtils.isNullOrEmpty(collegeStr) && !CheckUtils.isNullOrEmpty(professionStr) && !"请选择".equals(graduatedYearStr)
                && !CheckUtils.isNullOrEmpty(workUnitStr) && !"请选择".equals(workYearStr) && !CheckUtils.isNullOrEmpty(workJobStr) && (!CheckUtils.isNullOrEmpty(workAddressStr) && !"请选择省/市/区".equals(selectAddressStr)
                && !CheckUtils.isNullOrEmpty(detailAddressStr) && !CheckUtils.isNullOrEmpty(postalCodeStr))) {
            // Only the form is sent here; the images are checked later, in checkImagesAndSubmit,
            // after the presenter reports success through showFillIn. The work-year text is parsed
            // as an int: it is a number from 1 to 99 when chosen in the picker, or the record's
            // work_year otherwise.
            mPresenter.submitFillIn(freshStudentType, mWorkExperience.getText().toString(), studentId, signUpNameStr, sex, idCardNumStr, contactNumStr, applyMajorCode,
                    Integer.parseInt(applyLevelCode), Integer.parseInt(educationCode),
                    collegeStr, professionStr, graduatedYearStr,
                    workUnitStr, Integer.parseInt(workYearStr), workJobStr, workAddressStr,
                    medicineStr, medicalStr, provinceCode, cityCode, countyCode, detailAddressStr, postalCodeStr,
                    birthdayStr, Integer.parseInt(cardTypeCode), Integer.parseInt(identityCode));
        } else {
            if (CheckUtils.isNullOrEmpty(signUpNameStr)) {
                ToastHelper.ToastUtil.show("请输入报考人姓名");
            } else if (!isMale && !isFemale) {
                ToastHelper.ToastUtil.show("请选择报考人性别");
            } else if ("请选择".equals(birthdayStr)) {
                ToastHelper.ToastUtil.show("请选择出生日期");
            } else if (CheckUtils.isNullOrEmpty(contactNumStr)) {
                ToastHelper.ToastUtil.show("请输入联系电话");
            } else if ("请选择".equals(cardTypeStr)) {
                ToastHelper.ToastUtil.show("请选择证件类型");
            } else if (CheckUtils.isNullOrEmpty(idCardNumStr)) {
                ToastHelper.ToastUtil.show("请输入报考人证件号码");
            } else if ("请选择".equals(identityStr)) {
                ToastHelper.ToastUtil.show("请选择本人身份");
            } else if ("请选择".equals(signUpProfessionStr)) {
                ToastHelper.ToastUtil.show("请选择报考专业");
            } else if ("请选择".equals(signUpLevelStr)) {
                ToastHelper.ToastUtil.show("请选择报考级别");
            } else if (!isFreshGraduate && !isNotFreshGraduate) {
                ToastHelper.ToastUtil.show("请选择报考人是否为应届毕业生");
            } else if ("请选择".equals(educationLevelStr)) {
                ToastHelper.ToastUtil.show("请选择文化程度");
            } else if (CheckUtils.isNullOrEmpty(collegeStr)) {
                ToastHelper.ToastUtil.show("请输入您毕业院校");
            } else if (CheckUtils.isNullOrEmpty(professionStr)) {
                ToastHelper.ToastUtil.show("请输入您的专业");
            } else if ("请选择".equals(graduatedYearStr)) {
                ToastHelper.ToastUtil.show("请选择您的毕业年月");
            } else if (CheckUtils.isNullOrEmpty(workUnitStr)) {
                ToastHelper.ToastUtil.show("请输入工作单位");
            } else if ("请选择".equals(workYearStr)) {
                ToastHelper.ToastUtil.show("请选择您的工作年限");
            } else if (CheckUtils.isNullOrEmpty(workJobStr)) {
                ToastHelper.ToastUtil.show("请输入从事职业");
            } else if (CheckUtils.isNullOrEmpty(workAddressStr)) {
                ToastHelper.ToastUtil.show("请输入单位地址");
            } else if ("请选择省/市/区".equals(selectAddressStr)) {
                ToastHelper.ToastUtil.show("请选择省/市/区");
            } else if (CheckUtils.isNullOrEmpty(detailAddressStr)) {
                ToastHelper.ToastUtil.show("请输入详细通讯地址");
            } else if (CheckUtils.isNullOrEmpty(postalCodeStr)) {
                ToastHelper.ToastUtil.show("请输入邮政编码");
            }
        }
    }

    private void checkImagesAndSubmit() {
        // Runs after the form has been accepted. With all six tags present it asks the presenter
        // for the upload state of the current lesson, whose success path in showUploadState closes
        // the screen. Otherwise it only shows a toast and the screen stays open.
        String uploadStatus = uploadMarks.toString();
        if (uploadStatus.contains("card1") && uploadStatus.contains("card2") && uploadStatus.contains("card3") && uploadStatus.contains("card4") && uploadStatus.contains("card5") && uploadStatus.contains("card6")) {
            mPresenter.getUploadState(PelladorApplication.getInstance().getLessonId());
        } else if (!uploadStatus.contains("card1") || !uploadStatus.contains("card2") || !uploadStatus.contains("card3") || !uploadStatus.contains("card4") || !uploadStatus.contains("card5") || !uploadStatus.contains("card6")) {
            ToastHelper.ToastUtil.show("请上传所有图片");
        }
    }

    /**
     * 选择日期（出生日期或毕业年月）
     */
    private void showDatePicker(final String tag) {
        // The picker opens on today's date and allows 1 January 1900 to 1 December 2100. Calendar
        // months are zero-based, so 0 is January and 11 is December.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 1);
        // Stored in timePicker instead of being returned, because the custom buttons below and the
        // callers in onClick both reach the picker through that field. Callers must call this
        // first and then show().
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // The tag chooses the target view, and any other tag leaves both untouched. Both
                // values are stored as a full date through formatDate, for example 1995-07-01,
                // even for the graduation field.
                if ("birthday".equals(tag)) {
                    birthday.setText(formatDate(date));
                    birthday.setTextColor(getResources().getColor(R.color.edit_color));
                } else if ("graduated".equals(tag)) {
                    graduatedYear.setText(formatDate(date));
                    graduatedYear.setTextColor(getResources().getColor(R.color.edit_color));
                }

            }
        }).setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.time_sure);
                        TextView tvCancel = v.findViewById(R.id.time_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's current date to the
                                // OnTimeSelectListener above; only after that is the picker
                                // dismissed.
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .setDividerColor(Color.BLACK)
                .build();
    }

    /**
     * 更改地址
     */
    private void showAddressPicker() {
        // A new picker is built on each tap and fed the current lists. If the worker has not
        // posted the address tree yet, the lists are empty and the size checks in the listener
        // give an empty text and codes of 0.
        OptionsPickerView addressPicker;

        addressPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = "";

                // The three names are joined with no separator into one line, e.g. province + city
                // + district. An empty list gives an empty part here and a code of 0 below.
                tx += provinceList.size() > 0 ? provinceList.get(options1).getPickerViewText() : "";
                tx += cityList.size() > 0 && cityList.get(options1).size() > 0 ? cityList.get(options1).get(options2).getName() : "";
                tx += cityList.size() > 0 && areaList.get(options1).size() > 0 && areaList.get(options1).get(options2).size() > 0 ? areaList.get(options1).get(options2).get(options3).getName() : "";

                // Codes come from the same indices as the names and are parsed from strings, so
                // "12" becomes 12. A non-numeric code string makes parseInt throw.
                provinceCode = provinceList.size() > 0 ? Integer.parseInt(provinceList.get(options1).getProvince()) : 0;
                cityCode = cityList.size() > 0 && cityList.get(options1).size() > 0 ?
                        Integer.parseInt(cityList.get(options1).get(options2).getCity()) : 0;
                countyCode = areaList.size() > 0 && areaList.get(options1).size() > 0 && areaList.get(options1).get(options2).size() > 0 ?
                        Integer.parseInt(areaList.get(options1).get(options2).get(options3).getCounty()) : 0;

                selectAddress.setText(tx);
                selectAddress.setTextColor(getResources().getColor(R.color.edit_color));
            }
        }).setTitleText("城市选择")
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(Color.WHITE)
                .setTitleColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(20)
                .build();
        // setPicker links the levels, so the second wheel shows cityList.get(options1) and the
        // third shows areaList.get(options1).get(options2).
        addressPicker.setPicker(provinceList, cityList, areaList);
        addressPicker.show();
    }

    /**
     * 证件照
     */
    private void showImageSourceDialog(final String tag) {
        // Builds a bottom popup with album, camera and cancel entries. All three share one
        // listener, and each click ends by dismissing the popup.
        View pwView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tvAlbum = pwView.findViewById(R.id.tv_album);
        TextView tvCamera = pwView.findViewById(R.id.tv_camera);
        TextView tvCancel = pwView.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(pwView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        //设置背景色
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is up. The dismiss
        // listener sets alpha back to 1, so every way of closing the popup, an outside touch
        // included, restores the screen.
        layoutParams.alpha = .5f;
        getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        //设置弹出窗体显示时的动画，从底部向上弹出
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.tv_album:
                        // Album path: exactly one image, compressed unless it is below the 2048
                        // minimum size, and no camera tile in the grid.
                        PictureSelector.create(EditInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .setPictureStyle(PictureStyleUtil.getStyle())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isCompress(true)
                                .minimumCompressSize(2048)
                                .isCamera(false)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        // The picker result arrives in onActivityResult under
                        // PictureConfig.CHOOSE_REQUEST, which marks this slot.
                        pickedCard = tag;
                        break;

                    case R.id.tv_camera:
                        // The camera path uses the same request code, so onActivityResult handles
                        // both sources the same way.
                        PictureSelector.create(EditInfoActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .setPictureStyle(PictureStyleUtil.getStyle())
                                .isCompress(true)
                                .minimumCompressSize(2048)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        // pickedCard is written after forResult, but the result can only arrive
                        // later on the main thread, so the tag is in place before onActivityResult
                        // reads it.
                        pickedCard = tag;
                        break;

                    // The cancel entry lands here and only dismisses the popup.
                    default:
                        break;
                }
                dismissImagePopup();
            }
        };

        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    /**
     * Opens a full-screen dialog for one slot. A local path from this session wins over the
     * record's URL, so a freshly picked image is shown even while the record still points at the
     * old one.
     */
    private void showZoomDialog(String url, String path) {
        zoomDialog = new Dialog(this, R.style.dialog_style);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_zoom_img, null);
        ImageView imageView = view.findViewById(R.id.show_img);
        ImageView close = view.findViewById(R.id.close);
        if (!CheckUtils.isNullOrEmpty(path)) {
            ImageLoader.getInstance().loadFile(new File(path), imageView);
        } else {
            ImageLoader.getInstance().load(url, imageView);
        }
        zoomDialog.setContentView(view);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // Sizes the content to the display's full width and height in pixels.
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
        zoomDialog.getWindow().setGravity(Gravity.CENTER);
        zoomDialog.setCanceledOnTouchOutside(true);
        zoomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        zoomDialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomDialog.dismiss();
            }
        });
    }

    /**
     * Routes the picked file to its slot using the single flag set by markCardUploaded. The
     * card1-to-card6 order of the checks would only matter if more than one flag were true.
     */
    private void onImageSelected() {
        ImageView target = null;
        String fileName = "";

        if (card1Selected) {
            card1Path = localPath;
            target = idCardFront;
            fileName = "card1" + ".jpg";
        } else if (card2Selected) {
            card2Path = localPath;
            target = idCardNegative;
            fileName = "card2" + ".jpg";
        } else if (card3Selected) {
            card3Path = localPath;
            target = diplomaPhoto;
            fileName = "card3" + ".jpg";
        } else if (card4Selected) {
            card4Path = localPath;
            target = idPhoto;
            fileName = "card4" + ".jpg";
        } else if (card5Selected) {
            card5Path = localPath;
            target = proveWork;
            fileName = "card5" + ".jpg";
        } else if (card6Selected) {
            card6Path = localPath;
            target = personCommitment;
            fileName = "card6" + ".jpg";
        }

        Logger.debug("card1------" + card1Selected);
        Logger.debug("card2------" + card2Selected);
        Logger.debug("card3------" + card3Selected);
        Logger.debug("card4------" + card4Selected);
        Logger.debug("card5------" + card5Selected);
        Logger.debug("card6------" + card6Selected);
        Logger.debug("phone******" + PelladorApplication.getInstance().getPhone());

        // When no flag is set, target stays null, and nothing is shown or uploaded; the same
        // happens when localPath does not point to an existing file. Both cases only log.
        File file = new File(localPath);

        if (file.exists() && target != null) {
            // The file is decoded straight into the ImageView before the upload starts, so the
            // preview does not wait for the network.
            Bitmap bitmap = BitmapFactory.decodeFile(localPath);
            target.setImageBitmap(bitmap);

            // For slot card3 the key is images/classroom/student/<phone>/card3.jpg. A slot always
            // maps to the same key for a given phone value.
            remotePath = "images/classroom/student/" + PelladorApplication.getInstance().getPhone() + "/";
            remotePath += fileName;
            // uploadMarks was already set when the source was chosen; a failed upload takes the
            // slot back out.
            uploadFile(bucketName, remotePath, localPath);
        } else {
            Logger.debug("文件不存在");
        }
    }

    //判断文本是否溢出
    private boolean isTextOverflowing(EditText editText) {
        // True once the wrapped text has more lines than the view's maxLines, for example 7 lines
        // against a limit of 5.
        return editText.getLineCount() > editText.getMaxLines();
    }

    private String formatDate(Date date) {
        // The yyyy-MM-dd pattern gives a zero-padded date such as 2001-03-09.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDate.format(date);
    }

    /**
     * Called before every image-source popup, so that only the slot tapped last can be flagged
     * when the result comes back.
     */
    private void resetCardFlags() {
        card1Selected = false;
        card2Selected = false;
        card3Selected = false;
        card4Selected = false;
        card5Selected = false;
        card6Selected = false;
    }

    /**
     * Builds the COS client for the given app id and region, signing through the supplied
     * credential provider, and wraps it in a TransferManager with default transfer settings.
     * uploadFile depends on transferManager, so nothing can be uploaded until showCredential has
     * called this.
     */
    private void initCosService(String appId, String region, QCloudCredentialProvider provider) {
//初始化COS服务配置
        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion(appId, region)
                .setDebuggable(true)
                .builder();
        cosXmlService = new CosXmlService(this, cosXmlServiceConfig, provider);


        TransferConfig transferConfig = new TransferConfig.Builder().build();

        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    /**
     * @param list 选择的数据
     * @param tv   对应的控件
     */
    private void showOptionPicker(final List<PickData> list, final TextView tv, final String tag, final String pickerTitle) {
        // Rebuilds optionsPicker on each open and stores it in the field, because the custom sure
        // and cancel buttons and the calling click case all reach it there. Callers call show()
        // right after this returns.
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes list directly, since the wheel gets the names of list in the
                // same order. The tag decides which code field takes the chosen paramno. The
                // work-year picker passes an empty tag, so only its text changes, and submitForm
                // later parses that text: picking 7 sends 7.
                String tx = list.get(options1).getParamname();

                if ("applyMajor".equals(tag)) {
                    applyMajorCode = list.get(options1).getParamno();
                } else if ("applyLevel".equals(tag)) {
                    applyLevelCode = list.get(options1).getParamno();
                } else if ("education".equals(tag)) {
                    educationCode = list.get(options1).getParamno();
                } else if ("cardType".equals(tag)) {
                    cardTypeCode = list.get(options1).getParamno();
                } else if ("identity".equals(tag)) {
                    identityCode = list.get(options1).getParamno();
                }
                tv.setText(tx);
                tv.setTextColor(getResources().getColor(R.color.edit_color));
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSure = v.findViewById(R.id.tv_sure);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvTitle = v.findViewById(R.id.title);
                tvTitle.setText(pickerTitle);
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsPicker.dismiss();
                    }
                });
            }
        }).setSelectOptions(0)
                .setCyclic(false)
                .build();
        // The wheel shows getParamname of each entry in list order, which keeps wheel positions
        // equal to list indexes.
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String typeName = list.get(i).getParamname();
            datas.add(typeName);
        }

        optionsPicker.setPicker(datas);
    }


    /**
     * Runs on loadThread. It reads province.json from assets, parses it, and copies each
     * province's cities and each city's areas into new nested lists, so the picker gets three
     * parallel levels indexed by province, then city, then area.
     */
    private void loadAddressData() {
        //从asset中读取数据
        String input = new AssetJsonReader().readAsset(this, "province.json");
        //解析json
        final ArrayList<ProvinceRes> provinceJson = parseProvinceJson(input);
        final ArrayList<ArrayList<CityRes>> cities = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<AreaRes>>> areas = new ArrayList<>();
        //复制第二级list
        for (int i = 0; i < provinceJson.size(); i++) {
            ArrayList<CityRes> cityList2 = new ArrayList<>();
            ArrayList<ArrayList<AreaRes>> areaList2 = new ArrayList<>();
            // Each city adds one city entry and one area list at the same position, so
            // areas.get(i).get(j) always belongs to cities.get(i).get(j).
            for (int j = 0; j < provinceJson.get(i).getCity().size(); j++) {
                cityList2.add(provinceJson.get(i).getCity().get(j));
                ArrayList<AreaRes> area = new ArrayList<>();
                area.addAll(provinceJson.get(i).getCity().get(j).getArea());
                areaList2.add(area);
            }
            cities.add(cityList2);
            areas.add(areaList2);
        }
        // The lists are handed over on the main thread, before MSG_LOAD_DONE. cityList and
        // areaList are appended to, while provinceList is replaced. That is why this load must run
        // only once.
        handler.post(new Runnable() {
            @Override
            public void run() {
                provinceList = provinceJson;
                cityList.addAll(cities);
                areaList.addAll(areas);
            }
        });
        handler.sendEmptyMessage(MSG_LOAD_DONE);
    }

    //JSON解析
    public ArrayList<ProvinceRes> parseProvinceJson(String json) {
        ArrayList<ProvinceRes> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(gson.fromJson(jsonArray.get(i).toString(), ProvinceRes.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_ERROR);
        }
        return list;
    }

    /**
     * Starts an upload of localFile to cosPath in bucket and returns without waiting. Success only
     * logs, and a failure sends cosPath to uploadFailed. The null check covers picks made before
     * the credential has arrived.
     */
    public void uploadFile(String bucket, String cosPath, String localFile) {
        if (transferManager == null) {
            uploadFailed(cosPath);
            return;
        }

        //上传文件
        COSXMLTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, localFile, null);

//设置传输状态监听
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });

//设置生成进度的回调
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                Logger.debug("complete----" + complete + ";" + "target----" + target);
            }
        });
//设置结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {

                Logger.debug("上传成功");
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                Logger.debug("上传失败");
                // runOnUiThread makes the toast and the uploadMarks change run on the main thread,
                // where every other change to uploadMarks happens.
                runOnUiThread(() -> uploadFailed(cosPath));
            }
        });
    }

    /** Shows that the upload to cosPath failed; its slot, named by the object, leaves uploadMarks. */
    private void uploadFailed(String cosPath) {
        ToastHelper.ToastUtil.show("上传失败");
        // The slot tag is the file name without extension, taken between the last slash and the
        // last dot, so .../card5.jpg gives card5. If uploadMarks is card1card5card2, lastIndexOf
        // finds card5 at 5, and deleting 5 to 10 leaves card1card2. A missing tag gives -1 and
        // nothing is removed. A tag that came from the record is removed the same way, so that
        // slot must be filled again.
        String card = cosPath.substring(cosPath.lastIndexOf('/') + 1, cosPath.lastIndexOf('.'));
        int at = uploadMarks.lastIndexOf(card);
        if (at >= 0) {
            uploadMarks.delete(at, at + card.length());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Setup order: the address worker is started through the handler, then the option lists
        // and the upload credential are requested. uploadMarks is created before getInfo is
        // requested, because showInfoDetail appends to it.
        handler.sendEmptyMessage(MSG_START_LOAD);
        mPresenter.getSystemInfo();
        mPresenter.getCredential();
        uploadMarks = new StringBuilder();
        workYearList = new ArrayList<>();
        // Work-year options 1 to 99, each built with the same number for both PickData values.
        for (int i = 1; i < 100; i++) {
            PickData yearBean = new PickData(i + "", i + "");
            workYearList.add(yearBean);
        }
        mPresenter.getInfo();
    }

    @Override
    protected void setListeners() {
        // While the text is taller than its max lines, the parent is told not to intercept, so
        // drags scroll the text box and not the page; ACTION_UP hands interception back. Returning
        // false lets the EditText still handle the touch itself.
        mWorkExperience.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.work_experience) {
                    if (isTextOverflowing(mWorkExperience)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Dependency injection fills mPresenter, which every presenter call in this class uses.
        EditInfoActivityComponent.builder()
                .setModule(new PaymentModule(this)).build()
                .inject(this);
        studentId = getIntent().getIntExtra("student_id", -1);
        // Only pickedCard is carried across recreation; when the result arrives, markCardUploaded
        // sets the matching flag again from it.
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

    /**
     * Copies the saved record into the fields and into the hidden state that goes with them: the
     * code fields, the sex and fresh-graduate flags, the address codes and studentId. A form saved
     * with no edits therefore sends the record's own values back.
     */
    @Override
    public void showInfoDetail(final InfoRes res) {
        info = res;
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
        // Only sex values 1 and 2 choose a side; any other value leaves the pair unselected, and
        // submitForm will ask for it.
        if (res.getSex() == 1) {
            isFemale = false;
            isMale = true;
            sex = 1;
            manIcon.setImageResource(R.drawable.pay_choose_true);
            womanIcon.setImageResource(R.drawable.pay_choose_false);
        } else if (res.getSex() == 2) {
            sex = 2;
            isFemale = true;
            isMale = false;
            womanIcon.setImageResource(R.drawable.pay_choose_true);
            manIcon.setImageResource(R.drawable.pay_choose_false);
        }
        // freshstudent is compared as a string; values other than "1" and "2" leave the pair
        // unselected and freshStudentType at -1.
        if ("1".equals(res.getFreshstudent())) {
            freshStudentType = 1;
            isFreshGraduate = true;
            isNotFreshGraduate = false;
            graduatesIconY.setImageResource(R.drawable.pay_choose_true);
            graduatesIconN.setImageResource(R.drawable.pay_choose_false);
        } else if ("2".equals(res.getFreshstudent())) {
            freshStudentType = 2;
            isNotFreshGraduate = true;
            isFreshGraduate = false;
            graduatesIconN.setImageResource(R.drawable.pay_choose_true);
            graduatesIconY.setImageResource(R.drawable.pay_choose_false);
        }
        if (!CheckUtils.isNullOrEmpty(res.getWorkrecord())) {
            mWorkExperience.setText(res.getWorkrecord());
        }
        idCardNum.setText(res.getIdcard());
        contactNum.setText(res.getContactphone());
        signUpProfession.setText(res.getApply_major_desc());
        signUpProfession.setTextColor(getResources().getColor(R.color.edit_color));
        applyMajorCode = res.getApply_major();
        signUpLevel.setText(res.getApply_level_desc());
        signUpLevel.setTextColor(getResources().getColor(R.color.edit_color));

        applyLevelCode = String.valueOf(res.getApply_level());


        cardTypeCode = String.valueOf(res.getCardtype());
        identityCode = String.valueOf(res.getStand());


        educationLevel.setText(res.getEducation_desc());
        educationLevel.setTextColor(getResources().getColor(R.color.edit_color));

        educationCode = String.valueOf(res.getEducation());

        college.setText(res.getCollege());
        professionEt.setText(res.getProfession());
        graduatedYear.setText(res.getGraduation_date());
        graduatedYear.setTextColor(getResources().getColor(R.color.edit_color));

        workUnit.setText(res.getWork_unit());
        workYear.setText(res.getWork_year() + "");
        workYear.setTextColor(getResources().getColor(R.color.edit_color));
        workJob.setText(res.getWork_job());
        workAddress.setText(res.getWork_address());

        // getMedical drives medicineSwitch and getOrgan drives medicalSwitch. 0 checks the switch,
        // 1 clears it, and any other value leaves it as it was.
        if (res.getMedical() == 1) {
            medicineSwitch.setChecked(false);
        } else if (res.getMedical() == 0) {
            medicineSwitch.setChecked(true);
        }

        if (res.getOrgan() == 1) {
            medicalSwitch.setChecked(false);
        } else if (res.getOrgan() == 0) {
            medicalSwitch.setChecked(true);
        }

        // The three names are joined with no separator, the same format the address picker writes.
        // The codes are taken as they come, so an unchanged address is sent back as it was.
        selectAddress.setText(res.getProvince_desc() + res.getCity_desc() + res.getCounty_desc());
        selectAddress.setTextColor(getResources().getColor(R.color.edit_color));
        provinceCode = res.getProvince();
        cityCode = res.getCity();
        countyCode = res.getCounty();
        detailAddress.setText(res.getAddress());
        postalCode.setText(res.getPost_code());
        studentId = res.getStudent_id();

        // A slot with a stored URL counts as uploaded: its zoom view is shown, the image is loaded
        // from the URL and the tag is added to uploadMarks.
        if (!CheckUtils.isNullOrEmpty(res.getCard1())) {
            idCardFrontZoom.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(res.getCard1(), idCardFront);
            uploadMarks.append("card1");
        }
        if (!CheckUtils.isNullOrEmpty(res.getCard2())) {
            idCardNegativeZoom.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(res.getCard2(), idCardNegative);
            uploadMarks.append("card2");
        }
        if (!CheckUtils.isNullOrEmpty(res.getCard3())) {
            diplomaPhotoZoom.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(res.getCard3(), diplomaPhoto);
            uploadMarks.append("card3");
        }
        if (!CheckUtils.isNullOrEmpty(res.getCard4())) {
            idPhotoZoom.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(res.getCard4(), idPhoto);
            uploadMarks.append("card4");
        }
        if (!CheckUtils.isNullOrEmpty(res.getCard5())) {
            proveWorkZoom.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(res.getCard5(), proveWork);
            uploadMarks.append("card5");
        }
        if (!CheckUtils.isNullOrEmpty(res.getCard6())) {
            personCommitmentZoom.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(res.getCard6(), personCommitment);
            uploadMarks.append("card6");
        }
    }


    @Override
    public void onInfoDetailError(int code, String msg) {

    }

    @Override
    public void onCredentialError(int code, String msg) {
        ToastHelper.ToastUtil.show(msg);
    }

    @Override
    public void showCredential(CredentialRes res) {
        // The app id and region are fixed here; only the credential comes from the server
        // response.
        initCosService("YOUR_APP_ID", "ap-shanghai", new CredentialProvider(res));
        requestStoragePermission();
    }

    @Override
    public void onSystemInfoError(int code, String msg) {
        ToastHelper.ToastUtil.show(msg);
    }

    @Override
    public void showFillIn(FillInRes res) {
        // The form has been accepted; the image check and the final state request follow from
        // here.
        checkImagesAndSubmit();
    }

    @Override
    public void onFillInError(int code, String msg) {
        ToastHelper.ToastUtil.show(msg);
    }

    @Override
    public void showSystemInfo(SystemInfo info) {
        // Fills the five server-defined option lists. Until this runs, their click cases in
        // onClick return without opening a picker.
        educationList = info.getSyscode_education().getData();
        applyLevelList = info.getSyscode_apply_level().getData();
        applyMajorList = info.getSyscode_apply_major().getData();
        cardTypeList = info.getSyscode_cardtype().getData();
        identityList = info.getSyscode_stand().getData();
    }

    @OnClick({R.id.man_text, R.id.man_icon, R.id.woman_text, R.id.woman_icon,
            R.id.graduates_y, R.id.graduates_y_icon, R.id.graduates_n, R.id.graduates_n_icon, R.id.card_type_container,
            R.id.id_card_front, R.id.id_card_front_zoom, R.id.id_card_negative, R.id.id_card_negative_zoom,
            R.id.diploma_photo, R.id.diploma_photo_zoom, R.id.prove_work_photo, R.id.prove_work_photo_zoom,
            R.id.person_commitment_photo, R.id.person_commitment_zoom, R.id.mail_address_container,
            R.id.id_photo, R.id.id_photo_zoom, R.id.sign_up_profession_container, R.id.sign_up_level_container,
            R.id.birthday_container, R.id.graduated_year_container, R.id.identity_container,
            R.id.education_level_container, R.id.work_year_container, R.id.edit_info_back, R.id.edit_info, R.id.remind_container})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.man_text:
            case R.id.man_icon:
                isFemale = false;
                isMale = true;
                sex = 1;
                manIcon.setImageResource(R.drawable.pay_choose_true);
                womanIcon.setImageResource(R.drawable.pay_choose_false);
                break;

            case R.id.woman_text:
            case R.id.woman_icon:
                isFemale = true;
                isMale = false;
                sex = 2;
                manIcon.setImageResource(R.drawable.pay_choose_false);
                womanIcon.setImageResource(R.drawable.pay_choose_true);
                break;

            case R.id.graduates_y:
            case R.id.graduates_y_icon:
                isFreshGraduate = true;
                isNotFreshGraduate = false;
                freshStudentType = 1;
                graduatesIconN.setImageResource(R.drawable.pay_choose_false);
                graduatesIconY.setImageResource(R.drawable.pay_choose_true);
                break;

            case R.id.graduates_n:
            case R.id.graduates_n_icon:
                isNotFreshGraduate = true;
                isFreshGraduate = false;
                freshStudentType = 2;
                graduatesIconY.setImageResource(R.drawable.pay_choose_false);
                graduatesIconN.setImageResource(R.drawable.pay_choose_true);
                break;

            // The null check keeps this picker from opening before showSystemInfo has delivered
            // its list.
            case R.id.card_type_container:
                KeyboardUtil.hideKeyboard(cardType);
                if (cardTypeList == null) {
                    break;
                }
                showOptionPicker(cardTypeList, cardType, "cardType", "证件类型");
                optionsPicker.show();
                break;


            case R.id.birthday_container:
                KeyboardUtil.hideKeyboard(manIcon);
                // Each date tap builds a new picker through showDatePicker, which must run before
                // timePicker.show().
                showDatePicker("birthday");
                timePicker.show();
                break;

            case R.id.graduated_year_container:
                KeyboardUtil.hideKeyboard(manIcon);
                showDatePicker("graduated");
                timePicker.show();
                break;

            case R.id.identity_container:
                KeyboardUtil.hideKeyboard(identity);
                if (identityList == null) {
                    break;
                }
                showOptionPicker(identityList, identity, "identity", "本人身份");
                optionsPicker.show();
                break;

            case R.id.remind_container:
                //跳转考试注意事项
                Intent intent = new Intent(this, RegistrationNoticeActivity.class);
                // Opens the notice screen with the current studentId and finishes this one, so
                // back does not return here.
                intent.putExtra("student_id", studentId);
                startActivity(intent);
                finish();
                break;

            case R.id.mail_address_container:
                KeyboardUtil.hideKeyboard(manIcon);
                showAddressPicker();
                break;

            case R.id.education_level_container:
                KeyboardUtil.hideKeyboard(educationLevel);
                if (educationList == null) {
                    break;
                }
                showOptionPicker(educationList, educationLevel, "education", "文化程度");
                optionsPicker.show();
                break;

            case R.id.sign_up_profession_container:
                KeyboardUtil.hideKeyboard(signUpProfession);
                if (applyMajorList == null) {
                    break;
                }
                showOptionPicker(applyMajorList, signUpProfession, "applyMajor", "报考专业");
                optionsPicker.show();
                break;

            case R.id.sign_up_level_container:
                if (applyLevelList == null) {
                    break;
                }
                showOptionPicker(applyLevelList, signUpLevel, "applyLevel", "报考级别");
                optionsPicker.show();
                break;

            case R.id.work_year_container:
                KeyboardUtil.hideKeyboard(workYear);
                // workYearList is built in initData, so no null check is needed. The empty tag
                // makes showOptionPicker update only the text.
                showOptionPicker(workYearList, workYear, "", "工作年限");
                optionsPicker.show();
                break;

            case R.id.id_card_front:
                // Each slot tap clears all card flags before offering album or camera, so a flag
                // left from an earlier pick cannot send this result to the wrong slot.
                resetCardFlags();
                showImageSourceDialog("card1");
                break;

            case R.id.id_card_front_zoom:
                // info is set by showInfoDetail and is still null until the record has loaded. The
                // zoom icons are visible from the start, so a tap before that shows only a photo
                // picked in this session, if there is one.
                showZoomDialog(info == null ? null : info.getCard1(), card1Path);
                break;

            case R.id.id_card_negative:
                resetCardFlags();
                showImageSourceDialog("card2");
                break;

            case R.id.id_card_negative_zoom:
                showZoomDialog(info == null ? null : info.getCard2(), card2Path);
                break;

            case R.id.diploma_photo:
                resetCardFlags();
                showImageSourceDialog("card3");
                break;

            case R.id.diploma_photo_zoom:
                showZoomDialog(info == null ? null : info.getCard3(), card3Path);
                break;

            case R.id.id_photo:
                resetCardFlags();
                showImageSourceDialog("card4");
                break;

            case R.id.id_photo_zoom:
                showZoomDialog(info == null ? null : info.getCard4(), card4Path);
                break;

            case R.id.prove_work_photo:
                resetCardFlags();
                showImageSourceDialog("card5");
                break;

            case R.id.prove_work_photo_zoom:
                showZoomDialog(info == null ? null : info.getCard5(), card5Path);
                break;

            case R.id.person_commitment_photo:
                resetCardFlags();
                showImageSourceDialog("card6");
                break;

            case R.id.person_commitment_zoom:
                showZoomDialog(info == null ? null : info.getCard6(), card6Path);
                break;

            case R.id.edit_info:
                // Starts the save chain: submitForm, then showFillIn, checkImagesAndSubmit and
                // showUploadState.
                submitForm();
                break;

            case R.id.edit_info_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, is ignored and leaves the flags and
        // uploadMarks unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);

            // Both sources are set for a single image, so only the first item is read. A
            // compressed item uses its compress path, but an empty compress path leaves localPath
            // at the previous pick's value. An uncompressed item uses getPath.
            if (localMediaList.get(0).isCompressed()) {
                if (!CheckUtils.isNullOrEmpty(localMediaList.get(0).getCompressPath())) {
                    localPath = localMediaList.get(0).getCompressPath();
                }
            } else {
                localPath = localMediaList.get(0).getPath();
            }

            // Marking must come before onImageSelected, which reads the flag that this sets.
            markCardUploaded(pickedCard);
            onImageSelected();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops handler messages and posted runnables still queued, including the list
            // handover and MSG_LOAD_DONE if they have not run yet.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showUploadState(UploadStateRes res) {
        ToastHelper.ToastUtil.show("资料修改成功");
        // Last step of a successful save: both ImageLoader caches are emptied, so later loads of
        // the image URLs are fetched again, and then the screen closes.
        ImageLoader.getInstance().clearMemory();
        ImageLoader.getInstance().clearDiskCache();
        finish();
    }

    @Override
    public void onUploadStateError(int code, String msg) {
        ToastHelper.ToastUtil.show(msg);
    }

    /**
     * 取消弹窗
     */
    public void dismissImagePopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // The field is cleared after dismissing, so a second call does nothing.
            popupWindow = null;
        }
    }
}
