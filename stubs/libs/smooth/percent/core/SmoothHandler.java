package smooth.percent.core;

import java.lang.ref.WeakReference;

/**
 * Stand-in for PercentSmoothHandler's SmoothHandler (under the second name the app uses): the
 * library is not served; only the members the app calls. The moving is done by
 * percent.smooth.handler.SmoothHandler; this copy names the timed move smoothToInDuration.
 */
public class SmoothHandler extends percent.smooth.handler.SmoothHandler {

    public SmoothHandler(WeakReference<? extends SmoothTarget> targetRef) {
        super(targetRef);
    }

    public void smoothToInDuration(float percent, long durationMillis) {
        smoothToWithDuration(percent, durationMillis);
    }
}
