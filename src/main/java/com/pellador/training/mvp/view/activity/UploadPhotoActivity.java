/*
 * Lets a student fill six credential photo slots, show each chosen photo, upload it to Tencent
 * Cloud object storage (COS), and then ask the server to record the submission. initData asks the
 * presenter for info, and showInfo shows the images the server already holds and requests
 * temporary credentials. showCredential then builds the COS service and transfer manager; until it
 * runs, every upload fails at once. Tapping a slot clears the pending flags and opens a bottom
 * popup, and the album or camera result returns in onActivityResult, which marks the slot named by
 * pickedCard and uploads the photo under a per-phone path. The shared uploadedCards record is what
 * submitPhotos checks before calling uploadState, and showUploadState moves on to the success
 * screen.
 */
package com.pellador.training.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.cos.CredentialProvider;
import com.pellador.training.presenter.CredentialPresenter;
import com.pellador.training.view.contract.CredentialView;
import com.pellador.training.di.component.UploadPhotoComponentImpl;
import com.pellador.training.di.factory.OrderDetailModule;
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
 * Description: 上传本人证件照片
 */

public class UploadPhotoActivity extends BaseActivity<CredentialPresenter> implements CredentialView {
    /**
     * Text is set in initData, with the student name from the intent shown in orange.
     */
    @BindView(R.id.prompt)
    TextView prompt;

    /**
     * Preview images for the six slots, which map to cards as follows: front card1, negative
     * card2, diploma card3, idPhoto card4, proveWork card5, personCommitment card6.
     */
    @BindView(R.id.id_card_front)
    ImageView idCardFront;
    @BindView(R.id.id_card_negative)
    ImageView idCardNegative;
    @BindView(R.id.diploma_photo)
    ImageView diplomaPhoto;
    @BindView(R.id.id_photo)
    ImageView idPhoto;
    @BindView(R.id.person_commitment_photo)
    ImageView personCommitment;
    @BindView(R.id.prove_work_photo)
    ImageView proveWork;

    /**
     * In this code, only markCardSelected makes a zoom icon visible, so images that were only
     * loaded from the server get no zoom.
     */
    @BindView(R.id.id_card_front_zoom)
    ImageView idCardFrontZoom;
    @BindView(R.id.id_card_negative_zoom)
    ImageView idCardNegativeZoom;
    @BindView(R.id.diploma_photo_zoom)
    ImageView diplomaPhotoZoom;
    @BindView(R.id.id_photo_zoom)
    ImageView idPhotoZoom;
    @BindView(R.id.person_commitment_zoom)
    ImageView personCommitmentZoom;
    @BindView(R.id.prove_work_photo_zoom)
    ImageView proveWorkZoom;

    /**
     * Slot containers whose background changes once a photo is picked: card4 gets photo_two_bg and
     * the rest get photo_one_bg.
     */
    @BindView(R.id.id_card_front_container)
    RelativeLayout idCardFrontLayout;
    @BindView(R.id.id_card_negative_container)
    RelativeLayout idCardNegativeLayout;
    @BindView(R.id.diploma_photo_container)
    RelativeLayout diplomaPhotoLayout;
    @BindView(R.id.id_photo_container)
    RelativeLayout idPhotoLayout;
    @BindView(R.id.person_commitment_photo_container)
    RelativeLayout personCommitmentLayout;
    @BindView(R.id.prove_work_photo_container)
    RelativeLayout proveWorkLayout;

    /**
     * Local file path of the latest photo picked for each card, set in handleSelectedPhoto and
     * read by the zoom clicks. These stay null for cards only loaded from the server.
     */
    private String card1Path;
    private String card2Path;
    private String card3Path;
    private String card4Path;
    private String card5Path;
    private String card6Path;

    /**
     * Object key of the most recent upload, rebuilt on every pick from the phone number and the
     * card's file name.
     */
    private String cosPath;

    /**
     * At most one flag is true at a time: a slot tap clears them all, and markCardSelected sets
     * the picked one. The flag then stays set until the next slot tap.
     */
    private boolean isCard1Pending;
    private boolean isCard2Pending;
    private boolean isCard3Pending;
    private boolean isCard4Pending;
    private boolean isCard5Pending;
    private boolean isCard6Pending;

    /**
     * A new dialog is built on every zoom tap.
     */
    private Dialog zoomDialog;

    /**
     * Set to null by dismissPopup, so a second dismiss does nothing.
     */
    private PopupWindow popupWindow;
    private String selectedPath;
    /**
     * The card whose album or camera was chosen last; marked only when a photo comes back.
     */
    private String pickedCard;

