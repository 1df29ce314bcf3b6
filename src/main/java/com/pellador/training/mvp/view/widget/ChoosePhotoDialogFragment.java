/*
 * Shows a bottom sheet with three choices and reports the chosen photo source to the hosting
 * activity. The camera and album clicks call the matching OnChoosePhotoListener method only when
 * the activity implements that interface, so a host without it just sees the dialog close. Cancel
 * closes the dialog with no callback. Each click dismisses the dialog after any callback has run.
 */
package com.pellador.training.mvp.view.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pellador.training.R;

/**
 * 选择照片来源的对话框，由ContextModule2提供给上传页面
 * 拍照或从相册选择交给实现了OnChoosePhotoListener的宿主Activity，然后关闭
 */
public class ChoosePhotoDialogFragment extends DialogFragment {

    /**
     * 宿主Activity实现此接口以接收选择的照片来源
     */
    public interface OnChoosePhotoListener {
        void onChooseCamera();

        void onChooseAlbum();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottom_dialog, container, false);
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs on every click, so getActivity() is read at click time. A null
                // activity fails instanceof, and then no callback is made.
                if (getActivity() instanceof OnChoosePhotoListener) {
                    ((OnChoosePhotoListener) getActivity()).onChooseCamera();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof OnChoosePhotoListener) {
                    ((OnChoosePhotoListener) getActivity()).onChooseAlbum();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
