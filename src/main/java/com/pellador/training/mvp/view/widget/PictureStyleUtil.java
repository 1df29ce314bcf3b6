package com.pellador.training.mvp.view.widget;

import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * 图片选择器（PictureSelector）的界面样式
 */
public class PictureStyleUtil {

    /**
     * @return 传给PictureSelectionModel.setPictureStyle的样式
     */
    public static PictureParameterStyle getStyle() {
        return PictureParameterStyle.ofDefaultStyle();
    }

    /**
     * 同getStyle
     */
    public static PictureParameterStyle createImageEngine() {
        return getStyle();
    }
}
