package com.pellador.training.dev.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信分享的回调
 */
public class WXEntryActivity extends WXCallbackActivity {
}
