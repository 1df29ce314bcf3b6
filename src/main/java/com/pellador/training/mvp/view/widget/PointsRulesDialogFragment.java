/*
 * Centred dialog listing four rule texts, with one button that dismisses it. newInstance packs the
 * four strings into a single array in the arguments, and onCreateView pairs them by index with the
 * four rule views. onStart then sets the window's gravity, width and animation once the dialog
 * exists.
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

/**
 * 积分规则：显示排行榜页面传入的四条规则说明
 */
public class PointsRulesDialogFragment extends DialogFragment {
    /**
     * The four rules travel in the arguments, so they survive when the system recreates the
     * fragment.
     */
    private static final String ARG_RULES = "PointsRulesDialogFragment";

    public static PointsRulesDialogFragment newInstance(String ruleOne, String ruleTwo,
                                                        String ruleThree, String ruleFour) {
        Bundle args = new Bundle();
        // Order matters: index 0 goes to rule_one, on through index 3 to rule_four. A null entry
        // simply leaves its view empty.
        args.putStringArray(ARG_RULES, new String[]{ruleOne, ruleTwo, ruleThree, ruleFour});
        PointsRulesDialogFragment fragment = new PointsRulesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_points_rules, container, false);
        TextView[] ruleViews = {
                (TextView) view.findViewById(R.id.rule_one),
                (TextView) view.findViewById(R.id.rule_two),
                (TextView) view.findViewById(R.id.rule_three),
                (TextView) view.findViewById(R.id.rule_four)
        };
        String[] rules = getArguments() != null ? getArguments().getStringArray(ARG_RULES) : null;
        // With no arguments or no array, the loop does not run and the views keep their layout
        // text. The array from newInstance always has as many entries as ruleViews.
        for (int i = 0; rules != null && i < ruleViews.length; i++) {
            ruleViews[i].setText(rules[i]);
        }
        view.findViewById(R.id.know).setOnClickListener(new View.OnClickListener() {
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
        // onStart runs after the dialog is created, so getWindow is available here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The metrics give the display width in pixels, and the width line takes 80 percent of it,
        // truncated by the int cast. For example, 1080 px gives 864.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // 80% of the display width, as the other centred dialogs.
        params.width = (int) ((double) displayMetrics.widthPixels * 0.8);
        params.windowAnimations = R.style.PopupAnimation;
        window.setAttributes(params);
    }
}
