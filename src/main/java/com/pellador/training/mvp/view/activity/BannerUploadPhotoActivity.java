/*
 * Collects six certificate photos from the user, uploads each one to Tencent COS as soon as it is
 * picked, and then asks the presenter to record which optional photo is missing. At startup the
 * screen fetches the stored info. showUploadInfo loads any stored images and requests a
 * credential, and showUploadCredential builds the COS transfer manager from that credential, so
 * uploads only work after that reply arrives. Tapping a card clears the selection flags and opens
 * a bottom popup; the album or camera result returns through onActivityResult, which marks the
 * card and passes the path to uploadCardPhoto. The uploadedCards builder is the shared record that
 * submitPhotos checks: stored images and new picks add to it, and failed uploads remove from it.
 */
package com.pellador.training.mvp.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.cos.CredentialProvider;
import com.pellador.training.view.contract.UploadInfoView;
import com.pellador.training.presenter.CertificatePresenter;
import com.pellador.training.di.component.BannerUploadPhotoComponentImpl;
import com.pellador.training.di.module.factory.UploadInfoModule;
import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.PictureStyleUtil;
import com.luck.picture.lib.PictureSelector;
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
import java.util.List;

/**
 * Serves as the UploadInfoView for a CertificatePresenter: the presenter's replies arrive through
 * the show and on...Error callbacks below, while this class keeps all picker, preview and upload
 * state itself.
 */
