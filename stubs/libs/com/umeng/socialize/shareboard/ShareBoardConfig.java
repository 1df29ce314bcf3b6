package com.umeng.socialize.shareboard;

/**
 * Stand-in for Umeng share's ShareBoardConfig: the library is not served; only the members the app
 * calls. The stand-in shows no share board, so these settings style nothing.
 */
public class ShareBoardConfig {

    public static final int SHAREBOARD_POSITION_BOTTOM = 3;

    public static final int BG_SHAPE_CIRCULAR = 1;

    public ShareBoardConfig setShareboardPostion(int position) {
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        return this;
    }

    public ShareBoardConfig setTitleVisibility(boolean visible) {
        return this;
    }

    public ShareBoardConfig setCancelButtonBackground(int color) {
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        return this;
    }
}
