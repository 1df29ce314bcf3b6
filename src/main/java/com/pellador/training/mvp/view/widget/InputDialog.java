/*
 * Builds a text-input dialog with an optional title, optional positive and negative buttons and a
 * checkbox, configured through setters before it is shown. The setters only store values in
 * fields. onCreate calls initViews, which inflates the layout and copies those fields into the
 * views; onCreate runs once, on first show, so later setter calls do not reach the views. Both
 * buttons share one ButtonClickListener, which calls the matching listener, reports changed text
 * and the checkbox state to the positive listener, and then dismisses unless dismissOnClick was
 * cleared. Dismissing hides the soft keyboard first.
 */
package com.pellador.training.mvp.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pellador.training.R;

public class InputDialog extends Dialog {
    private EditText inputEditText;
    private TextView positiveButton;
    private TextView negativeButton;
    private TextView titleView;
    private CheckBox checkBox;
    private String inputText;
    private String titleText;
    private String hintText;
    private String positiveText;
    private String negativeText;
    private boolean hasPositive = false;
    private boolean hasNegative = false;
    private boolean checked = false;
    /**
     * Kept to inflate the layout, resolve string resources and read the display width.
     */
    private Context context;
    private InputDialogListener positiveListener;
    private InputDialogListener negativeListener;
    /**
     * Enforced by the LengthFilter that initViews installs; changing it after the dialog is
     * created has no effect.
     */
    private int maxLength = 500;
    private boolean dismissOnClick = true;

    public InputDialog(Context context) {
        // The dialog_style theme from the app's resources styles the dialog window.
        super(context, R.style.dialog_style);
        this.context = context;
    }

    /**
     * The keyboard is hidden before super.dismiss, while the dialog's window is still showing, so
     * the focused view and its window token can still be found.
     */
    @Override
    public void dismiss() {
        hideKeyboard();
        super.dismiss();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // If there is no input method service or no focused view, nothing is hidden.
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    /**
     * This must run after the setters, because it reads their fields once and copies them into
     * freshly inflated views.
     */
    public void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_dialog, null);
        setContentView(view);
        titleView = view.findViewById(R.id.dialog_input_title);
        inputEditText = view.findViewById(R.id.dialog_input_dialog_edit);
        positiveButton = view.findViewById(R.id.dialog_input_dialog_postive);
        negativeButton = view.findViewById(R.id.dialog_input_dialog_negative);
        checkBox = view.findViewById(R.id.dialog_input_check);
        checkBox.setChecked(checked);
        // A button is shown only if handleResult registered it; otherwise it is GONE and takes no
        // space.
        if (hasPositive) {
            positiveButton.setVisibility(View.VISIBLE);
        } else {
            positiveButton.setVisibility(View.GONE);
        }
        if (hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
        } else {
            negativeButton.setVisibility(View.GONE);
        }
        // The title view is hidden when titleText is null or empty.
        if (TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        }
        // The cursor is moved to the end of any preset text, e.g. "abc" puts the selection at
        // index 3.
        inputEditText.setText(inputText);
        if (inputText != null) {
            inputEditText.setSelection(inputText.length());
        }
        // A null or empty hint leaves whatever hint the layout defines.
        if (!TextUtils.isEmpty(hintText)) {
            inputEditText.setHint(hintText);
        }
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);
        // One listener instance serves both buttons and tells them apart by view id.
        ButtonClickListener listener = new ButtonClickListener();
        positiveButton.setOnClickListener(listener);
        negativeButton.setOnClickListener(listener);
        // setFilters replaces any filters declared in the layout; LengthFilter stops input, typed
        // or pasted, once it reaches maxLength characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        inputEditText.setFilters(filters);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The width is 80 percent of the screen width in pixels, truncated: 720 gives 576.
        double screen = context.getResources().getDisplayMetrics().widthPixels;
        params.width = (int) (screen * 0.8);
        dialogWindow.setAttributes(params);
    }

    /**
     * Registers a button: which must be DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, and
     * any other value is ignored. Example: handleResult(BUTTON_NEGATIVE, "Cancel", l) shows the
     * negative button labelled Cancel and routes its clicks to l.
     */
    public void handleResult(int which, String text, InputDialogListener listener) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                hasPositive = true;
                positiveText = text;
                setPositiveListener(listener);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                hasNegative = true;
                negativeText = text;
                setNegativeListener(listener);
                break;
        }
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setInputEditText(EditText editText) {
        this.inputEditText = editText;
    }

    public void setHint(String hint) {
        this.hintText = hint;
    }

    /**
     * The resource is resolved right away, so this replaces any earlier setInputText value.
     */
    public void setInputTextRes(int stringRes) {
        this.inputText = context.getString(stringRes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setMaxLength(int length) {
        this.maxLength = length;
    }

    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    public void setNegativeListener(InputDialogListener listener) {
        this.negativeListener = listener;
    }

    /**
     * This override stores the text for the in-layout title view instead of setting the window
     * title; initViews then shows it.
     */
    @Override
    public void setTitle(int stringRes) {
        this.titleText = context.getString(stringRes);
    }

    public void setPositiveListener(InputDialogListener listener) {
        this.positiveListener = listener;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * Dismissal happens after either button, whether or not a listener is set.
     */
    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (R.id.dialog_input_dialog_postive == v.getId()) {
                if (positiveListener != null) {
                    // onClick always runs first. onInputConfirmed follows only when the text
                    // differs from inputText. Example: preset "abc" edited to "abd" updates
                    // inputText and reports ("abd", checked). An unchanged text reports nothing,
                    // even if only the checkbox changed. A null preset never equals the text, so
                    // any text, even empty, is reported.
                    positiveListener.onClick(InputDialog.this, DialogInterface.BUTTON_POSITIVE);
                    String tempStr = inputEditText.getText().toString();
                    if (!tempStr.equals(inputText)) {
                        inputText = tempStr;
                        positiveListener.onInputConfirmed(inputText, checkBox.isChecked());
                    }
                }
            } else if (R.id.dialog_input_dialog_negative == v.getId()) {
                if (negativeListener != null) {
                    negativeListener.onClick(InputDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
            if (dismissOnClick) {
                InputDialog.this.dismiss();
            }
        }
    }

    /**
     * A single listener type handles both the button click and, for the positive button, the
     * confirmed text with the checkbox state.
     */
    public interface InputDialogListener extends DialogInterface.OnClickListener {

        void onInputConfirmed(String text, boolean checked);

    }

}
