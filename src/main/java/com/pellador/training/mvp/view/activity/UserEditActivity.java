/*
 * Drives the profile editing screen: it loads the user's group, profile, upload credentials and
 * store list through the presenter in a chain of callbacks, lets the user change name, gender,
 * birthday, region, store and avatar, and submits the edits. The chain starts in initData:
 * showUserGroup requests user data, showUserInfo requests credentials, and showCredentialProfile
 * requests stores, builds the COS upload service and asks for storage permission. Region data is
 * parsed from an asset file on a background thread and handed to the main thread through
 * messageHandler for the city picker to read. A chosen avatar goes from the picture selector
 * result to uploadHeadIcon and then uploadFile, whose success calls submitIconStatus. Back
 * navigation, an icon-state response and sign-out all return to MainActivity with a "mine" extra.
 */
package com.pellador.training.mvp.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.b;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.component.UserEditComponentImpl;
import com.pellador.training.di.factory.ExamModule;
import com.pellador.training.presenter.UserPresenter;
import com.pellador.training.view.contract.UserProfileView;
import com.pellador.training.cos.CredentialProvider;
import com.pellador.training.mvp.model.entity.res.AreaRes;
import com.pellador.training.mvp.model.entity.res.CityRes;
import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.IconStateRes;
import com.pellador.training.mvp.model.entity.res.ProvinceRes;
import com.pellador.training.mvp.model.entity.res.StoreRes;
import com.pellador.training.mvp.model.entity.res.UserGroup;
import com.pellador.training.mvp.model.entity.res.UserInfoRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.PictureStyleUtil;
import com.pellador.training.util.AssetJsonReader;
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
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The presenter hands each response back through a show... method and each failure through an
 * on...Error method of the view interface implemented here.
 */
public class UserEditActivity extends BaseActivity<UserPresenter> implements UserProfileView{

