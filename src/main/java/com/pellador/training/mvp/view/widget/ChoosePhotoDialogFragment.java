package com.pellador.training.mvp.view.widget;

import androidx.fragment.app.DialogFragment;

/**
 * 选择照片来源的对话框，由ContextModule2提供给上传页面
 */
public class ChoosePhotoDialogFragment extends DialogFragment {
}
