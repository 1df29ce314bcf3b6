package com.vector.update_app.g;

/**
 * Stand-in for a static flag of update-app's utils package (short name e_2.a): the library is not
 * served; only the members the app calls. The app offers its update check while it is set.
 */
public class e_2 {

    /**
     * Whether a newer version may be had: set until an update check finds none, and after a check
     * that finds one.
     */
    public static boolean a = true;
}
