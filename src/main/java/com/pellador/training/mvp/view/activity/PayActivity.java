/*
 * Shows an order summary, lets the user choose WeChat Pay or Alipay, starts the chosen payment,
 * and then polls the server for the order's status. The presenter answers through the OrderPayView
 * callbacks: showPay, showOrderInfo, showAliOrder, the status callbacks and the error methods. A
 * WeChat payment hands a request to the WeChat app, and polling starts in onResume. An Alipay
 * payment runs on a worker thread and reports through alipayHandler, which starts polling on
 * success. pollRunnable repeats on the main-thread handler until a status reply opens
 * PaySuccessActivity or shows PayFailDialog, or until onDestroy.
 */
package com.pellador.training.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.component.PayComponentImpl;
import com.pellador.training.di.factory.OrderPayModule;
import com.pellador.training.mvp.model.entity.res.AliOrderRes;
import com.pellador.training.mvp.model.entity.res.AliPayAuthRes;
import com.pellador.training.mvp.model.entity.res.AliPayRes;
import com.pellador.training.mvp.model.entity.res.AliPayStatusRes;
import com.pellador.training.mvp.model.entity.res.OrderInfoRes;
import com.pellador.training.mvp.model.entity.res.PayRes;
import com.pellador.training.mvp.model.entity.res.PayStatusRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.PayFailDialog;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.presenter.PaymentPresenter2;
import com.pellador.training.view.contract.OrderPayView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

public class PayActivity extends BaseActivity<PaymentPresenter2> implements OrderPayView, PayFailDialog.OnDialogClickListener  {
    
    /**
     * Message codes for alipayHandler; payAlipay sends PAY_RESULT with the SDK result map.
     */
    private static final int PAY_RESULT = 1;
    private static final int AUTH_RESULT = 2;
    
    @BindView(R.id.pay_title_container)
    RelativeLayout payTitleContainer;
    @BindView(R.id.process_container)
    RelativeLayout processContainer;
    @BindView(R.id.wechat_choose)
    ImageView mWechatChoose;
    @BindView(R.id.alipay_choose)
    ImageView mAlipayChoose;
    @BindView(R.id.pay_load_layout)
    LoadLayout mLoadLayout;
    @BindView(R.id.order_course)
    TextView mOrderCourse;
    @BindView(R.id.order_class)
    TextView mOrderClass;
    @BindView(R.id.order_time)
    TextView mOrderTime;
    @BindView(R.id.pay)
    Button mPay;
    
    private String status;
    private String lessonId;
    private String classId;
    /**
     * Order number the status polls query, taken from the Alipay or WeChat order response before
     * polling starts.
     */
    private String orderNo;
    /**
     * Parsed from the order response. openOrderDetail passes it to OrderDetailActivity.
     */
    private int orderId;
    
    /**
     * Set after the WeChat request is sent. The next onResume clears it and starts polling.
     */
    private boolean wechatPayPending;

    private PayFailDialog loadingDialog;

    /**
     * "4" after the WeChat row is tapped and "3" after the Alipay row; null until one is chosen.
     * pollRunnable and onPayReady branch on it.
     */
    private String payType;
    private boolean hasPayMethod;

    private Handler handler = new Handler();
    private Runnable pollRunnable;
    /**
     * Incremented on each poll run and compared with exactly 3 in the status callbacks. It is
     * reset to 0 whenever a fail dialog is shown.
     */
    private int pollCount = 0;
    
