/*
 * Receives WeChat payment results: the launching intent, and any later one, is passed to the
 * application's shared IWXAPI, which calls onResp with the response. For a pay response the
 * application session flag is set true on success and false on failure or cancel, a toast is
 * shown, and the activity closes.
 */
package com.pellador.training.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.app.PelladorApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 功能：  微信支付回调activity
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onNewIntent relies on this field, so onCreate must have run first.
        wxApi=PelladorApplication.getInstance().getWxApi();
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the newest one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    // 微信返回的支付结果将回调到onResp方法
    @Override
    public void onResp(BaseResp resp) {
        // Responses that are not pay responses are ignored and leave the activity open.
        if(resp!=null && (resp instanceof PayResp) && resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            // An errCode other than 0, -1 or -2 sets no flag and shows no toast, but the activity
            // still finishes.
            switch (resp.errCode) {
                case 0:
                    PelladorApplication.getInstance().setSessionFlag(true);
                    ToastUtil.show("支付成功");
                    break;
                case -1:
                    PelladorApplication.getInstance().setSessionFlag(false);
                    ToastUtil.show("支付失败");
                    break;
                case -2:
                    // 用户点击返回，取消支付
                    PelladorApplication.getInstance().setSessionFlag(false);
                    ToastUtil.show("用户取消支付");
                    break;
            }
            finish();
        }
    }

}
