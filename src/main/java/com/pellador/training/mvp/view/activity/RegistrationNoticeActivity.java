/*
 * Shows the registration notice screen and picks the next registration step from two status codes,
 * a time status and an info status. The codes arrive as intent extras and are replaced once the
 * presenter's queryStatus answers through showStatus; both routes then relabel the start button in
 * refreshRegistrationStatus. onClick uses the same codes to choose the screen to open. It also
 * sends an email through the presenter, with isSending blocking repeat sends until showEmail or
 * onEmailError runs. It downloads two template images into the gallery and counts completions so
 * the final message appears once both have saved.
 */
package com.pellador.training.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.weblibrary.callback.VisitorCallback;
import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.utils.permission.PermissionCallback;
import com.pellador.baseDev.image.support.ImageCallback;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.statusbar.FileUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.presenter.EmailStatusPresenter;
import com.pellador.training.view.contract.EmailView;
import com.pellador.training.di.component.activity.DaggerRegistrationNoticeComponent;
import com.pellador.training.di.factory.MessageModule;
import com.pellador.training.mvp.model.entity.res.EmailRes;
import com.pellador.training.mvp.model.entity.res.LastMsg;
import com.pellador.training.mvp.model.entity.res.StatusRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;

public class RegistrationNoticeActivity extends BaseActivity<EmailStatusPresenter> implements EmailView, VisitorCallback {

