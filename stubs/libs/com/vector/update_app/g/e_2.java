package com.vector.update_app.g;

/**
 * Stand-in for a static flag of update-app's utils package (short name e_2.a): the library is not
 * served; only the members the app calls. The app shows its "new version" mark while it is set.
 */
public class e_2 {

    /**
     * Whether the last update check found a newer version.
     */
    public static boolean a;
}
