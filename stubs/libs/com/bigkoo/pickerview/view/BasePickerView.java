package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for Android-PickerView's BasePickerView: the library is not served; only the members
 * the app calls, under their real names and their short names. The picker is a dialog at the
 * bottom of the screen: the caller's layout (or a title bar with cancel and submit) above the
 * columns the subclass builds.
 */
public abstract class BasePickerView {

    protected final PickerOptions options;

    /** The caller's layout root, or the title bar; handed to the select listener. */
    protected View clickView;

    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    /**
     * Builds the columns, once, when the picker is first shown.
     */
    protected abstract View createColumns(Context context);

    /**
     * Brings the columns up to date with the data before each showing.
     */
    protected abstract void refresh();

    /**
     * Tells the select listener what is chosen.
     */
    public abstract void returnData();

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        refresh();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * show
     */
    public void x() {
        show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * dismiss
     */
    public void f() {
        dismiss();
    }

    private Dialog createDialog() {
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);
        if (options.layoutRes != 0) {
            clickView = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
        } else {
            clickView = createTitleBar(context);
        }
        root.addView(clickView);
        root.addView(createColumns(context));
        if (options.layoutRes != 0 && options.customListener != null) {
            options.customListener.customLayout(clickView);
        }
        Dialog created = new Dialog(context);
        created.requestWindowFeature(Window.FEATURE_NO_TITLE);
        created.setContentView(root);
        created.setCanceledOnTouchOutside(options.cancelable);
        if (created.getWindow() != null) {
            created.getWindow().setGravity(Gravity.BOTTOM);
        }
        return created;
    }

    private View createTitleBar(Context context) {
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setPadding(padding, padding, padding, padding);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(options.textColorCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(options.textColorConfirm);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }
}
