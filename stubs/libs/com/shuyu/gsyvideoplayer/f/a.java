package com.shuyu.gsyvideoplayer.f;

import android.view.View;

import com.shuyu.gsyvideoplayer.h.b;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (short name a): the library is not served;
 * only the members the app calls. Options about touch gestures, rotation and animation have no
 * effect: the stand-in player has none of these.
 */
public class a {

    private View thumbImageView;

    private boolean needLockFull;

    private String url;

    private String videoTitle;

    private b videoAllCallBack;

    /**
     * setThumbImageView
     */
    public a Q(View thumbImageView) {
        this.thumbImageView = thumbImageView;
        return this;
    }

    /**
     * setIsTouchWiget
     */
    public a r(boolean isTouchWiget) {
        return this;
    }

    /**
     * setRotateViewAuto
     */
    public a E(boolean rotateViewAuto) {
        return this;
    }

    /**
     * setLockLand
     */
    public a u(boolean lockLand) {
        return this;
    }

    /**
     * setShowFullAnimation
     */
    public a K(boolean showFullAnimation) {
        return this;
    }

    /**
     * setNeedLockFull
     */
    public a x(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    /**
     * setSeekRatio
     */
    public a H(float seekRatio) {
        return this;
    }

    /**
     * setUrl
     */
    public a S(String url) {
        this.url = url;
        return this;
    }

    /**
     * setCacheWithPlay: nothing is downloaded, so nothing is cached.
     */
    public a g(boolean cacheWithPlay) {
        return this;
    }

    /**
     * setVideoTitle
     */
    public a U(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    /**
     * setVideoAllCallBack
     */
    public a T(b videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    /**
     * build: applies the options to the player.
     */
    public void a(GSYVideoPlayer player) {
        player.setThumbImageView(thumbImageView);
        player.setNeedLockFull(needLockFull);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setUp(url, videoTitle);
    }
}
