package smooth.percent.core;

/**
 * Stand-in for PercentSmoothHandler's ISmoothTarget (under the second name the app uses): the
 * library is not served; only the members the app calls. The same interface as
 * percent.smooth.handler.SmoothTarget.
 */
public interface SmoothTarget extends percent.smooth.handler.SmoothTarget {
}
