/*
 * Shows a centred dialog with a title and body text passed in at creation. newInstance stores both
 * strings in the fragment's arguments Bundle, so they survive recreation. onCreateView reads them
 * back into fields and into the two TextViews, and onStart then resizes and styles the dialog
 * window.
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

public class AgreementDialog extends DialogFragment {
    /**
     * Bundle key for the body text. The title uses the literal key "title", so the two keys must
     * stay distinct or one value would overwrite the other.
     */
    private static final String MESSAGE_KEY = "AgreementDialogFragment";
    private String title;
    private String message;

    public static AgreementDialog newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString(MESSAGE_KEY, content);
        args.putString("title", title);
        AgreementDialog fragment = new AgreementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content view is attached, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.agreement_dialog, container, false);
        TextView title = view.findViewById(R.id.agreement_title);
        TextView message = view.findViewById(R.id.agreement_message);

        // Without arguments both fields stay null and the two TextViews are given null text.
        if (getArguments() != null) {
            this.title = getArguments().getString("title");
            this.message = getArguments().getString(MESSAGE_KEY);
        }

        title.setText(this.title);
        message.setText(this.message);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Allows the dialog to be cancelled, for example by a back press.
        setCancelable(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Size is a fraction of the full display, e.g. a 1080 by 1920 pixel display gives a 972 by
        // 1152 window.
        wlp.width = (int) (width * 0.9);
        wlp.height = (int) (height * 0.6);
        wlp.windowAnimations = R.style.PopupAnimation;
        wlp.dimAmount = 0.4f;
        window.setAttributes(wlp);
        // Removes the window's default background so only the inflated layout's own background is
        // drawn.
        window.setBackgroundDrawable(null);
    }

}