public class BannerUploadPhotoActivity extends BaseActivity<CertificatePresenter>
        implements UploadInfoView {

    //照片预览
    private Dialog previewDialog;
    /**
     * Local path of the last photo the picker returned, preferring the compressed copy; it is
     * passed straight to uploadCardPhoto.
     */
    private String selectedPath;
    /**
     * The card whose album or camera was chosen last; marked only when a photo comes back.
     */
    private String pickedCard;
    /**
     * One flag per card, card1 to card6. resetSelections clears them all on every card tap, and
     * markCardSelected sets one when a photo returns. uploadCardPhoto takes the first true flag in
     * card1 to card6 order, so it finds the card that was just picked.
     */
    private boolean card1Selected;
    private boolean card2Selected;
    private boolean card3Selected;
    private boolean card4Selected;
    private boolean card5Selected;
    private boolean card6Selected;
    /**
     * The bottom album/camera popup while it is shown; dismissPickerDialog sets it back to null.
     */
    private PopupWindow popupWindow;

    /**
     * Local paths of photos picked in this session, read by the zoom buttons; they are not set for
     * images that were only loaded from the server.
     */
    private String card1Path;
    private String card2Path;
    private String card3Path;
    private String card4Path;
    private String card5Path;
    private String card6Path;


    /**
     * Tapping one of these image views opens the picker for card1 to card6 in declaration order;
     * uploadCardPhoto draws the picked photo into the same view, and showUploadInfo loads the
     * stored one.
     */
    @BindView(R.id.id_card_front)
    ImageView idCardFront;
    @BindView(R.id.id_card_negative)
    ImageView idCardNegative;
    @BindView(R.id.diploma_photo)
    ImageView diplomaPhoto;
    @BindView(R.id.id_photo)
    ImageView idPhoto;
    @BindView(R.id.prove_work_photo)
    ImageView proveWork;
    @BindView(R.id.person_commitment_photo)
    ImageView personCommitment;

    /**
     * Zoom buttons, made visible by markCardSelected once their card has a picked photo; each one
     * calls showZoomDialog with that card's local path.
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
     * Containers whose background markCardSelected switches to show a card was picked; card4's
     * container uses a different drawable from the other five.
     */
    @BindView(R.id.id_card_front_container)
    RelativeLayout idCardFrontLayout;
    @BindView(R.id.id_card_negative_container)
    RelativeLayout idCardNegativeLayout;
    @BindView(R.id.diploma_photo_container)
    RelativeLayout diplomaPhotoLayout;
    @BindView(R.id.id_photo_container)
    RelativeLayout idPhotoLayout;
    @BindView(R.id.prove_work_photo_container)
    RelativeLayout proveWorkLayout;
    @BindView(R.id.person_commitment_photo_container)
    RelativeLayout personCommitmentLayout;
    /**
     * Shows the instruction text that initData builds around the name extra from the intent.
     */
    @BindView(R.id.prompt)
    TextView prompt;

    /**
     * Serves as a set of card names that have an image, either picked now or already stored on the
     * server. Membership is tested with contains(), so appending the same name twice is harmless,
     * and the builder is never cleared; a failed upload takes its pick back out.
     */
    private StringBuilder uploadedCards;
    //创建CosXmlService 和 TransferManager
    private CosXmlService cosXmlService;
    /**
     * Null until showUploadCredential runs initCosService; uploadToCos checks it before every
     * upload.
     */
    private TransferManager transferManager;
    /**
     * Request code sent with the storage permission request.
     */
    private final int permissionRequestCode = 10001;

    //上传文件
    private String cosBucket = "study-YOUR_APPID";   // 对象所在的存储桶，在控制台处可以看到存储桶的名字， 格式为BucketName-APPID
    /**
     * Object key of the latest upload, rebuilt by uploadCardPhoto from the
     * images/classroom/student/ prefix, the user's phone and cardN.jpg.
     */
    private String cosPath;      // 对象在存储桶中的位置，即称对象键. 如 exampleobject


    //初始化 CosXmlService 和 TransferManager
    private void initCosService(String appId, String region, QCloudCredentialProvider qCloudCredentialProvider) {
        // Builds the COS client for the given app id and region, with the credential provider
        // supplying its keys, then wraps it in a TransferManager with default transfer settings;
        // each call replaces both fields.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion(appId, region)
                .setDebuggable(true)
                .builder();
        // The provider passed in here is the CredentialProvider built from the presenter's
        // credential reply.
        cosXmlService = new CosXmlService(this, serviceConfig, qCloudCredentialProvider);
        /*
         *  创建 TransferConfig，这里使用默认的配置
         *  TransferConfig用来对TransferManager中的参数做一些配置，主要用于上传和下载中的分块传输的配置
         */
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // 初始化 TransferManager
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }



    //申请存储权限
    private void requestStoragePermission() {
        // Asks only when the permission is not yet granted; the answer comes back tagged with
        // permissionRequestCode.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_banner_upload_photo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The name extra goes inside a font tag so Html.fromHtml renders it in the highlight
        // colour; if the extra is missing, string concatenation shows the word null.
        String string = "请上传 <font color=\"#F08300\">" + getIntent().getStringExtra("name") + "</font> 本人证件照片，" +
                "并确保照片清晰、完整、有效！";
        prompt.setText(Html.fromHtml(string));

        // Starts the chain: the presenter's reply comes back in showUploadInfo, which then asks
        // for the upload credential.
        mPresenter.getInfo();
        //记录已选取的照片
        uploadedCards = new StringBuilder();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the component around an UploadInfoModule that wraps this view, and injects this
        // activity.
        BannerUploadPhotoComponentImpl.newBuilder().module(new UploadInfoModule(this))
                .build().inject(this);
        // Restores which card a pending album or camera call belongs to, because onActivityResult
        // may arrive in a recreated activity whose flags were all reset to false.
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
    protected void setListeners() {

    }

    @OnClick({R.id.id_card_front, R.id.id_card_front_zoom,
            R.id.id_card_negative, R.id.id_card_negative_zoom,
            R.id.diploma_photo, R.id.diploma_photo_zoom,
            R.id.id_photo, R.id.id_photo_zoom,
            R.id.prove_work_photo, R.id.prove_work_photo_zoom,
            R.id.person_commitment_photo, R.id.person_commitment_zoom,
            R.id.upload_photo_back, R.id.upload_photo_submit})
    protected void onClick(View v) {
        // A card image clears the old flags before opening the picker; a zoom button previews that
        // card's local path; back closes the screen; submit checks uploadedCards.
        switch (v.getId()) {
            case R.id.id_card_front:
                resetSelections();
                showPickerDialog("card1");
                break;
            case R.id.id_card_front_zoom:
                showZoomDialog(card1Path);
                break;
            case R.id.id_card_negative:
                resetSelections();
                showPickerDialog("card2");
                break;
            case R.id.id_card_negative_zoom:
                showZoomDialog(card2Path);
                break;
            case R.id.diploma_photo:
                resetSelections();
                showPickerDialog("card3");
                break;
            case R.id.diploma_photo_zoom:
                showZoomDialog(card3Path);
                break;
            case R.id.id_photo:
                resetSelections();
                showPickerDialog("card4");
                break;
            case R.id.id_photo_zoom:
                showZoomDialog(card4Path);
                break;
            case R.id.prove_work_photo:
                resetSelections();
                showPickerDialog("card5");
                break;
            case R.id.prove_work_photo_zoom:
                showZoomDialog(card5Path);
                break;
            case R.id.person_commitment_photo:
                resetSelections();
                showPickerDialog("card6");
                break;
            case R.id.person_commitment_zoom:
                showZoomDialog(card6Path);
                break;
            case R.id.upload_photo_back:
                finish();
                break;
            case R.id.upload_photo_submit:
                submitPhotos();
                break;
        }
    }

    /**
     * Clears every card flag, so that only the card marked next by onActivityResult controls where
     * uploadCardPhoto puts its photo.
     */
    private void resetSelections() {
        card1Selected = false;
        card2Selected = false;
        card3Selected = false;
        card4Selected = false;
        card5Selected = false;
        card6Selected = false;
    }

    /**
     * Shows the card's zoom button, switches its container background, sets its flag and appends
     * its name to uploadedCards before the upload has finished. A null or unknown cardType matches
     * no branch and changes nothing.
     */
    private void markCardSelected(String cardType) {
        if ("card1".equals(cardType)) {
            idCardFrontZoom.setVisibility(View.VISIBLE);
            idCardFrontLayout.setBackgroundResource(R.drawable.photo_one_bg);
            card1Selected = true;
            uploadedCards.append("card1");
        } else if ("card2".equals(cardType)) {
            idCardNegativeZoom.setVisibility(View.VISIBLE);
            idCardNegativeLayout.setBackgroundResource(R.drawable.photo_one_bg);
            card2Selected = true;
            uploadedCards.append("card2");
        } else if ("card3".equals(cardType)) {
            diplomaPhotoZoom.setVisibility(View.VISIBLE);
            diplomaPhotoLayout.setBackgroundResource(R.drawable.photo_one_bg);
            card3Selected = true;
            uploadedCards.append("card3");
        } else if ("card4".equals(cardType)) {
            idPhotoZoom.setVisibility(View.VISIBLE);
            idPhotoLayout.setBackgroundResource(R.drawable.photo_two_bg);
            card4Selected = true;
            uploadedCards.append("card4");
        } else if ("card5".equals(cardType)) {
            proveWorkZoom.setVisibility(View.VISIBLE);
            proveWorkLayout.setBackgroundResource(R.drawable.photo_one_bg);
            card5Selected = true;
            uploadedCards.append("card5");
        } else if ("card6".equals(cardType)) {
            personCommitmentZoom.setVisibility(View.VISIBLE);
            personCommitmentLayout.setBackgroundResource(R.drawable.photo_one_bg);
            card6Selected = true;
            uploadedCards.append("card6");
        }
    }


    /**
     * Requires card1, card2, card4 and card6, plus at least one of card3 and card5, and tells the
     * presenter which of the two is absent: both present sends an empty string, only card3 sends
     * "5", only card5 sends "3". For example, card1card2card4card6card5 passes the check and sends
     * "3".
     */
    private void submitPhotos() {
        if (uploadedCards.toString().contains("card1") && uploadedCards.toString().contains("card2")
                && (uploadedCards.toString().contains("card3") || uploadedCards.toString().contains("card5"))
                && uploadedCards.toString().contains("card4") && uploadedCards.toString().contains("card6")) {
            if (uploadedCards.toString().contains("card3") && uploadedCards.toString().contains("card5")) {
                mPresenter.uploadBannerState("");
            } else if (uploadedCards.toString().contains("card3") && !uploadedCards.toString().contains("card5")) {
                mPresenter.uploadBannerState("5");
            } else if (!uploadedCards.toString().contains("card3") && uploadedCards.toString().contains("card5")) {
                mPresenter.uploadBannerState("3");
            }
        } else if (uploadedCards.toString().contains("card1") && uploadedCards.toString().contains("card2")
                && uploadedCards.toString().contains("card3") && uploadedCards.toString().contains("card5")
                && uploadedCards.toString().contains("card4") && uploadedCards.toString().contains("card5")
                && uploadedCards.toString().contains("card6")) {
        } else {
            // Reached whenever the required set above is incomplete, for example when card4 is
            // missing.
            ToastUtil.show("请上传必传图片");
        }
    }


    private void showPickerDialog(String cardType) {
        // A new popup is inflated on every call. The transparent background drawable, together
        // with outside-touchable and focusable, lets a tap outside or the back key dismiss it.
        View dialogView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tvAlbum = dialogView.findViewById(R.id.tv_album);
        TextView tvCamera = dialogView.findViewById(R.id.tv_camera);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(dialogView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Dims the activity to half opacity while the popup is up; the dismiss listener restores
        // full opacity however the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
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

        // Album and camera both return through onActivityResult with request code 188. The album
        // allows exactly one image, in a four-column grid with no camera tile. Cancel matches no
        // case and only closes the popup, leaving all flags cleared.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album://从相册选择
                        PictureSelector
                                .create(BannerUploadPhotoActivity.this)
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .setPictureStyle(PictureStyleUtil.createImageEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isCompress(true)
                                .minimumCompressSize(2048)
                                .isCamera(false)
                                .forResult(188);

                        // The card is marked in onActivityResult, once a photo comes back; the
                        // flag set there is what uploadCardPhoto relies on.
                        pickedCard = cardType;
                        break;
                    case R.id.tv_camera://相机
                        PictureSelector
                                .create(BannerUploadPhotoActivity.this)
                                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .setPictureStyle(PictureStyleUtil.createImageEngine())
                                .isCompress(true)
                                .minimumCompressSize(2048)
                                .forResult(188);

                        pickedCard = cardType;
                        break;
                }
                // Runs for every button, cancel included, so the popup never stays open after a
                // choice.
                dismissPickerDialog();
            }
        };

        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);

    }

    /**
     * 显示预览照片的对话框
     *
     * @param path 预览图片的路径
     */
    private void showZoomDialog(String path) {
        // Decodes the whole file at full size and stretches the content view to the display's
        // pixel width and height before showing it centred; a tap outside or on the close icon
        // dismisses it.
        previewDialog = new Dialog(this, R.style.dialog_style);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_show_zoom_img, null);
        ImageView image = view.findViewById(R.id.show_img);
        ImageView close = view.findViewById(R.id.close);

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        image.setImageBitmap(bitmap);

        previewDialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);

        previewDialog.getWindow().setGravity(Gravity.CENTER);
        previewDialog.setCanceledOnTouchOutside(true);
        previewDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        previewDialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previewDialog.dismiss();
            }
        });
    }

    /**
     * Dismisses only a popup that is still on screen and then drops the reference, so a repeated
     * call, or a call with no popup, does nothing.
     */
    public void dismissPickerDialog() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 上传用户选择的照片
     *
     * @param path 照片本地路径
     */
    private void uploadCardPhoto(String path) {

        // The first set flag decides which field stores the path, which view shows the photo and
        // which object name is used; for example, with card3Selected the path goes to card3Path,
        // diplomaPhoto shows it and the name is card3.jpg.
        ImageView image = null;
        String cardType = "";

        if (card1Selected) {
            card1Path = path;
            image = idCardFront;
            cardType = "card1.jpg";
        } else if (card2Selected) {
            card2Path = path;
            image = idCardNegative;
            cardType = "card2.jpg";
        } else if (card3Selected) {
            card3Path = path;
            image = diplomaPhoto;
            cardType = "card3.jpg";
        } else if (card4Selected) {
            card4Path = path;
            image = idPhoto;
            cardType = "card4.jpg";
        } else if (card5Selected) {
            card5Path = path;
            image = proveWork;
            cardType = "card5.jpg";
        } else if (card6Selected) {
            card6Path = path;
            image = personCommitment;
            cardType = "card6.jpg";
        }

        Logger.log("card1------" + card1Selected);
        Logger.log("card2------" + card2Selected);
        Logger.log("card3------" + card3Selected);
        Logger.log("card4------" + card4Selected);
        Logger.log("card5------" + card5Selected);
        Logger.log("card6------" + card6Selected);
        Logger.log("phone******" + PelladorApplication.getInstance().getPhone());

        //从选中的路径得到一个照片文件
        File file = new File(path);

        // The photo is shown and uploaded only if the local file exists; otherwise only a log line
        // is written.
        if (file.exists()) {
            image.setImageBitmap(BitmapFactory.decodeFile(path));

            // For phone value P and card3 the key becomes images/classroom/student/P/card3.jpg, so
            // a given card and phone always map to the same key.
            cosPath = "images/classroom/student/" + PelladorApplication.getInstance().getPhone() + "/";
            cosPath += cardType;
            //这里上传到腾讯云cos

            uploadToCos(cosBucket, cosPath, path);

        } else {
            Logger.log("文件不存在");
        }
    }

    /**
     * 上传证件信息时的异常回调
     *
     * @param errorCode 错误码
     * @param msg       异常描述
     */
    @Override
    public void onUploadInfoError(int errorCode, String msg) {

    }

    /**
     * 显示所有的证件状态
     *
     * @param info 证件信息
     */
    @Override
    public void showUploadInfo(InfoRes info) {
        // Requests the COS credential right away; uploads become possible only after that reply.
        mPresenter.getCredential();

        // Every card the server already has is drawn from its URL and counted in uploadedCards, so
        // submitPhotos accepts it without a new pick.
        if (!CheckUtils.isNullOrEmpty(info.getCard1())) {
            ImageLoader.getInstance().load(info.getCard1(), idCardFront);
            uploadedCards.append("card1");
        }
        if (!CheckUtils.isNullOrEmpty(info.getCard2())) {
            ImageLoader.getInstance().load(info.getCard2(), idCardNegative);
            uploadedCards.append("card2");
        }
        if (!CheckUtils.isNullOrEmpty(info.getCard3())) {
            ImageLoader.getInstance().load(info.getCard3(), diplomaPhoto);
            uploadedCards.append("card3");
        }
        if (!CheckUtils.isNullOrEmpty(info.getCard4())) {
            ImageLoader.getInstance().load(info.getCard4(), idPhoto);
            uploadedCards.append("card4");
        }
        if (!CheckUtils.isNullOrEmpty(info.getCard5())) {
            ImageLoader.getInstance().load(info.getCard5(), proveWork);
            uploadedCards.append("card5");
        }
        if (!CheckUtils.isNullOrEmpty(info.getCard6())) {
            ImageLoader.getInstance().load(info.getCard6(), personCommitment);
            uploadedCards.append("card6");
        }
    }

    @Override
    public void showUploadState(final UploadStateRes uploadStateRes) {
        // The presenter reports here that the state was submitted; the screen opens the success
        // activity and closes itself.
        startActivityByClass(BannerInfoSubmitSuccessActivity.class);
        finish();
    }

    /**
     * 上传文件时的异常回调
     *
     * @param errorCode 错误码
     * @param msg       异常描述
     */
    @Override
    public void onUploadError(int errorCode, String msg) {
        // Shows the message from a failed presenter call.
        ToastUtil.show(msg);
    }


    //获取选取或拍摄的照片的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a non-OK result and changes nothing, so the flags cleared by
        // the card tap stay cleared.
        if (resultCode == RESULT_OK) {
            //图片选择结果回调
            List<LocalMedia> selectList;
            switch (requestCode) {
                case 188:
                    // Only the first item is used, since the album allows one image and the camera
                    // returns one shot; a compressed result supplies its compress path, otherwise
                    // the original path is taken.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.get(0).isCompressed()) {
                        if (!CheckUtils.isNullOrEmpty(selectList.get(0).getCompressPath())) {
                            selectedPath = selectList.get(0).getCompressPath();
                        }
                    } else {
                        selectedPath = selectList.get(0).getPath();
                    }

                    // Marking has to come first: it sets the flag that uploadCardPhoto reads to
                    // decide which card the photo belongs to.
                    markCardSelected(pickedCard); // 直接根据传入的 cardType 标记对应卡片
                    uploadCardPhoto(selectedPath);
                    break;
                default:
                    break;
            }
        }
    }


    //上传文件
    public void uploadToCos(String bucket, String cosPath, String srcPath) {
        // transferManager exists only after showUploadCredential has run initCosService; before
        // the credential arrives the upload fails at once.
        if (transferManager == null) {
            uploadFailed(cosPath);
            return;
        }
        // The listeners below capture the cosPath parameter, not the field, so a failure still
        // names this upload's card even if another upload has started since.
        COSXMLTask cosxmlTask = transferManager.upload(bucket, cosPath,
                srcPath, null);

        // State changes are received but ignored; only progress and the final result are acted on.
        cosxmlTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                // 传输状态变为 state

            }
        });
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Progress arrives as bytes completed against the total bytes of the file.
                Logger.log("complete----" + complete + ";target----" + target);
            }
        });
        // A success is only logged; a failure takes the card back out of uploadedCards.
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                Logger.log("上传成功");

            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception,
                               CosXmlServiceException serviceException) {
                Logger.log("上传失败");
                // The SDK calls this on a thread of its own choosing, and uploadFailed shows a
                // toast and edits uploadedCards, which the UI thread also reads, so the call is
                // posted back to the main thread.
                runOnUiThread(() -> uploadFailed(cosPath));
            }
        });

    }

    /**
     * Shows that the upload to cosPath failed. Its card, named by the object, no longer counts in
     * uploadedCards, but a copy the server already held still does.
     */
    private void uploadFailed(String cosPath) {
        ToastUtil.show("上传失败");
        // Takes the card name between the last slash and the last dot, so
        // images/classroom/student/P/card3.jpg gives card3. Only the last occurrence is removed,
        // so card1card3card3 (one stored, one picked) becomes card1card3 and card3 still counts.
        String card = cosPath.substring(cosPath.lastIndexOf('/') + 1, cosPath.lastIndexOf('.'));
        int at = uploadedCards.lastIndexOf(card);
        if (at >= 0) {
            uploadedCards.delete(at, at + card.length());
        }
    }

    //创建CosXmlService 和 TransferManager 之前
    @Override
    public void showUploadCredential(CredentialRes credentialRes) {
        // Wraps the credential reply in a provider for the COS client, builds the service and
        // transfer manager, and then asks for storage permission.
        CredentialProvider provider = new CredentialProvider(credentialRes);
        initCosService("YOUR_APPID", "ap-shanghai", provider);
        requestStoragePermission();

    }

    @Override
    public void onUploadCredentialError(final int errorCode, final String msg) {
        // Shows the message when the credential request fails; without a credential,
        // transferManager stays unset and uploadToCos fails every upload at once.
        ToastUtil.show(msg);
    }
}
