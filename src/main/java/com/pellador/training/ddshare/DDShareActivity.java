/*
 * Receives DingTalk's authorization result: handleIntent dispatches the intent to onResp, which
 * reopens RegisteredLoginActivity on every outcome, adding the code as ding_code only for a
 * successful SendAuth response, and then closes this activity. An intent that handleIntent does
 * not accept closes it at once.
 */
package com.pellador.training.ddshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;

/**
 * 功能：  钉钉登录回调activity（钉钉要求在 <applicationId>.ddshare 包下），授权码以 ding_code 交给登录页
 */

public class DDShareActivity extends Activity implements IDDAPIEventHandler {
    private IDDShareApi ddShareApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ddShareApi = DDShareApiFactory.createDDShareApi(this, "YOUR_DINGTALK_APP_ID", true);
        // 不是钉钉发来的结果时直接关闭
        if (!ddShareApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for a reused instance; the new intent is dispatched as
        // in onCreate.
        setIntent(intent);
        ddShareApi.handleIntent(intent, this);
    }

    /**
     * Requests from DingTalk are ignored; only responses matter here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    // 钉钉返回的授权结果回调到onResp方法；登录页发起授权时已关闭，这里重新打开它
    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent(this, RegisteredLoginActivity.class);
        // A success that is not a SendAuth response falls through to the failure toast.
        if (resp instanceof SendAuth.Resp && resp.mErrCode == BaseResp.ErrCode.ERR_OK) {
            intent.putExtra("ding_code", ((SendAuth.Resp) resp).code);
        } else if (resp.mErrCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtil.show("取消了");
        } else {
            ToastUtil.show("失败：" + resp.mErrStr);
        }
        // Runs for every outcome, so the login page returns even after a cancel or failure, just
        // without ding_code.
        startActivity(intent);
        finish();
    }
}