    @BindView(R.id.registration_notice_one)
    ImageView mRegistrationNoticeOne;
    @BindView(R.id.registration_notice_two)
    ImageView mRegistrationNoticeTwo;
    @BindView(R.id.registration_notice_three)
    ImageView mRegistrationNoticeThree;
    @BindView(R.id.registration_notice_four)
    ImageView mRegistrationNoticeFour;
    @BindView(R.id.registration_notice_five)
    ImageView mRegistrationNoticeFive;
    @BindView(R.id.registration_notice_seven)
    ImageView mRegistrationNoticeSeven;
    @BindView(R.id.registration_notice_eight)
    ImageView mRegistrationNoticeEight;
    @BindView(R.id.registration_notice_back)
    ImageView mRegistrationNoticeBack;
    @BindView(R.id.start_registration)
    TextView mStartRegistration;
    @BindView(R.id.send_email)
    TextView mSendEmail;
    @BindView(R.id.input_email)
    EditText mInputEmail;
    @BindView(R.id.online_client)
    ImageView mOnlineClient;
    @BindView(R.id.customer_container)
    RelativeLayout mCustomerContainer;
    /**
     * Holds the activity itself so the anonymous callbacks below can reach it without qualifying
     * this.
     */
    private Activity hostActivity;
    private int studentId;
    /**
     * Codes "1" and "2" mean the registration window applies; any other value, or null, means
     * registration has ended.
     */
    private String timeStatus;
    /**
     * Info code driving both the button label and the navigation; "-1" is the initial-fill case.
     */
    private String infoStatus;
    /**
     * Null until showStatus gets a non-null result; the "4" branches in both onClick and the label
     * refresh do nothing while it is null.
     */
    private StatusRes statusRes;
    /**
     * Set when an email request starts and cleared by either presenter callback, so only one send
     * is in flight at a time.
     */
    private boolean isSending = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_registration_notice;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Relabels the start button from whatever status fields are set at this point.
        refreshRegistrationStatus();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        // Builds the component around a MessageModule that holds this activity and injects it,
        // before the presenter is first used at the end of this method.
        DaggerRegistrationNoticeComponent.builder()
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);

        hostActivity = this;

        // Clearing both caches first makes the notice images below load fresh instead of coming
        // from a cached copy.
        ImageLoader.getImageManager().clearMemoryCache();
        ImageLoader.getImageManager().clearDiskCache();
        ImageLoader.getImageManager().loadImage("https://media.example/images/other_photo/01.jpg", mRegistrationNoticeOne);
        ImageLoader.getImageManager().loadImage("https://media.example/images/other_photo/02.jpg", mRegistrationNoticeTwo);
        ImageLoader.getImageManager().loadImage("https://media.example/images/other_photo/03.jpg", mRegistrationNoticeThree);
        ImageLoader.getImageManager().loadImage("https://media.example/images/other_photo/04.jpg", mRegistrationNoticeFour);
        ImageLoader.getImageManager().loadImage("https://media.example/images/other_photo/05.jpg", mRegistrationNoticeFive);
        ImageLoader.getImageManager().loadImage("https://media.example/images/other_photo/07.jpg", mRegistrationNoticeSeven);
        ImageLoader.getImageManager().loadImage("https://media.example/images/other_photo/08.jpg", mRegistrationNoticeEight);

        // 个人验证信息
        studentId = getIntent().getIntExtra("student_id",-1);
        // 时间状态
        timeStatus = getIntent().getStringExtra("timeStatus");
        // 初审状态
        infoStatus = getIntent().getStringExtra("infoStatus");

        // The application-wide flag that controls the online support button also decides, in
        // onVisitorMessage, whether unread counts are stored.
        if (PelladorApplication.getInstance().isShowOnline()) { // 如果需要显示在线客服
            mOnlineClient.setVisibility(View.VISIBLE);
        } else {
            mOnlineClient.setVisibility(View.GONE);
        }

        // The answer returns through showStatus, which overwrites the intent codes, or through
        // onStatusError, which sends the user to the login screen.
        mPresenter.queryStatus();
    }

    @Override
    protected void setListeners() {
    }

    @OnClick({R.id.registration_notice_back, R.id.start_registration, R.id.send_email, R.id.customer_container, R.id.upload_img, R.id.online_client})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.customer_container:
                callCustomerService("13800000000");
                break;
            case R.id.online_client: // 在线客服
                startActivity(new Intent(this, OnlineWebViewActivity.class));
                break;
            case R.id.send_email:
                // Sends only when the box holds text and no send is pending; the button turns to
                // its busy style until a presenter callback resets it.
                if (!CheckUtils.isNullOrEmpty(mInputEmail.getText().toString()) && !isSending) {
                    mPresenter.sendEmail(mInputEmail.getText().toString());
                    isSending = true;
                    mSendEmail.setBackgroundResource(R.drawable.send_email_yes_shape);
                    mSendEmail.setTextColor(getResources().getColor(R.color.send_color));
                } else {
                    // Sorts the refusal: an empty box gets one message and a pending send gets the
                    // other.
                    if(CheckUtils.isNullOrEmpty(mInputEmail.getText().toString())){ // 邮箱为空
                        ToastUtil.show("邮箱不能为空");
                    }else{ // 正在提交中,无法继续提交
                        Toast.makeText(this, "正在发送中...,不可重复点击", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.registration_notice_back:
                finish();
                break;
            case R.id.start_registration:

                // Cleared here as well, so the screens opened below load their images fresh.
                ImageLoader.getImageManager().clearMemoryCache();
                ImageLoader.getImageManager().clearDiskCache();

                // H5类型
                if (PelladorApplication.getInstance().isH5Type()) {
                    startActivityByClass(SignUpH5Activity.class);
                    return;
                }

                // A missing code of either kind stops here with an error toast and no navigation.
                if (CheckUtils.isNullOrEmpty(timeStatus) || CheckUtils.isNullOrEmpty(infoStatus)) {
                    ToastUtil.show("报名状态异常,请联系管理员");
                    return;
                } else {
                    // For example timeStatus "3" stops here, while "1" or "2" goes on to the
                    // info-status branches.
                    if (!("1".equals(timeStatus) || "2".equals(timeStatus))) {
                        ToastUtil.show("报名时间已结束");
                        return;
                    } else {
                        // Codes "1" and "3" open the editing screen, and both codes travel with it
                        // as extras.
                        if ("1".equals(infoStatus) || "3".equals(infoStatus)) {
                            Intent intent = new Intent(this, BannerEditInfoActivity.class);
                            intent.putExtra("timeStatus", timeStatus);
                            intent.putExtra("infoStatus", infoStatus);
                            startActivity(intent);
                        } else if ("2".equals(infoStatus) || "5".equals(infoStatus)) { // 初审通过或者终审失败 直接预览
                            Intent intent = new Intent(this, BannerShowInfoActivity.class);
                            intent.putExtra("timeStatus", timeStatus);
                            intent.putExtra("infoStatus", infoStatus);
                            startActivity(intent);
                        } else if ("4".equals(infoStatus)) { // 终审通过了,去缴费
                            // With no statusRes yet this tap does nothing; parseInt throws if the
                            // lesson id is not a plain integer.
                            if (statusRes != null) {
                                Intent intent = new Intent(hostActivity, NotJoinActivity.class);
                                intent.putExtra("title", statusRes.getLesson_name());
                                intent.putExtra("id", Integer.parseInt(statusRes.getLesson_id()));
                                hostActivity.startActivity(intent);
                            }
                        } else  if ("1".equals(timeStatus) && "-1".equals(infoStatus)) { // 初填
                            Intent intent = new Intent(this, BannerFillInActivity.class);
                            intent.putExtra("timeStatus", timeStatus);
                            intent.putExtra("infoStatus", infoStatus);
                            startActivity(intent);
                        }else if ("2".equals(timeStatus) && "-1".equals(infoStatus)) {
                            ToastUtil.show("报名时间已结束");
                        }
                    }
                }
                break;
            case R.id.upload_img:
                downloadTemplateImages();
                break;
            default:
                break;

        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user must still place
     * the call.
     */
    public void callCustomerService(String phone_num) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone_num);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Only a positive unread total is stored, so a message with zero unread leaves the previous
     * count in place; with online support hidden the count is forced to 0.
     */
    @Override
    public void onVisitorMessage(String msgContent) {
        Log.i("config.TAG", "消息中心返回的数据: " + msgContent);

        if (PelladorApplication.getInstance().isShowOnline()) {
            LastMsg lastMsg = new Gson().fromJson(msgContent, LastMsg.class);
            if (lastMsg.getUnreadTotalNum() > 0) {
                PelladorApplication.getInstance().setUnreadMsgCount(lastMsg.getUnreadTotalNum());
            }
        } else {
            PelladorApplication.getInstance().setUnreadMsgCount(0);
        }
    }

    @Override
    public void onVisitorEvent(String param) {
        PelladorApplication.getInstance().setUnreadMsgCount(0);
    }

    /**
     * Counts saved template images so the success toast appears only after both downloads land.
     */
    private int savedImageCount = 0;
    // 下载模板图片
    private void downloadTemplateImages() {
        ImageLoader.getPermissionManager().requestPermissions(this, new PermissionCallback() {
            @Override
            public void onRationale(String permission) {

            }

            @Override
            public void onGranted(String permission) {

                synchronized (RegistrationNoticeActivity.this) {
                    // The count is reset on each grant, so a partly finished earlier run does not
                    // carry over into this one.
                    savedImageCount = 0;
                }
                // Both files go to the same storage directory under fixed names, so downloading
                // again targets the same paths.
                File savedFile01 = FileUtils.getFile(FileUtils.getStorageDir(hostActivity), "gzzm.png");
                File savedFile02 = FileUtils.getFile(FileUtils.getStorageDir(hostActivity), "grcns.png");
                // 下载模板案例1
                downloadImage("https://media.example/images/doc/gzzm.png", savedFile01);
                // 下载模板案例2
                downloadImage("https://media.example/images/doc/grcns.png", savedFile02);

            }

            @Override
            public void onDenied(String permission) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // 下载具体的图片到SD卡
    private void downloadImage(String url, File savedFile) {

        // Each download reports on its own, with onError showing the failure text and onSuccess
        // publishing the file.
        ImageLoader.getImageManager().downloadFile(hostActivity, url, savedFile, new ImageCallback<File>() {
            @Override
            public void onError(Throwable error) {
                ToastUtil.show(error.getMessage());
            }

            @Override
            public void onSuccess(File file) {

                try {
                    // Adds a gallery entry for the downloaded file; a missing file is only logged,
                    // and the scan and counting below still run.
                    MediaStore.Images.Media.insertImage(hostActivity.getContentResolver(), file.getAbsolutePath(), file.getAbsolutePath(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // 最后通知更新系统图库
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    MediaScannerConnection.scanFile(hostActivity, new String[]{file.getAbsolutePath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    mediaScanIntent.setData(uri);
                                    sendBroadcast(mediaScanIntent);
                                }
                            });
                } else {
                    String relationDir = file.getParent();
                    File file1 = new File(relationDir);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
                }

                // the two downloads finish on two executor threads: one counts at a time
                synchronized (RegistrationNoticeActivity.this) {
                savedImageCount++;

                // First success makes 1, second makes 2, which shows the toast and resets to 0; a
                // failed download never increments, so the toast does not appear for that run.
                if(savedImageCount==2){
                    ToastUtil.show("模板已全部下载到相册中,请到图库中查看");
                    savedImageCount = 0;
                }
                }

            }
        });
    }


    @Override
    public void showEmail(EmailRes model) {
        isSending = false;
        mSendEmail.setBackgroundResource(R.drawable.send_email_shape);
        mSendEmail.setTextColor(getResources().getColor(R.color.white));
        ToastUtil.show("邮件发送成功");
    }

    @Override
    public void showStatus(StatusRes statusRes) {

        if (statusRes != null) {
            this.statusRes = statusRes;
            timeStatus = statusRes.getTopic_status();
            infoStatus = statusRes.getStatus();
            refreshRegistrationStatus();
        }
    }

    @Override
    public void onEmailError(int code, String msg) {
        isSending = false;
        mSendEmail.setBackgroundResource(R.drawable.send_email_shape);
        mSendEmail.setTextColor(getResources().getColor(R.color.white));
        if (code == 2) {
            ToastUtil.show(msg);
        } else {
            ToastUtil.show("邮件发送失败");
        }
    }

    @Override
    public void onStatusError(int code, String msg) {
        startActivityByClass(RegisteredLoginActivity.class);
        finish();
    }

    // 刷新报名状态
    private void refreshRegistrationStatus() {
        if (!("1".equals(timeStatus) || "2".equals(timeStatus))) {
            mStartRegistration.setText("报名已结束");
        } else {
            if ("1".equals(infoStatus)) { // 初审中
                mStartRegistration.setText("资料审核中");
            } else if ("2".equals(infoStatus)) { // 初审通过,等待终审
                mStartRegistration.setText("初审通过,待终审");
            } else if ("3".equals(infoStatus)) { // 初审失败
                mStartRegistration.setText("初审失败,请修改");
            } else if ("4".equals(infoStatus)) { // 终审通过
                if (statusRes != null) {
                    // Apply status "1" means already enrolled and shows the details label; any
                    // other value shows the pay label.
                    if ("1".equals(statusRes.getApply_status())) {
                        mStartRegistration.setText("已报名,查看详情");
                    } else {
                        mStartRegistration.setText("终审通过,去缴费");
                    }
                }
            } else if ("5".equals(infoStatus)) { // 终审失败
                mStartRegistration.setText("终审失败");
            } else  if ("1".equals(timeStatus) && "-1".equals(infoStatus)) { // 初填
                mStartRegistration.setText("提交报名资料");
            }else if ("2".equals(timeStatus) && "-1".equals(infoStatus)) {
                mStartRegistration.setText("报名已结束");
            }
        }
    }

}
