/*
 * Splash screen with a one-time consent step. initData asks the presenter for the agreements, and
 * showAgreements stores them in two fields. When isFirstEnter() is false, the screen plays the
 * animated splash and after 2500 ms shows a dialog that reads those two fields. Agreeing opens
 * MainActivity; refusing clears the flag and closes the screen. Otherwise the static splash is
 * loaded and MainActivity opens at once. onDestroy removes every pending post, so the delayed
 * dialog never runs after the activity is gone.
 */
package com.pellador.training.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pellador.baseDev.ImageLoader;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.component.SplashComponentImpl;
import com.pellador.training.di.factory.UserModule2;
import com.pellador.training.presenter.AgreementPresenter;
import com.pellador.training.view.contract.AgreementView;
import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.FirstAppAuthDialog;

import java.util.List;

public class SplashActivity extends BaseActivity<AgreementPresenter> implements AgreementView {
    private Activity activity = this;
    private Handler handler;
    private ImageView splashImg;
    private AgreementRes userAgreement;
    private AgreementRes privacyAgreement;
    private FirstAppAuthDialog dialog;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.loadAgreement();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        SplashComponentImpl.builder().setModule(new UserModule2(this)).build().inject(this);
        splashImg = findViewById(R.id.splash_img);
        handler = new Handler();
        // The flag is set before the dialog appears. Only the refuse button sets it back, so
        // leaving the screen any other way keeps it set.
        if (!PelladorApplication.getInstance().isFirstEnter()) {
            PelladorApplication.getInstance().setFirstEnter(true);
            Glide.with(activity).asGif().load(R.drawable.splash_anim).into(splashImg);
            // The agreement fields are read when this task runs, not when it is posted. Results
            // that arrive within the 2500 ms delay reach the dialog.
            handler.postDelayed(() -> {
                Glide.with(activity).asGif().load(R.drawable.splash_anim).into(splashImg);
                dialog = new FirstAppAuthDialog(activity);
                dialog.show();
                // Either agreement may still be null here, if loading has not returned or has
                // failed. onAgreementError stores nothing.
                dialog.setUserAgreement(userAgreement);
                dialog.setPrivacyAgreement(privacyAgreement);
                dialog.setAgreeListener(view -> {
                    startActivity(new Intent(activity, MainActivity.class));
                    finish();
                });
                dialog.setNoAgreeListener(view -> {
                    PelladorApplication.getInstance().setFirstEnter(false);
                    finish();
                });
            }, 2500);
        } else {
            // Later launches skip the dialog and go straight to the main screen.
            ImageLoader.getInstance().loadImage(R.drawable.splash, splashImg);
            startActivity(new Intent(activity, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null removes every callback and message on this handler, including the
            // delayed dialog task.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onAgreementError(int code, String msg) {

    }

    @Override
    public void showAgreements(List<AgreementRes> agreementRes) {
        // A null list leaves both agreement fields as they were.
        if (agreementRes != null) {
            for (int i = 0; i < agreementRes.size(); i++) {
                // Every entry whose type description does not match goes to privacyAgreement, so
                // the last such entry wins. For example, [user, privacy, other] leaves
                // privacyAgreement set to other.
                if ("用户协议".equals(agreementRes.get(i).getType_desc())) {
                    userAgreement = agreementRes.get(i);
                } else {
                    privacyAgreement = agreementRes.get(i);
                }
            }
        }
    }
}
