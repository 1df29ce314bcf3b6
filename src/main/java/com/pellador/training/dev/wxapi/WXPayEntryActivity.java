/*
 * Receives WeChat pay results. onCreate and onNewIntent pass the incoming Intent to the
 * application's IWXAPI, which calls onResp on this activity. onResp stores the outcome in
 * PelladorApplication's session flag, shows a toast and closes the activity.
 */
package com.pellador.training.dev.wxapi;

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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getWxApi must return a non-null API, because handleIntent is called on it directly
        // without a check.
        wxApi = PelladorApplication.getInstance().getWxApi();
        //处理微信传入的结果
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this Intent instead of the one that first
        // started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * 支付结果返回
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if(baseResp == null){
            return;
        }
        // Responses that are not a PayResp of type COMMAND_PAY_BY_WX are ignored, and the activity
        // stays open.
        if(baseResp instanceof PayResp &&
                baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            // errCode 0 sets the flag true, and -1 and -2 set it false with different toasts. Any
            // other code leaves the flag alone and shows nothing, but finish still runs.
            switch (baseResp.errCode){
                case 0:
                    PelladorApplication.getInstance().setSessionFlag(true);
                    ToastUtil.show("支付成功");
                    break;
                case -1:
                    PelladorApplication.getInstance().setSessionFlag(false);
                    ToastUtil.show("支付失败");
                    break;
                case -2:
                    PelladorApplication.getInstance().setSessionFlag(false);
                    ToastUtil.show("用户取消支付");
                    break;
            }
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
