package percent.smooth.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * Stand-in for PercentSmoothHandler's SmoothHandler (under the name the app uses): the library is
 * not served; only the members the app calls. It moves the target's percent to a goal in steps on
 * the main looper, calling setPercent about every frame, linearly over the given time. A percent
 * set from outside while it moves (reported through syncPercent) stops the move.
 */
public class SmoothHandler extends Handler {

    private static final int MSG_STEP = 1;

    private static final long FRAME_MILLIS = 16;

    /** Time for a move over the whole range, 0 to 1, when none is given. */
    private static final long FULL_RANGE_MILLIS = 1000;

    private final WeakReference<? extends SmoothTarget> targetRef;

    private float from;

    private float to;

    private long startTime;

    private long duration;

    /** True while the handler itself sets the percent. */
    private boolean stepping;

    public SmoothHandler(WeakReference<? extends SmoothTarget> targetRef) {
        super(Looper.getMainLooper());
        this.targetRef = targetRef;
    }

    /**
     * The target's percent is now percent. When it was set from outside, the move stops.
     */
    public void syncPercent(float percent) {
        if (!stepping) {
            removeMessages(MSG_STEP);
        }
    }

    public void smoothTo(float percent) {
        SmoothTarget target = targetRef.get();
        if (target == null) {
            return;
        }
        smoothToWithDuration(percent, (long) (Math.abs(percent - target.getPercent()) * FULL_RANGE_MILLIS));
    }

    public void smoothToWithDuration(float percent, long durationMillis) {
        SmoothTarget target = targetRef.get();
        if (target == null) {
            return;
        }
        removeMessages(MSG_STEP);
        from = target.getPercent();
        to = percent;
        startTime = SystemClock.uptimeMillis();
        duration = durationMillis;
        sendEmptyMessage(MSG_STEP);
    }

    @Override
    public void handleMessage(Message msg) {
        SmoothTarget target = targetRef.get();
        if (msg.what != MSG_STEP || target == null) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - startTime;
        float fraction = duration <= 0 ? 1f : Math.min(1f, elapsed / (float) duration);
        stepping = true;
        try {
            target.setPercent(from + (to - from) * fraction);
        } finally {
            stepping = false;
        }
        if (fraction < 1f) {
            sendEmptyMessageDelayed(MSG_STEP, FRAME_MILLIS);
        }
    }
}
