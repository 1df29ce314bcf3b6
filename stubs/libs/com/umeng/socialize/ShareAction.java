package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * Stand-in for Umeng share's ShareAction: the library is not served; only the members the app
 * calls. A share service: open shows no board and sends nothing; it reports, on the main thread,
 * that the share to the first listed platform succeeded.
 */
public class ShareAction {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];

    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open(ShareBoardConfig config) {
        final UMShareListener shareListener = listener;
        final SHARE_MEDIA platform = displayList.length > 0 ? displayList[0] : null;
        if (shareListener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                shareListener.onStart(platform);
                shareListener.onResult(platform);
            }
        });
    }
}
