package percent.smooth.handler;

/**
 * Stand-in for PercentSmoothHandler's ISmoothTarget (under the name the app uses): the library is
 * not served; only the members the app calls. A view whose percent SmoothHandler moves.
 */
public interface SmoothTarget {

    float getPercent();

    void setPercent(float percent);

    void setSmoothPercent(float percent);

    void setSmoothPercent(float percent, long durationMillis);
}
