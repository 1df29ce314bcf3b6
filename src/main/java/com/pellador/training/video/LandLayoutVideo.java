/*
 * A GSYVideoPlayer subclass that adds no behaviour. Its two constructors let it be created in code
 * or inflated from layout XML with attributes.
 */
package com.pellador.training.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * 课程视频播放器，在布局中声明；横屏时由GSYVideoPlayer打开全屏播放器
 */
public class LandLayoutVideo extends GSYVideoPlayer {

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
