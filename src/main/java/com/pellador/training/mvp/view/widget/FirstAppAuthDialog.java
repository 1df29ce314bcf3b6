/*
 * Shows a consent dialog that cannot be cancelled, whose message contains two tappable names that
 * open the user agreement and the privacy policy. The caller passes both AgreementRes objects and
 * the agree and disagree click listeners. onCreate inflates the layout, looks up the views, builds
 * the linked message and sets the width. The listener setters use views found in onCreate, so the
 * dialog must be created first, for example by show(). The agreement setters may be called at any
 * time before a link is tapped, because the spans read those fields only on click.
 */
package com.pellador.training.mvp.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.view.activity.AgreementActivity;

public class FirstAppAuthDialog extends Dialog {
    /**
     * Either agreement may be null. Tapping its link then does nothing.
     */
    private AgreementRes userAgreement;
    private AgreementRes privacyAgreement;
    private TextView titleView;
    private TextView messageView;
    private TextView noAgreeView;
    private TextView agreeView;
    private Context context;
    public FirstAppAuthDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog2);
        this.context=context;
    }

    /**
     * Character ranges are fixed: 50 to 56 marks the user agreement and 57 to 63 the privacy
     * policy, so contract_tip must place those names at exactly these offsets. setSpan throws
     * IndexOutOfBoundsException if the string is shorter than 63 characters.
     */
    private SpannableString buildContractText() {
        SpannableString spannableString=new SpannableString(context.getString(R.string.contract_tip));

        //设置用户协议点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                if(userAgreement!=null)
                    AgreementActivity.start(context,userAgreement.getType_desc(),userAgreement.getContent());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super drops both the underline and the default link
                // colour. The ForegroundColorSpan on the same range supplies the colour instead.
                ds.setUnderlineText(false);    //去除超链接的下划线
            }
        }, 50, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorPrimary)),50,56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置隐私政策点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私政策
                if(privacyAgreement!=null)
                    AgreementActivity.start(context,privacyAgreement.getType_desc(),privacyAgreement.getContent());
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 57, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorPrimary)),57,63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * An empty message leaves the view untouched. LinkMovementMethod is what lets the
     * ClickableSpans receive taps.
     */
    private void setMessage(CharSequence message){
        if(!TextUtils.isEmpty(message)){
            messageView.setText(message);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setAgreeListener(View.OnClickListener listener){
        agreeView.setOnClickListener(listener);
    }

    public void setNoAgreeListener(View.OnClickListener listener){
        noAgreeView.setOnClickListener(listener);
    }

    public void setPrivacyAgreement(AgreementRes privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setUserAgreement(AgreementRes userAgreement) {
        this.userAgreement = userAgreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_app_auth);
        titleView= findViewById(R.id.tv_title);
        messageView= findViewById(R.id.tv_message);
        noAgreeView= findViewById(R.id.tv_no_agree);
        agreeView= findViewById(R.id.tv_agree);
        setMessage(buildContractText());
        //设置宽度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 80% of the screen width, e.g. 1080 px gives 864 px.
        lp.width=(int)(context.getResources().getDisplayMetrics().widthPixels*0.8);
        getWindow().setAttributes(lp);
        // Neither a back press nor an outside tap closes the dialog, so it stays until code calls
        // dismiss, such as a button listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
