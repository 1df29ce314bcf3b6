package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.h.b;
import com.shuyu.gsyvideoplayer.h.d_2;
import com.shuyu.gsyvideoplayer.h.g_2;
import com.shuyu.gsyvideoplayer.utils.l;

import java.io.IOException;
import java.util.HashMap;

/**
 * Stand-in for GSYVideoPlayer's player view: the library is not served; only the members the app
 * calls (including those it calls on its subclass LandLayoutVideo). It decodes and shows no video.
 * It keeps the URL, reads the media's length through MediaMetadataRetriever, and keeps the play
 * position by SystemClock on the main looper: the position advances while playing, starts at the
 * seek-on-start position, stops on pause and ends at the media's length. The progress listener is
 * told the position every second while playing and the length is known.
 */
public class GSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;

    public static final int CURRENT_STATE_PREPAREING = 1;

    public static final int CURRENT_STATE_PLAYING = 2;

    public static final int CURRENT_STATE_PAUSE = 5;

    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    public static final int CURRENT_STATE_ERROR = 7;

    private static final int FULLSCREEN_ID = View.generateViewId();

    private static final long PROGRESS_INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final TextView titleTextView;

    private final ImageView backButton;

    private final ImageView fullscreenButton;

    private final ImageView lockButton;

    private View thumbImageView;

    private String url;

    private String title;

    private int currentState = CURRENT_STATE_NORMAL;

    /** Media length in ms; 0 when it could not be read. */
    private long duration;

    private long seekOnStart;

    /** Position at the last start or pause, in ms. */
    private long startPosition;

    private long startUptime;

    private boolean pauseBeforePrepared;

    /** Marks the pending prepare; a start or release replaces it, so a late result is dropped. */
    private Object prepareToken;

    /** The player that took over this one's playback (full window and back), if any. */
    private GSYVideoPlayer handedTo;

    private d_2 progressListener;

    private b videoAllCallBack;

    private g_2 lockClickListener;

    private boolean needLockFull;

    private boolean locked;

    private boolean ifCurrentIsFullscreen;

    /** For the full-window player: the player it was opened from. */
    private GSYVideoPlayer smallPlayer;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            long position = currentPosition();
            if (duration > 0 && position >= duration) {
                startPosition = duration;
                setState(CURRENT_STATE_AUTO_COMPLETE);
            } else {
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
            if (progressListener != null && duration > 0) {
                progressListener.a((int) (position * 100 / duration), 0, (int) position, (int) duration);
            }
        }
    };

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP));
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        titleTextView.setPadding(size, 0, 0, 0);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        lockButton = new ImageView(context);
        lockButton.setImageResource(android.R.drawable.ic_lock_lock);
        lockButton.setVisibility(GONE);
        addView(lockButton, new LayoutParams(size, size, Gravity.CENTER_VERTICAL | Gravity.START));
        lockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                locked = !locked;
                backButton.setEnabled(!locked);
                fullscreenButton.setEnabled(!locked);
                if (lockClickListener != null) {
                    lockClickListener.a(view, locked);
                }
            }
        });
    }

    /**
     * Takes the URL to play and shows the title. Playback starts with startPlayLogic.
     */
    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
    }

    public void setThumbImageView(View thumbImageView) {
        if (this.thumbImageView != null) {
            removeView(this.thumbImageView);
        }
        this.thumbImageView = thumbImageView;
        if (thumbImageView != null) {
            addView(thumbImageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            thumbImageView.setVisibility(currentState == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
        }
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setVideoAllCallBack(b videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(d_2 progressListener) {
        this.progressListener = progressListener;
    }

    public void setLockClickListener(g_2 lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    /**
     * The position, in ms, that the next start begins at.
     */
    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public int getCurrentState() {
        return currentState;
    }

    public int getCurrentPositionWhenPlaying() {
        return (int) currentPosition();
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * isIfCurrentIsFullscreen
     */
    public boolean E() {
        return ifCurrentIsFullscreen;
    }

    /**
     * startPlayLogic: prepares the URL (reads the media length off the main thread), then plays
     * from the seek-on-start position.
     */
    public void c0() {
        handler.removeCallbacks(progressTask);
        final Object token = new Object();
        prepareToken = token;
        final String source = url;
        pauseBeforePrepared = false;
        startPosition = 0;
        setState(CURRENT_STATE_PREPAREING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final long length = readDuration(source);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        GSYVideoPlayer holder = GSYVideoPlayer.this;
                        while (holder.handedTo != null) {
                            holder = holder.handedTo;
                        }
                        if (holder.prepareToken == token) {
                            holder.onPrepared(length);
                        }
                    }
                });
            }
        }, "gsy-prepare").start();
    }

    /**
     * onVideoResume
     */
    public void m() {
        if (currentState == CURRENT_STATE_PREPAREING) {
            pauseBeforePrepared = false;
        } else if (currentState == CURRENT_STATE_PAUSE) {
            startClock();
        }
    }

    /**
     * onVideoPause
     */
    public void d() {
        if (currentState == CURRENT_STATE_PREPAREING) {
            pauseBeforePrepared = true;
        } else if (currentState == CURRENT_STATE_PLAYING) {
            startPosition = currentPosition();
            handler.removeCallbacks(progressTask);
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * release
     */
    public void S() {
        prepareToken = null;
        handler.removeCallbacks(progressTask);
        startPosition = 0;
        setState(CURRENT_STATE_NORMAL);
    }

    /**
     * The full-window player of this player's activity, or null when none is open.
     */
    public GSYVideoPlayer getFullWindowPlayer() {
        Activity activity = activityOf(getContext());
        if (activity == null) {
            return null;
        }
        View full = activity.findViewById(FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /**
     * startWindowFullscreen: opens a player over the whole activity that carries on from this
     * one. actionBar and statusBar ask to hide these while it is open.
     */
    public GSYVideoPlayer D1(Context context, boolean actionBar, boolean statusBar) {
        final Activity activity = activityOf(context);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        GSYVideoPlayer old = getFullWindowPlayer();
        if (old != null) {
            content.removeView(old);
        }
        GSYVideoPlayer full = new GSYVideoPlayer(activity);
        full.setId(FULLSCREEN_ID);
        full.ifCurrentIsFullscreen = true;
        full.smallPlayer = this;
        full.setUp(url, title);
        full.progressListener = progressListener;
        full.videoAllCallBack = videoAllCallBack;
        full.lockClickListener = lockClickListener;
        full.lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
        OnClickListener back = new OnClickListener() {
            @Override
            public void onClick(View view) {
                backFromWindowFull(activity);
            }
        };
        full.backButton.setOnClickListener(back);
        full.fullscreenButton.setOnClickListener(back);
        full.takeClockFrom(this);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
        return full;
    }

    /**
     * onConfigurationChanged: landscape opens the full-window player, portrait closes it.
     */
    public void v1(Activity activity, Configuration newConfig, l orientationUtils, boolean actionBar, boolean statusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!E() && getFullWindowPlayer() == null) {
                D1(activity, actionBar, statusBar);
            }
        } else {
            backFromWindowFull(activity);
            if (orientationUtils != null) {
                orientationUtils.I(true);
            }
        }
    }

    /**
     * Closes the activity's full-window player and hands its position back to the player it was
     * opened from. Returns whether one was open.
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return false;
        }
        View view = activity.findViewById(FULLSCREEN_ID);
        if (!(view instanceof GSYVideoPlayer)) {
            return false;
        }
        GSYVideoPlayer full = (GSYVideoPlayer) view;
        full.smallPlayer.takeClockFrom(full);
        ((ViewGroup) full.getParent()).removeView(full);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (activity.getActionBar() != null) {
            activity.getActionBar().show();
        }
        if (full.videoAllCallBack != null) {
            full.videoAllCallBack.W1(full.url, full.title, full);
        }
        return true;
    }

    /**
     * Carries on the playback of other in this player; other stops keeping time.
     */
    private void takeClockFrom(GSYVideoPlayer other) {
        other.handler.removeCallbacks(other.progressTask);
        other.handedTo = this;
        handedTo = null;
        prepareToken = other.prepareToken;
        other.prepareToken = null;
        duration = other.duration;
        seekOnStart = other.seekOnStart;
        pauseBeforePrepared = other.pauseBeforePrepared;
        startPosition = other.currentPosition();
        int state = other.currentState;
        if (state == CURRENT_STATE_PLAYING) {
            startClock();
        } else {
            setState(state);
        }
    }

    private void onPrepared(long length) {
        if (length < 0) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        duration = length;
        startPosition = seekOnStart > 0 ? seekOnStart : 0;
        seekOnStart = 0;
        if (pauseBeforePrepared) {
            setState(CURRENT_STATE_PAUSE);
        } else {
            startClock();
        }
        if (videoAllCallBack != null) {
            videoAllCallBack.p3(url, title, this);
        }
    }

    private void startClock() {
        startUptime = SystemClock.uptimeMillis();
        setState(CURRENT_STATE_PLAYING);
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, PROGRESS_INTERVAL);
    }

    private long currentPosition() {
        if (currentState == CURRENT_STATE_PLAYING) {
            long position = startPosition + SystemClock.uptimeMillis() - startUptime;
            return duration > 0 ? Math.min(position, duration) : position;
        }
        if (currentState == CURRENT_STATE_PAUSE || currentState == CURRENT_STATE_AUTO_COMPLETE) {
            return startPosition;
        }
        return 0;
    }

    private void setState(int state) {
        currentState = state;
        if (thumbImageView != null) {
            thumbImageView.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
        }
    }

    /**
     * The media length in ms, 0 when the source does not tell it, -1 when the source cannot be
     * opened.
     */
    private static long readDuration(String source) {
        if (source == null || source.isEmpty()) {
            return -1;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                retriever.setDataSource(source, new HashMap<String, String>());
            } else {
                retriever.setDataSource(source);
            }
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return length == null ? 0 : Long.parseLong(length);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // nothing was held open
            }
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
