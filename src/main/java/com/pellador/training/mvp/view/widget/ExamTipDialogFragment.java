/*
 * Shows a cancelable dialog whose title text is a string passed to newInstance; tapping the know
 * label closes it.
 */
package com.pellador.training.mvp.view.widget;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pellador.training.R;

public class ExamTipDialogFragment extends DialogFragment {
    /**
     * The key under which newInstance stores the text in the arguments bundle, read back in
     * onCreateView.
     */
    private static final String ARG_TIP = "ExamTipDialogFragment";
    private String tipText;

    /**
     * The text travels in the fragment's arguments rather than a constructor, because arguments
     * are kept when the system recreates the fragment.
     */
    public static ExamTipDialogFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_TIP, content);
        ExamTipDialogFragment fragment = new ExamTipDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.exam_tip_dialog, container, false);
        TextView know = view.findViewById(R.id.know);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        // With no arguments, tipText keeps its previous value, null on a fresh instance, and a
        // TextView shows null as empty text.
        if (getArguments() != null) {
            tipText = getArguments().getString(ARG_TIP);
        }
        dialogTitle.setText(tipText);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the appraisal dialog, this one closes on back press or an outside touch.
        setCancelable(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // 80 percent of the display width, truncated: 720 pixels gives 576. The height is not set
        // here, so it stays at the window's existing value.
        params.width = (int) ((double) displayMetrics.widthPixels * 0.8);
        params.windowAnimations = R.style.PopupAnimation;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        // Removing the window background leaves the inflated layout as the only visible
        // background.
        window.setBackgroundDrawable(null);
    }

}
