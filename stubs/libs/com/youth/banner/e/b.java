package com.youth.banner.e;

/**
 * Stand-in for Banner 1.4's OnBannerListener (short name b): the library is not served; only the
 * members the app calls.
 */
public interface b {

    /**
     * OnBannerClick: position is the index of the clicked image in the list given to the banner.
     */
    void w(int position);
}