    // 接收文件上传类型 : cos
    private CosXmlService cosXmlService;

    // 传输管理器
    private TransferManager transferManager;

    // 腾讯云 cos 桶
    private String cosBucket = "study-YOUR_COS_APPID";

    /**
     * Record of the cards present, filled from server data in showInfo and from picks in
     * markCardSelected; a failed upload takes its pick back out. It is never cleared, so entries can
     * repeat: server card1 and card2 followed by a new card1 pick gives "card1card2card1".
     */
    private StringBuilder uploadedCards;

    /**
     * Request code for the storage permission prompt. It is separate from the code 188 that the
     * picker results use in onActivityResult.
     */
    private final int requestCode = 10001;

    /**
     * 用于存储是否点击证件
     */
    private void resetPendingFlags() {
        // Clearing runs before each picker opens because handleSelectedPhoto takes the first true
        // flag from card1 up. If card1 was picked earlier and a card3 pick came back without this
        // reset, card1 would still be checked first and the card3 photo would replace card1.
        isCard1Pending = false;
        isCard2Pending = false;
        isCard3Pending = false;
        isCard4Pending = false;
        isCard5Pending = false;
        isCard6Pending = false;
    }


    /**
     * 初始化 Cos 服务
     */
    private void initCosService(String uploadAppId,
                                String region,
                                QCloudCredentialProvider credentialProvider) {
        // 创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion(uploadAppId, region)
                .setDebuggable(true)
                .builder();
        // 创建 CosXmlService 对象，实现对象存储服务各项操作
        cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);
        // 初始化 TransferConfig
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // uploadToCos checks only that transferManager is non-null, so this assignment is what
        // turns uploads on.
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    /**
     * 验证文件读写权限
     */
    private void requestStoragePermission() {
        // If permission is already granted, nothing is requested. Otherwise the answer comes back
        // under requestCode 10001.
        int i = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (i != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }

    /**
     * 标记已选择证件的显示状态
     */
    private void markCardSelected(String index) {
        // A null or unknown index matches no branch and changes nothing. Each branch counts the
        // card in uploadedCards when the photo returns, before any upload has run.
        if ("card1".equals(index)) {
            idCardFrontZoom.setVisibility(View.VISIBLE);
            idCardFrontLayout.setBackgroundResource(R.drawable.photo_one_bg);
            isCard1Pending = true;
            uploadedCards.append("card1");
        } else if ("card2".equals(index)) {
            idCardNegativeZoom.setVisibility(View.VISIBLE);
            idCardNegativeLayout.setBackgroundResource(R.drawable.photo_one_bg);
            isCard2Pending = true;
            uploadedCards.append("card2");
        } else if ("card3".equals(index)) {
            diplomaPhotoZoom.setVisibility(View.VISIBLE);
            diplomaPhotoLayout.setBackgroundResource(R.drawable.photo_one_bg);
            isCard3Pending = true;
            uploadedCards.append("card3");
        } else if ("card4".equals(index)) {
            idPhotoZoom.setVisibility(View.VISIBLE);
            idPhotoLayout.setBackgroundResource(R.drawable.photo_two_bg);
            isCard4Pending = true;
            uploadedCards.append("card4");
        } else if ("card5".equals(index)) {
            proveWorkZoom.setVisibility(View.VISIBLE);
            proveWorkLayout.setBackgroundResource(R.drawable.photo_one_bg);
            isCard5Pending = true;
            uploadedCards.append("card5");
        } else if ("card6".equals(index)) {
            personCommitmentZoom.setVisibility(View.VISIBLE);
            personCommitmentLayout.setBackgroundResource(R.drawable.photo_one_bg);
            isCard6Pending = true;
            uploadedCards.append("card6");
        }
    }


    /**
     * 提交证件照片
     */
    private void submitPhotos() {
        // Submission needs card1, card2, card4 and card6, plus at least one of card3 or card5. For
        // example, "card1card2card4card6card5" passes without card3, while
        // "card1card2card3card4card5" fails because card6 is missing. Each check is a substring
        // search on the whole record, so repeats do not matter.
        if (uploadedCards.toString().contains("card1") &&
                uploadedCards.toString().contains("card2") &&
                (uploadedCards.toString().contains("card3") ||
                        uploadedCards.toString().contains("card5")) &&
                uploadedCards.toString().contains("card4") && uploadedCards.toString().contains("card6")) {
            // The lesson id comes from the application object, and the reply arrives in
            // showUploadState or onUploadFailed.
            mPresenter.uploadState(PelladorApplication.getInstance().getLessonId());
        } else if (!uploadedCards.toString().contains("card1") ||
                !uploadedCards.toString().contains("card2") ||
                !uploadedCards.toString().contains("card3") ||
                !uploadedCards.toString().contains("card4") ||
                !uploadedCards.toString().contains("card5") ||
                !uploadedCards.toString().contains("card6")) {
            // Whenever the first test fails, at least one of these six names is missing, so this
            // branch runs for every failed check.
            ToastHelper.show("请上传必传图片");
        }
    }


    /**
     * 选择图片的展示弹窗
     */
    private void showPickerDialog(String index) {
        // Popup content with album, camera and cancel buttons, full width and only as tall as its
        // content.
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView album = view.findViewById(R.id.tv_album);
        TextView camera = view.findViewById(R.id.tv_camera);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent background, together with the outside-touchable and focusable settings,
        // lets a tap outside the popup or Back close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //添加pop窗口关闭事件
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is open. The dismiss
        // listener sets it back to 1.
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
        // Anchored to the bottom of the decor view so it slides up from the screen edge with
        // PopupAnimation.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // Asks for exactly one image with no camera tile, compressing images above
                        // the 2048 threshold. The result returns with code 188.
                        PictureSelector.create(UploadPhotoActivity.this)
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .setPictureStyle(PictureStyleUtil.getStyle())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isCompress(true)
                                .minimumCompressSize(2048)
                                .isCamera(false)
                                .forResult(188);

                        // The card is marked and appended to uploadedCards in onActivityResult,
                        // once a photo comes back. The pending flag set there is what routes the
                        // result to this card.
                        pickedCard = index;
                        break;
                    case R.id.tv_camera:
                        // Uses the same code 188 as the album, so onActivityResult handles both
                        // sources the same way.
                        PictureSelector.create(UploadPhotoActivity.this)
                                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .setPictureStyle(PictureStyleUtil.getStyle())
                                .isCompress(true)
                                .minimumCompressSize(2048)
                                .forResult(188);

                        pickedCard = index;
                        break;
                }
                // Runs for every button, so Cancel just closes the popup: the flags stay cleared
                // from the slot tap, and pickedCard keeps its older value.
                dismissPopup();
            }
        };

        album.setOnClickListener(listener);
        camera.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
    }


    /**
     * Decodes the whole file at full resolution and shows it in a dialog filling the display.
     */
    private void showZoomDialog(String filePath) {
        zoomDialog = new Dialog(this, R.style.dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_zoom_img, null);
        ImageView show = view.findViewById(R.id.show_img);
        ImageView close = view.findViewById(R.id.close);

        show.setImageBitmap(BitmapFactory.decodeFile(filePath));
        zoomDialog.setContentView(view);
        // Content is sized to the display's full pixel width and height from DisplayMetrics. The
        // dialog style and gravity handle the rest.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
        Window window = zoomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The dialog closes on a tap outside it or on the close icon.
        zoomDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        zoomDialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zoomDialog.dismiss();
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Expects exactly one pending flag, set by markCardSelected when the photo came back. The
     * chain takes the first true flag from card1 to card6, and that flag decides both the preview
     * view and the fixed object name.
     */
    private void handleSelectedPhoto(String selectedPath) {
        // If no flag is set, these keep their defaults: imageView stays null and the name stays
        // empty.
        ImageView imageView = null;
        String cosFileName = "";
        if (isCard1Pending) {
            //身份证（正面）
            imageView = idCardFront;
            cosFileName = "card1.jpg";
            card1Path = selectedPath;
        } else if (isCard2Pending) {
            //身份证（反面）
            imageView = idCardNegative;
            cosFileName = "card2.jpg";
            card2Path = selectedPath;
        } else if (isCard3Pending) {
            //学位证
            imageView = diplomaPhoto;
            cosFileName = "card3.jpg";
            card3Path = selectedPath;
        } else if (isCard4Pending) {
            //正脸免冠照
            imageView = idPhoto;
            cosFileName = "card4.jpg";
            card4Path = selectedPath;
        } else if (isCard5Pending) {
            //在职证明
            imageView = proveWork;
            cosFileName = "card5.jpg";
            card5Path = selectedPath;
        } else if (isCard6Pending) {
            //个人承诺函
            imageView = personCommitment;
            cosFileName = "card6.jpg";
            card6Path = selectedPath;
        }

        Logger.log("card1------" + isCard1Pending);
        Logger.log("card2------" + isCard2Pending);
        Logger.log("card3------" + isCard3Pending);
        Logger.log("card4------" + isCard4Pending);
        Logger.log("card5------" + isCard5Pending);
        Logger.log("card6------" + isCard6Pending);

        Logger.log("phone******" + PelladorApplication.getInstance().getPhone());

        // Only a file that exists is shown and uploaded. A missing file is only logged, even
        // though markCardSelected has already counted its card.
        File selectFile = new File(selectedPath);
        if (selectFile.exists()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(selectedPath));
            // The key looks like "images/classroom/student/<phone>/card3.jpg". Because each card's
            // file name is fixed, a new pick for the same card writes to the same object again.
            cosPath = "images/classroom/student/" + PelladorApplication.getInstance().getPhone() + "/";

            // cos 端文件存储路径
            cosPath += cosFileName;

            // 开始上传到腾讯云
            uploadToCos(cosBucket, cosPath, selectedPath);

        } else {
            Logger.log("文件不存在");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upload_photo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The name extra is placed inside a font tag, and Html.fromHtml renders it as orange text
        // inside the prompt.
        String notice = "请上传 <font color=\"#F08300\">" + getIntent().getStringExtra("name") + "</font> 本人证件照片，并确保照片清晰、完整、有效！";
        prompt.setText(Html.fromHtml(notice));

        // Starts the chain: showInfo then requests credentials, and showCredential sets up COS.
        mPresenter.getInfo();
        uploadedCards = new StringBuilder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no OK result, so nothing here runs and the slot stays
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择返回
                case 188:
                    // The picker was limited to one image, so only index 0 is read.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    // Only the first selected item is used. If this branch finds the compress path empty,
                    // selectedPath is not reassigned and still holds the previous pick, because it
                    // is a field.
                    if (media.isCompressed()) {
                        if (!CheckUtils.isNullOrEmpty(selectList.get(0).getCompressPath())) {
                            selectedPath = selectList.get(0).getCompressPath();
                        }
                    } else {
                        selectedPath = selectList.get(0).getPath();
                    }
                    // This must run before handleSelectedPhoto, because that method reads the
                    // pending flag set here.
                    markCardSelected(pickedCard);
                    handleSelectedPhoto(selectedPath);
                    break;
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection supplies mPresenter, which initData and the later callbacks use.
        UploadPhotoComponentImpl.builder()
                .setModule(new OrderDetailModule(this))
                .build()
                .inject(this);
        // Restores the card a pending picker result belongs to. The flags need no saving because
        // onActivityResult rebuilds them from pickedCard.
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
     * Dismissing fires the listener that sets the window alpha back to 1.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void showInfo(InfoRes res) {
        // Credentials are requested only after info arrives. Each non-empty server URL is loaded
        // into its slot and counted in uploadedCards, so those cards satisfy submitPhotos without
        // any local path.
        mPresenter.getCredential();
        if (!CheckUtils.isNullOrEmpty(res.getCard1())) {
            ImageLoader.getInstance().load(res.getCard1(), idCardFront);
            uploadedCards.append("card1");
        }
        if (!CheckUtils.isNullOrEmpty(res.getCard2())) {
            ImageLoader.getInstance().load(res.getCard2(), idCardNegative);
            uploadedCards.append("card2");
        }
        if (!CheckUtils.isNullOrEmpty(res.getCard3())) {
            ImageLoader.getInstance().load(res.getCard3(), diplomaPhoto);
            uploadedCards.append("card3");
        }
        if (!CheckUtils.isNullOrEmpty(res.getCard4())) {
            ImageLoader.getInstance().load(res.getCard4(), idPhoto);
            uploadedCards.append("card4");
        }
        if (!CheckUtils.isNullOrEmpty(res.getCard5())) {
            ImageLoader.getInstance().load(res.getCard5(), proveWork);
            uploadedCards.append("card5");
        }
        if (!CheckUtils.isNullOrEmpty(res.getCard6())) {
            ImageLoader.getInstance().load(res.getCard6(), personCommitment);
            uploadedCards.append("card6");
        }
    }

    /**
     * Errors from the other presenter calls are ignored.
     */
    @Override
    public void onError(int errorCode, String message) {

    }

    @Override
    public void onCredentialFailed(int errorCode, String message) {
        // After a credential failure, transferManager stays null, so any later pick goes straight
        // to uploadFailed.
        ToastHelper.show(message);
    }

    @Override
    public void showCredential(CredentialRes res) {

        // Wraps the credential response as the provider the COS service signs its requests with.
        // The region passed below must be the bucket's region.
        CredentialProvider credentialProvider = new CredentialProvider(res);

        initCosService("YOUR_COS_APPID", "ap-shanghai", credentialProvider);

        // 权限申请
        requestStoragePermission();
    }


    /**
     * 使用 高级API 上传文件
     */
    public void uploadToCos(String bucket, String cosPath, String un_szm_path) {
        // Before showCredential runs, or after credentials fail, the upload is reported as failed
        // right away on the calling thread.
        if (transferManager == null) {
            uploadFailed(cosPath);
            return;
        }
        // 上传文件,腾讯云 cos 桶名称,腾讯云 cos 的路径,本地文件的路径
        COSXMLTask uploadTask = transferManager.upload(bucket, cosPath, un_szm_path, null);
        // 设置上传状态回调
        uploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });
        // 设置上传进度回调
        uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Progress is only logged, as bytes sent against the total.
                Logger.log("complete----" + complete + ";" + "target----" + target);

            }
        });

        // uploadedCards was already updated at pick time; a failure takes the card back out.
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Success only logs, because the card was already counted when the photo returned.
                Logger.log("上传成功");
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                Logger.log("上传失败");
                // The failure callback posts to the main thread, so the toast and the change to
                // uploadedCards happen there whatever thread the listener runs on.
                runOnUiThread(() -> uploadFailed(cosPath));
            }
        });
    }

    /**
     * Shows that the upload to cosPath failed. Its card, named by the object, no longer counts in
     * uploadedCards, but a copy the server already held still does.
     */
    private void uploadFailed(String cosPath) {
        ToastHelper.show("上传失败");
        // Takes the text between the last slash and the last dot:
        // "images/classroom/student/<phone>/card3.jpg" gives "card3".
        String card = cosPath.substring(cosPath.lastIndexOf('/') + 1, cosPath.lastIndexOf('.'));
        // Removes only the latest entry: in "card1card2card1", removing card1 finds index 10 and
        // leaves "card1card2".
        int at = uploadedCards.lastIndexOf(card);
        if (at >= 0) {
            uploadedCards.delete(at, at + card.length());
        }
    }


    @OnClick({R.id.upload_photo_back,
            R.id.upload_photo_submit,
            R.id.id_card_front,
            R.id.id_card_front_zoom,
            R.id.id_card_negative,
            R.id.id_card_negative_zoom,
            R.id.diploma_photo,
            R.id.diploma_photo_zoom,
            R.id.id_photo,
            R.id.id_photo_zoom,
            R.id.prove_work_photo,
            R.id.prove_work_photo_zoom,
            R.id.person_commitment_photo,
            R.id.person_commitment_zoom})
    protected void onClick(View v) {
        // The commitment slot opens card6 and the work-proof slot opens card5, matching the views
        // markCardSelected and handleSelectedPhoto use for those cards.
        switch (v.getId()) {
            case R.id.upload_photo_back:
                finish();
                break;
            case R.id.upload_photo_submit:
                submitPhotos();
                break;
            case R.id.id_card_front:
                resetPendingFlags();
                showPickerDialog("card1");
                break;
            case R.id.id_card_front_zoom:
                // Zoom reads the local path of the last pick for this card, not the server image.
                showZoomDialog(card1Path);
                break;
            case R.id.id_card_negative:
                resetPendingFlags();
                showPickerDialog("card2");
                break;
            case R.id.id_card_negative_zoom:
                showZoomDialog(card2Path);
                break;
            case R.id.diploma_photo:
                resetPendingFlags();
                showPickerDialog("card3");
                break;
            case R.id.diploma_photo_zoom:
                showZoomDialog(card3Path);
                break;
            case R.id.id_photo:
                resetPendingFlags();
                showPickerDialog("card4");
                break;
            case R.id.id_photo_zoom:
                showZoomDialog(card4Path);
                break;
            case R.id.person_commitment_photo:
                resetPendingFlags();
                showPickerDialog("card6");
                break;
            case R.id.person_commitment_zoom:
                showZoomDialog(card6Path);
                break;
            case R.id.prove_work_photo:
                resetPendingFlags();
                showPickerDialog("card5");
                break;
            case R.id.prove_work_photo_zoom:
                showZoomDialog(card5Path);
                break;
        }
    }


    @Override
    public void showUploadState(UploadStateRes res) {
        // The student id from the reply is passed on to the success screen, and this screen
        // finishes so Back does not return to it.
        Intent intent = new Intent(this, InfoSubmitSuccessActivity.class);
        intent.putExtra("student_id", res.getStudent_id());
        startActivity(intent);
        finish();
    }


    @Override
    public void onUploadFailed(int errorCode, String message) {
        // The server's message is shown, and the screen stays open for another try.
        ToastHelper.show(message);
    }
}