    /**
     * Message codes for messageHandler: START launches the area loader thread and COMPLETE sets
     * the loaded flag. parseProvinces sends ERROR when the asset JSON cannot be parsed.
     */
    private static final int MSG_LOAD_START = 1;
    private static final int MSG_LOAD_COMPLETE = 2;
    private static final int MSG_LOAD_ERROR = 3;
    private b timePicker;
    private Activity mActivity;
    /**
     * These lists run in parallel. cities.get(p) holds the cities of provinces.get(p), and
     * areas.get(p).get(c) holds that city's counties, so one picker index triple addresses all
     * three. They start empty and are filled on the main thread when the loader finishes.
     */
    private List<ProvinceRes> provinces = new ArrayList<>();
    private ArrayList<ArrayList<CityRes>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaRes>>> areas = new ArrayList<>();
    /**
     * Static, so every instance of this screen shares the flag, and it keeps its value after an
     * instance is destroyed.
     */
    private static boolean isDataLoaded = false;
    private PopupWindow iconPopupWindow;
    private List<StoreRes> storeList;
    private final int permissionRequestCode = 10001;
    /**
     * Region codes sent by saveUserInfo. They stay empty strings until showUserInfo finds a
     * complete region or the city picker sets them, so an untouched region is submitted as three
     * empty codes.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String countyCode = "";
    /**
     * cosHeadPath records the object key of the latest upload. localImagePath is the file chosen
     * in onActivityResult and read by uploadHeadIcon.
     */
    private String cosHeadPath;
    private String localImagePath;
    /**
     * Gender code submitted on save: "1" when the man option is selected, "2" for the woman
     * option, and empty when neither has been loaded or tapped.
     */
    private String gender = "";
    /**
     * Both stay null until showCredentialProfile runs initCosService, which is why uploadFile
     * checks transferManager before uploading.
     */
    private TransferManager transferManager;
    private String cosBucketName = "YOUR_COS_BUCKET";
    private CosXmlService cosXmlService;
    /**
     * Store id submitted on save. It is set from the loaded profile or from the store picker and
     * is otherwise empty.
     */
    private String storeId = "";
    private com.bigkoo.pickerview.view.a storePicker;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.man_icon)
    ImageView manIcon;
    @BindView(R.id.woman_icon)
    ImageView womanIcon;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.user_city)
    TextView userCity;
    @BindView(R.id.user_phone)
    EditText userPhone;
    @BindView(R.id.store)
    TextView mStore;
    @BindView(R.id.user_phone_sure)
    TextView userPhoneSure;
    @BindView(R.id.modify_password)
    RelativeLayout modifyPassword;
    @BindView(R.id.store_container)
    RelativeLayout mStoreContainer;
    @BindView(R.id.store_line)
    TextView mStoreLine;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        UserEditComponentImpl.newBuilder()
                .module(new ExamModule(this))
                .build()
                .inject(this);
        // The activity is kept in a field so the anonymous auth listener's toasts have a context,
        // since this inside those callbacks refers to the listener.
        mActivity=this;
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Area loading and the presenter chain start together. The message makes the handler start
        // the background loader on the main thread's next turn, while getUserGroup begins the
        // showUserGroup, showUserInfo, showCredentialProfile sequence.
        messageHandler.sendEmptyMessage(MSG_LOAD_START);
        mPresenter.getUserGroup();
    }

    /**
     * Asks for upload credentials before filling the form, so the next step of the chain starts
     * however the fields turn out. Each section writes only when the server value is non-empty;
     * otherwise the layout's own text and image remain.
     */
    @Override
    public void showUserInfo(UserInfoRes response) {
        //获取cos密钥
        mPresenter.getCredential();
        //用户名
        userName.setText(response.getName());
        //门店名
        if(!CheckUtils.isNullOrEmpty(response.getShopname())){
            // The id is kept so that saving without reopening the store picker resubmits the
            // current store.
            storeId=response.getShopid();
            mStore.setText(response.getShopname());
            mStore.setTextColor(getResources().getColor(R.color.edit_color));
        }
        //电话号码
        if(!CheckUtils.isNullOrEmpty(response.getPhone())){
            // A known phone number is shown read-only in userPhoneSure. Without one, the editable
            // field is shown instead.
            userPhone.setVisibility(View.GONE);
            userPhoneSure.setVisibility(View.VISIBLE);
            userPhoneSure.setText(response.getPhone());
        }else{
            userPhone.setVisibility(View.VISIBLE);
            userPhoneSure.setVisibility(View.GONE);
        }
        //所在地区
        if(!CheckUtils.isNullOrEmpty(response.getProvincename())&&!CheckUtils.isNullOrEmpty(response.getCityname())
                &&!CheckUtils.isNullOrEmpty(response.getCountyname())){
            // Codes are taken only when all three region names are present, so a partial region
            // leaves the codes empty. The names are joined without separators, so "A", "B" and "C"
            // show as "ABC".
            provinceCode = response.getProvince();
            cityCode = response.getCity();
            countyCode = response.getCounty();
            userCity.setTextColor(getResources().getColor(R.color.edit_color));
            userCity.setText(response.getProvincename()+response.getCityname()+response.getCountyname());
        }
        //出生日期
        if(!CheckUtils.isNullOrEmpty(response.getBirthday())){
            birthday.setTextColor(getResources().getColor(R.color.edit_color));
            birthday.setText(response.getBirthday());
        }
        //用户性别
        if("1".equals(response.getSex())){
            // Any sex value other than "1" or "2" leaves gender empty and both icons as laid out.
            gender = "1";
            manIcon.setImageResource(R.drawable.pay_choose_true);
            womanIcon.setImageResource(R.drawable.pay_choose_false);
        }else if("2".equals(response.getSex())){
            gender = "2";
            manIcon.setImageResource(R.drawable.pay_choose_false);
            womanIcon.setImageResource(R.drawable.pay_choose_true);
        }
        //用户头像
        if(!CheckUtils.isNullOrEmpty(response.getHeadpath())){
            // The avatar is drawn as a circle. With no head path, the layout's default image
            // stays.
            ImageLoader.getInstance().loadUrl(response.getHeadpath(), userIcon,new ImageOptions().setCircle(true));
        }
    }

    @Override
    public void showStores(List<StoreRes> response) {
        // Kept for the store picker. Until this list arrives, taps on the store row do nothing.
        this.storeList=response;
    }

    @Override
    public void showIconState(IconStateRes response) {
        // Runs after an icon-state response. It returns to MainActivity with the "mine" extra and
        // closes this screen, the same exit used by back and sign-out.
        Intent intent = new Intent(UserEditActivity.this, MainActivity.class);
        intent.putExtra("mine", "mine");
        startActivity(intent);
        finish();
    }

    @Override
    public void showIconStateList(IconStateRes response) {
    }

    @Override
    public void showCredentialProfile(CredentialRes response) {
        // Requests stores next, then builds the upload service from the returned credentials, so
        // uploads can only work from this point on.
        mPresenter.getStore();
        initCosService("YOUR_COS_APP_ID","ap-shanghai",new CredentialProvider(response));
        //申请权限
        requestStoragePermission();
    }

    @Override
    public void showUserGroup(UserGroup response) {
        // User data is requested whatever the group. Group "1" hides the store row and its divider
        // line; any other value shows them.
        mPresenter.getUserData();
        if("1".equals(response.getUsergroup())){
            //不显示门店
            mStoreLine.setVisibility(View.GONE);
            mStoreContainer.setVisibility(View.GONE);
        }else{
            mStoreLine.setVisibility(View.VISIBLE);
            mStoreContainer.setVisibility(View.VISIBLE);
        }
    }

    private void uploadHeadIcon(){
        // Shows the local image at once, then uploads it under a fixed key per phone number. For
        // example, phone 12345 gives images/user/head/12345/head.jpg, so every upload for a user
        // targets the same object key.
        File file = new File(localImagePath);
        if(file.exists()) {
            ImageLoader.getInstance().loadFile(file, userIcon, new ImageOptions().setCircle(true));
            String cosPath = "images/user/head/" + PelladorApplication.getInstance().getPhone() + "/head.jpg";
            cosHeadPath = cosPath;
            uploadFile(cosBucketName, cosPath, localImagePath);
        }else{
            // A missing file skips both the preview and the upload; only a log line records it.
            Logger.log("文件不存在");
        }
    }

    private String formatDate(Date date){
        // The pattern gives a four-digit year, a two-digit month and a two-digit day joined by
        // dashes. saveUserInfo later submits that exact text.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    private void initCosService(String appid,String appregion,QCloudCredentialProvider provider) {
        // Builds the service for the given app id and region, then wraps it in a TransferManager
        // with default transfer settings. uploadFile depends on transferManager being set here.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion(appid,appregion)
                .setDebuggable(true)
                .builder();
        cosXmlService = new CosXmlService(this, serviceConfig, provider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        transferManager = new TransferManager(cosXmlService,transferConfig);
    }

    private void showStorePicker(final List<StoreRes> storeList,final TextView mStore){
        // The selection callback uses only the first index, because the picker receives a single
        // list. The id is turned into text with +"", which is the form saveUserInfo submits.
        storePicker = new com.bigkoo.pickerview.c.a(this, new com.bigkoo.pickerview.e.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                String storeName = storeList.get(options1).getName();
                storeId = storeList.get(options1).getId()+"";
                mStore.setText(storeName);
                mStore.setTextColor(getResources().getColor(R.color.edit_color));
            }
        }).o(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.e.a() {
            @Override
            public void a(View v) {
                // tv_sure and tv_cancel come from pickerview_custom_options. Their listeners reach
                // the picker through the storePicker field, which is assigned when the builder
                // chain returns, before any click can arrive.
                final TextView tvSure = v.findViewById(R.id.tv_sure);
                final TextView tvCancel  = v.findViewById(R.id.tv_cancel);
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        storePicker.E();
                        storePicker.f();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        storePicker.f();
                    }
                });
            }
        })
                .c(true)
                .u(storeList.size()/2)
                .s(false)
                .a();
        // Labels are the store names in list order, so a selected index maps straight back into
        // storeList.
        List<String> storeNames = new ArrayList<>();
        for(int i=0;i<storeList.size();i++){
            storeNames.add(storeList.get(i).getName());
        }
        storePicker.G(storeNames);
    }

    private void loadAreaData(){
        // Runs on loadThread. The asset is read and parsed off the main thread, and the nested
        // lists are built into locals so this thread never writes the fields.
        AssetJsonReader assetJsonReader = new AssetJsonReader();
        String jsonStr = assetJsonReader.read(this,"province.json");
        final ArrayList<ProvinceRes> provinceList = parseProvinces(jsonStr);
        final ArrayList<ArrayList<CityRes>> cityList = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<AreaRes>>> areaList = new ArrayList<>();
        //初始化市数据
        for(int i=0;i<provinceList.size();i++){
            // For each province, builds one list of its cities and one list of per-city county
            // lists. Each county list is a fresh list filled from the city's area list.
            ArrayList<CityRes> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<AreaRes>> options3Items_01 = new ArrayList<>();
            for(int j=0;j<provinceList.get(i).getCity().size();j++){
                CityRes city = provinceList.get(i).getCity().get(j);
                options2Items_01.add(city);
                ArrayList<AreaRes> stringArrayList = new ArrayList<>();
                stringArrayList.addAll(provinceList.get(i).getCity().get(j).getArea());
                options3Items_01.add(stringArrayList);
            }
            cityList.add(options2Items_01);
            areaList.add(options3Items_01);
        }
        // The publishing Runnable is posted before MSG_LOAD_COMPLETE is sent. Both go into the
        // main thread's queue in that order, so the fields hold the data by the time the
        // completion message is handled. provinces is replaced, while cities and areas are
        // appended to.
        messageHandler.post(new Runnable() {
            @Override
            public void run() {
                provinces = provinceList;
                cities.addAll(cityList);
                areas.addAll(areaList);
            }
        });
        messageHandler.sendEmptyMessage(MSG_LOAD_COMPLETE);
    }

    private void requestStoragePermission(){
        // Asks for external storage write access only when it is not already granted, using
        // permissionRequestCode.
        int storagePermission = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(storagePermission != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},permissionRequestCode);
        }
    }

    private void saveUserInfo(){
        // The prompt texts in the name and birthday fields count as no value, so an untouched
        // field is submitted as an empty string rather than the prompt.
        String name = "";//姓名
        if(!CheckUtils.isNullOrEmpty(userName.getText().toString())&&!"请输入姓名".equals(userName.getText().toString())){
            name = userName.getText().toString();
        }
        String birth = "";//生日
        if(!"请选择您的出生日期".equals(birthday.getText().toString())){
            birth = birthday.getText().toString();
        }
        //提交用户数据
        mPresenter.modifyUserInfo(name,gender,birth,provinceCode,cityCode,countyCode,storeId);
    }

    private void showBirthdayPicker(){
        // The picker opens at the current date and is limited to the range below. Calendar months
        // are zero-based, so 0 and 11 are the first and last months.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 1);
        // The confirm callback formats the chosen date with formatDate, shows it and switches the
        // field to the edited colour.
        timePicker = new com.bigkoo.pickerview.c.b(this, new com.bigkoo.pickerview.e.g_2() {
            @Override
            public void a(Date date, View v) {
                birthday.setText(formatDate(date));
                birthday.setTextColor(getResources().getColor(R.color.edit_color));
            }
        }).k(selectedDate).v(startDate, endDate).q(R.layout.pickerview_time, new com.bigkoo.pickerview.e.a() {
            @Override
            public void a(View v) {
                // Confirm calls H then f on timePicker, and cancel calls only f. Both listeners
                // read the timePicker field, which is set once this builder chain returns.
                TextView tvSure = v.findViewById(R.id.time_sure);
                TextView tvCancel  = v.findViewById(R.id.time_cancel);
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.H();
                        timePicker.f();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.f();
                    }
                });
            }
        }).H(new boolean[]{true, true, true, false, false, false}).c(false).b();
    }

    /**
     * Builds a new picker on every tap. It reads the three area lists at that moment, so before
     * the loader finishes it has nothing to offer.
     */
    private void showCityPicker(){
        com.bigkoo.pickerview.view.a cityPicker = new com.bigkoo.pickerview.c.a(this, new com.bigkoo.pickerview.e.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // Each level is looked up only when its list is non-empty, falling back to an
                // empty string. For indices (0, 1, 2), the text is provinces[0] + cities[0][1] +
                // areas[0][1][2], and the codes come from those same three entries.
                String city1 = provinces.size()>0?provinces.get(options1).getPickerViewText():"";
                String city2 = cities.size()>0?(cities.get(options1).size()>0?
                        cities.get(options1).get(options2).getName():""):"";
                String city3 = cities.size()>0? (areas.get(options1).size()>0?(areas.get(options1).get(options2).size()>0?
                        areas.get(options1).get(options2).get(options3).getName():""):""):"";

                // These codes replace the ones loaded by showUserInfo and are what saveUserInfo
                // later submits.
                provinceCode = provinces.size()>0?provinces.get(options1).getProvince():"";
                cityCode = cities.size()>0&&cities.get(options1).size()>0?
                        cities.get(options1).get(options2).getCity():"";
                countyCode = areas.size()>0&&areas.get(options1).size()>0&&areas.get(options1).get(options2).size()>0?
                        areas.get(options1).get(options2).get(options3).getCounty():"";

                String str =city1+city2+city3;
                userCity.setText(str);
                userCity.setTextColor(getResources().getColor(R.color.edit_color));
            }
        }).G("城市选择")
                .D(getResources().getColor(R.color.theme_color))
                .y(Color.WHITE)
                .E(Color.WHITE)
                .g(-1)
                .i(20)
                .a();
        // The lists are passed as they stand; before the loader has published, they are empty.
        cityPicker.I(provinces,cities,areas);
        cityPicker.x();
    }

    private void showIconChooser(){
        // A bottom popup offers album, camera and cancel, and the window behind it is dimmed to
        // half opacity while it shows.
        final View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tvAlbum = view.findViewById(R.id.tv_album);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        iconPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, outside touch and focus let a tap outside the popup or the
        // back key close it.
        iconPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        iconPopupWindow.setOutsideTouchable(true);
        iconPopupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // However the popup closes, including a tap outside, this listener restores full window
        // opacity.
        iconPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        iconPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        iconPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both choices use request code 188, which onActivityResult checks. Both ask for a
                // compressed, cropped image with a round dimmed mask. The album also allows
                // exactly one pick with no camera tile, and the two use different minimum compress
                // sizes.
                switch (v.getId()) {
                    case R.id.tv_album:
                        //相册
                        com.luck.picture.lib.PictureSelector.create(UserEditActivity.this)
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .setPictureStyle(PictureStyleUtil.getStyle())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isCompress(true)
                                .enableCrop(true)
                                .circleDimmedLayer(true)
                                .showCropFrame(false)
                                .showCropGrid(false)
                                .minimumCompressSize(512)
                                .isCamera(false)
                                .forResult(188);
                        break;
                    case R.id.tv_camera:
                        //拍照
                        com.luck.picture.lib.PictureSelector.create(UserEditActivity.this)
                                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .setPictureStyle(PictureStyleUtil.getStyle())
                                .isCompress(true)
                                .enableCrop(true)
                                .circleDimmedLayer(true)
                                .showCropFrame(false)
                                .showCropGrid(false)
                                .minimumCompressSize(3072)
                                .forResult(188);
                        break;
                    default:
                        break;
                }
                // Every button, cancel included, closes the popup after acting.
                dismissIconChooser();
            }
        };
        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    public void dismissIconChooser() {
        // Dismisses only a popup that is showing and drops the reference. The dismiss listener
        // restores the window opacity.
        if (iconPopupWindow != null && iconPopupWindow.isShowing()) {
            iconPopupWindow.dismiss();
            iconPopupWindow = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 188 with RESULT_OK are handled. The first item is used because
        // both selectors allow one image.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> images = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
            // Path preference: the compressed path if compression ran and gave a non-empty path,
            // else the crop path, else the original. A compressed item with an empty path leaves
            // localImagePath at its earlier value.
            if(images.get(0).isCompressed()){
                //压缩图片路径
                if(!CheckUtils.isNullOrEmpty(images.get(0).getCompressPath())) {
                    localImagePath = images.get(0).getCompressPath();
                    Logger.log("getCompressPath----" + localImagePath);
                }
            }else if(images.get(0).isCut()){
                //裁剪图片路径
                localImagePath = images.get(0).getCutPath();
                Logger.log("getCutPath----" + localImagePath);
            }else{
                //原始图片路径
                localImagePath = images.get(0).getPath();
                Logger.log("normal----" + localImagePath);
            }

            // The upload starts straight from the result. It ends in a failure toast if the
            // credentials have not yet arrived.
            uploadHeadIcon();
        }
    }

    @OnClick({R.id.user_edit_back,R.id.user_icon_container,R.id.man_text,R.id.man_icon,R.id.woman_text,R.id.woman_icon
            ,R.id.birthday_container,R.id.store_container,R.id.user_city_container,R.id.user_edit_save,R.id.modify_password
            ,R.id.sign_out_container
    })
    protected void onClick(View v){
        switch(v.getId()){
            case R.id.birthday_container:
                //生日选择器
                showBirthdayPicker();
                // showBirthdayPicker assigns timePicker, which is null before the first call, so
                // it must run before x is called on the picker.
                timePicker.x();
                break;
            case R.id.store_container:
                //门店选择器
                if(storeList != null){
                    showStorePicker(storeList,mStore);
                    storePicker.x();
                }
                break;
            case R.id.user_city_container:
                //所在城市
                showCityPicker();
                break;
            // Gender is only held in the field here. It is submitted with the other values when
            // save is tapped.
            case R.id.man_text:
            case R.id.man_icon:
                //修改性别
                gender = "1";
                manIcon.setImageResource(R.drawable.pay_choose_true);
                womanIcon.setImageResource(R.drawable.pay_choose_false);
                break;
            case R.id.woman_text:
            case R.id.woman_icon:
                //修改性别
                gender = "2";
                manIcon.setImageResource(R.drawable.pay_choose_false);
                womanIcon.setImageResource(R.drawable.pay_choose_true);
                break;
            case R.id.user_icon_container:
                //修改头像
                showIconChooser();
                break;
            case R.id.user_edit_save:
                //保存修改
                saveUserInfo();
                break;
            case R.id.modify_password:
                //修改密码
                openActivity(ModifyPasswordActivity.class);
                break;
            case R.id.user_edit_back:
                //返回
                Intent intent = new Intent(UserEditActivity.this, MainActivity.class);
                intent.putExtra("mine", "mine");
                startActivity(intent);
                finish();
                break;
            // Sign-out ends the analytics profile, removes the push alias keyed by the phone and
            // the "PELLADOR" type, and revokes WEIXIN authorization before clearing token, level
            // and phone. The alias call reads the phone before setPhone("") clears it, so that
            // order must stay.
            case R.id.sign_out_container:
                //退出登录
                //友盟统计登出
                MobclickAgent.onProfileSignOff();
                //删除友盟别名
                PushAgent.getInstance(UserEditActivity.this).deleteAlias(PelladorApplication.getInstance().getPhone(), "PELLADOR",new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        Logger.logWithTag("友盟别名","个人中心友盟别名删除");
                    }
                });
                //删除微信授权
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN,shareAuthListener);
                //清除用户数据
                PelladorApplication.getInstance().setToken("");
                PelladorApplication.getInstance().setUserLevel("");
                PelladorApplication.getInstance().setPhone("");
                // Returns to MainActivity as back does. The deleteOauth result is handled by
                // shareAuthListener.
                Intent intent1 = new Intent(UserEditActivity.this, MainActivity.class);
                intent1.putExtra("mine", "mine");
                startActivity(intent1);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so it runs on the main looper. That is why the Runnable posted from loadAreaData
     * updates the area fields on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_START:
                    // The null check means a repeated start message never launches a second loader
                    // for this instance.
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadAreaData();
                            }
                        });
                        loadThread.start();
                    }
                    break;
                case MSG_LOAD_COMPLETE:
                    // Handled only after the posted Runnable has published the lists, because the
                    // two were queued in that order.
                    isDataLoaded = true;
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending messages and the posted publishing Runnable so they do not run after the
        // screen is destroyed.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Background loader for the area data. It stays null until the first MSG_LOAD_START.
     */
    private Thread loadThread;

    @Override
    public void onUserInfoError(int code, String message) {
        ToastHelper.ToastUtil.show(message);
    }

    @Override
    public void onProfileError(int code, String message) {
        ToastHelper.ToastUtil.show(message);
    }

    @Override
    public void onIconError(int code, String message) {
        // Code 10002 shows the re_login text, opens RegisteredLoginActivity and closes this
        // screen. Other codes only show the server message.
        if(code==10002){
            ToastHelper.ToastUtil.show(getResources().getString(R.string.re_login));
            openActivity(RegisteredLoginActivity.class);
            finish();
        }else{
            ToastHelper.ToastUtil.show(message);
        }
    }

    /**
     * When the group lookup fails, getUserData is skipped but credentials are still requested, so
     * the upload service and store list can still load while the form stays unfilled.
     */
    @Override
    public void onGroupError(int code, String message) {
        ToastHelper.ToastUtil.show(message);
        mPresenter.getCredential();
    }

    @Override
    public void onStoreError(int code, String message) {

    }

    @Override
    public void onCredentialErrorProfile(int code, String message) {
        ToastHelper.ToastUtil.show(message);
    }

    /**
     * Parses each element of the JSON array into a ProvinceRes with Gson. On any exception, it
     * returns the provinces parsed so far and sends MSG_LOAD_ERROR, so malformed input gives a
     * partial or empty list.
     */
    public ArrayList<ProvinceRes> parseProvinces(String jsonStr){
        ArrayList<ProvinceRes> provinceList = new ArrayList<>();
        try {
            JSONArray jsonObject = new JSONArray(jsonStr);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            for (int i = 0; i < jsonObject.length(); i++) {
                ProvinceRes province = gson.fromJson(jsonObject.get(i).toString(), ProvinceRes.class);
                provinceList.add(province);
            }
        }catch (Exception e){
            e.printStackTrace();
            messageHandler.sendEmptyMessage(MSG_LOAD_ERROR);
        }
        return provinceList;
    }

    public void uploadFile(String bucket,String cosPath,String localPath){
        // transferManager stays null until credentials arrive, so an upload before then shows a
        // failure toast and returns.
        if(transferManager == null){
            ToastHelper.ToastUtil.show("上传失败");
            return;
        }
        COSXMLTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, localPath, null);
        //设置任务状态回调
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });
        //设置进度回调
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            // Progress is only logged, as bytes done against the total.
            @Override
            public void onProgress(long complete, long target) {
                Logger.log("complete----"+complete+";target----"+target);
            }
        });
        //设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                Logger.log("上传成功");
                // Only a successful upload calls submitIconStatus. A failure is only logged, and
                // the preview shown by uploadHeadIcon stays.
                mPresenter.submitIconStatus();
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                Logger.log("上传失败");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the back button: it opens MainActivity with
        // the "mine" extra, finishes, and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回
            Intent intent = new Intent(UserEditActivity.this, MainActivity.class);
            intent.putExtra("mine", "mine");
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the result of the WEIXIN deleteOauth call made at sign-out. Success clears the
     * stored WEIXIN data; error and cancel show a long toast through mActivity.
     */
    UMAuthListener shareAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            PelladorApplication.getInstance().setWxData(null);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(mActivity, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(mActivity, "取消了", Toast.LENGTH_LONG).show();
        }
    };
}