    /**
     * Created when the activity is constructed on the main thread, so handleMessage runs there
     * even though payAlipay sends from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler alipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // removeCallbacksAndMessages in onDestroy only clears messages already queued. A
            // result the worker sends later still arrives, and this flag drops it.
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                case PAY_RESULT: {
                    // msg.obj is the Map returned by PayTask.payV2.
                    AliPayRes aliPayRes = new AliPayRes((Map<String, String>) msg.obj);
                    String resultInfo = aliPayRes.getResult();// 同步返回需要验证的信息
                    String resultStatus = aliPayRes.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Logger.i("PayActivity", "支付success");
                        // Success path: the first status poll runs after 2 s. The flag tells
                        // showAliPayStatus to keep polling while the server has not yet reported
                        // status "1".
                        handler.postDelayed(pollRunnable, 2000);
                        mLoadLayout.setLayoutState(LoadState.LOADING);
                        alipayPaySuccess = true;
                    } else {
                        Logger.i("PayActivity", "支付failed");
                        alipayPaySuccess = false;
                        // Any other SDK result shows the fail dialog at once, and no polling is
                        // started.
                        loadingDialog.show(getSupportFragmentManager(), "");
                    }
                    break;
                }
                case AUTH_RESULT: {
                    // Both the status and the result code must match; either one alone counts as
                    // failure.
                    AliPayAuthRes authResult = new AliPayAuthRes((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Logger.i("PayActivity", "授权success");
                    } else {
                        // 其他状况，会导致授权失败
                        Logger.i("PayActivity", "授权failed");
                        ToastUtil.show(getString(R.string.alipay_auth));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    private boolean alipayPaySuccess;
    private boolean destroyed;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first because mPresenter is used at the end of initView.
        PayComponentImpl
                .newBuilder()
                .module(new OrderPayModule(this))
                .build()
                .inject(this);
        status = getIntent().getStringExtra("status");
        lessonId = getIntent().getStringExtra("lesson_id");
        classId = getIntent().getStringExtra("class_id");
        loadingDialog = new PayFailDialog(this);
        
        if ("status".equals(status)) {
            processContainer.setVisibility(View.GONE);
        } else {
            processContainer.setVisibility(View.GONE);
        }
        // Requests the order summary; the reply fills the views in showPay.
        mPresenter.pay(lessonId, classId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.pay_back, R.id.wechat_container, R.id.alipay_container, R.id.pay})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_back:
                finish();
                break;
            
            case R.id.wechat_container:
                // Choosing a row records the method and swaps the two check images; nothing is
                // sent until the pay button is tapped.
                payType = "4";
                hasPayMethod = true;
                mWechatChoose.setImageResource(R.drawable.pay_choose_true);
                mAlipayChoose.setImageResource(R.drawable.pay_choose_false);
                break;
            case R.id.alipay_container:
                payType = "3";
                hasPayMethod = true;
                mAlipayChoose.setImageResource(R.drawable.pay_choose_true);
                mWechatChoose.setImageResource(R.drawable.pay_choose_false);
                break;
            case R.id.pay:
                // Example: WeChat row tapped, then pay. payType is "4", and if WeChat is installed
                // getOrderInfo runs, the screen shows loading, and the reply arrives in
                // showOrderInfo. Any other chosen type calls aliPay, whose reply arrives in
                // showAliOrder.
                if (hasPayMethod) {
                    if ("4".equals(payType)) {
                        if (PelladorApplication.getInstance().getWxApi().isWXAppInstalled()) {
                            mPresenter.getOrderInfo(lessonId, classId);
                            mLoadLayout.setLayoutState(LoadState.LOADING);
                        } else {
                            ToastUtil.show(getString(R.string.weChat_install_tip));
                        }
                    } else {
                        mPresenter.aliPay(lessonId, classId);
                        mLoadLayout.setLayoutState(LoadState.LOADING);
                    }
                } else {
                    ToastUtil.show("请您选择支付方式");
                }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the flag and removing callbacks keeps both the poll chain and a late Alipay
        // result from touching views after destruction.
        destroyed = true;
        alipayHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wechatPayPending) {
            // Clearing the flag first means later resumes, such as coming back from another
            // screen, do not start a second poll chain.
            wechatPayPending = false;
            handler.postDelayed(pollRunnable, 2000);
            mLoadLayout.setLayoutState(LoadState.LOADING);
        }
    }

    @Override
    public void onPayReady(String msg) {
        loadingDialog.dismiss();
        // Same dispatch by payType as the pay button, but without switching the layout to loading.
        if("4".equals(payType)){
            if (PelladorApplication.getInstance().getWxApi().isWXAppInstalled()) {
                mPresenter.getOrderInfo(lessonId, classId);
            } else {
                ToastUtil.show(getString(R.string.weChat_install_tip));
            }
        } else {
            mPresenter.aliPay(lessonId, classId);
        }
    }

    @Override
    public void onPayFailed(int errorCode, String msg) {
        // Code 10002 shows the re_login message, opens RegisteredLoginActivity and closes this
        // screen. Any other code only shows msg.
        if (errorCode == 10002) {
            ToastUtil.show(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            finish();
        } else {
            ToastUtil.show(msg);
        }
    }

    @Override
    public void openOrderDetail(String orderNo) {
        loadingDialog.dismiss();
        Intent intent = new Intent(this, OrderDetailActivity.class);
        // Passes the stored orderId, which is the value last parsed from an order response.
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    @Override
    public void onAliPayError(int errorCode, String msg) {

    }

    @Override
    public void onOrderInfoError(int errorCode, String msg) {
        // A failed WeChat order request clears the loading state that the pay button set.
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        ToastUtil.show(msg);
    }

    private void payAlipay(final String orderInfo) {
        // The SDK call runs on its own thread so the UI thread stays free. Its result map is
        // handed back as a PAY_RESULT message on alipayHandler.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = PAY_RESULT;
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public void onOrderError(int errorCode, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showAliOrder(AliOrderRes info) {
        // Empty fields in the response leave the previously stored number and id unchanged.
        if(!CheckUtils.isNullOrEmpty(info.getOutTradeNo())){
            orderNo = info.getOutTradeNo();
        }
        if(!CheckUtils.isNullOrEmpty(info.getOrderid())){
            // The id must be numeric; Integer.parseInt throws NumberFormatException otherwise.
            orderId = Integer.parseInt(info.getOrderid());
        }
        // Loading is cleared before the SDK call starts on its thread.
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        payAlipay(info.getAlipayResponse());
    }

    @Override
    public void showPay(PayRes info) {
        mOrderCourse.setText(info.getLesson_name());
        mOrderClass.setText(info.getClassroom_name());
        // "至" joins the begin and end times, and the button shows the price.
        mOrderTime.setText(info.getStudy_begintime() + "至" + info.getStudy_endtime());
        mPay.setText("去支付（¥" + info.getLesson_price() + "）");
    }

    @Override
    public void showAliPayStatus(AliPayStatusRes status) {
        // Every reply clears loading, and the next pollRunnable run sets it again.
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        if(status == null || CheckUtils.isNullOrEmpty(status.getPay_status())){
            return;
        }
        // Status "1" stops polling, opens PaySuccessActivity with the order number and closes this
        // screen.
        if("1".equals(status.getPay_status())){
            handler.removeCallbacks(pollRunnable);
            mLoadLayout.setLayoutState(LoadState.CONTENT);
            Intent paySuccess = new Intent(this, PaySuccessActivity.class);
            paySuccess.putExtra("order_no", status.getOrder_no());
            startActivity(paySuccess);
            finish();
        }else if(alipayPaySuccess){
            // After an SDK success, replies with other statuses keep the poll going. Only a reply
            // carrying "2" while pollCount is 3 (polls sent at 2, 4 and 6 s) stops it and shows
            // the fail dialog.
            if(pollCount == 3 && "2".equals(status.getPay_status())){
                pollCount = 0;
                handler.removeCallbacks(pollRunnable);
                mLoadLayout.setLayoutState(LoadState.CONTENT);
                if(loadingDialog == null){
                    loadingDialog = new PayFailDialog(this);
                }
                loadingDialog.show(getSupportFragmentManager(), "");
            }
        }else{
            // Without an SDK success, any status other than "1" stops polling at once and shows
            // the dialog.
            pollCount = 0;
            handler.removeCallbacks(pollRunnable);
            mLoadLayout.setLayoutState(LoadState.CONTENT);
            if(loadingDialog == null){
                loadingDialog = new PayFailDialog(this);
            }
            loadingDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onPayStatusError(int errorCode, String msg) {
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        ToastUtil.show(msg);
    }

    @Override
    public void showPayStatus(PayStatusRes status) {
        // WeChat success needs both the application's session flag and status "1". Any reply
        // matching neither branch lets the poll continue.
        if(PelladorApplication.getInstance().isSessionFlag() && "1".equals(status.getPay_status())){
            handler.removeCallbacks(pollRunnable);
            mLoadLayout.setLayoutState(LoadState.CONTENT);
            Intent paySuccess = new Intent(this, PaySuccessActivity.class);
            paySuccess.putExtra("order_no", status.getOrder_no());
            startActivity(paySuccess);
            finish();
        } else if(pollCount == 3 && !PelladorApplication.getInstance().isSessionFlag() && "2".equals(status.getPay_status())){
            pollCount = 0;
            handler.removeCallbacks(pollRunnable);
            mLoadLayout.setLayoutState(LoadState.CONTENT);
            loadingDialog = new PayFailDialog(this);
            loadingDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void showOrderInfo(OrderInfoRes info) {
        // A null reply only clears the loading state.
        if (info != null) {
            if(!CheckUtils.isNullOrEmpty(info.getOrderid())){
                orderId = Integer.parseInt(info.getOrderid());
            }
            orderNo = info.getOrderno();
            IWXAPI api = PelladorApplication.getInstance().getWxApi();
            PayReq request = new PayReq();
            request.appId = info.getAppid();
            request.partnerId = info.getPartnerid();
            request.prepayId = info.getPrepayid();
            request.nonceStr = info.getNoncestr();
            // PayReq carries the timestamp as a string, so the number is converted.
            request.timeStamp = String.valueOf(info.getTimestamp());
            request.packageValue = "Sign=WXPay";
            request.sign = info.getSign();
            // The request goes to the WeChat app. Polling waits for onResume, which sees
            // wechatPayPending.
            api.sendReq(request);
            wechatPayPending = true;
        }
        mLoadLayout.setLayoutState(LoadState.CONTENT);
    }

    public PayActivity() {
        // Queries the payment status every two seconds until it is stopped
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                // Any payType other than "4", including null, polls the Alipay status.
                if("4".equals(payType)){
                    mPresenter.getPayStatus(orderNo);
                } else {
                    mPresenter.getAliPayStatus(orderNo);
                }
                pollCount++;
                mLoadLayout.setLayoutState(LoadState.LOADING);
                // The runnable reposts itself, so only removeCallbacks on the same handler stops
                // the chain.
                handler.postDelayed(this, 2000);
            }
        };
    }
}
