/*
 * Shows the confirmation screen after a sign-up. initView reads status, classroom, time and id
 * from the launching Intent and fills three bound text views, so it needs those fields bound
 * before it runs. Each of the two buttons opens another screen and closes this one.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.training.R;
import com.pellador.training.di.component.SignUpFinishComponentImpl;
import com.pellador.training.di.factory.StudyModule;
import com.pellador.training.presenter.StudyPresenter2;
import com.pellador.training.view.contract.BareView;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

public class SignUpFinishActivity extends BaseActivity<StudyPresenter2> implements BareView {
    @BindView(R.id.classroom)
    TextView mClassroom;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.status_info)
    TextView mStatusInfo;

    private String status;
    private String classroom;
    private String time;
    private int id;

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the component from a StudyModule holding this activity and injects into this
        // activity before any extras are read.
        SignUpFinishComponentImpl.builder().setModule(new StudyModule(this)).build().inject(this);
        status = getIntent().getStringExtra("status");
        classroom = getIntent().getStringExtra("classroom");
        time = getIntent().getStringExtra("time");
        // id is -1 when the Intent carries no "id" extra.
        id = getIntent().getIntExtra("id", -1);
        // Putting the constant first means a missing status gives null and simply fails the test.
        // Any value other than "data" leaves the text the layout already has.
        if ("data".equals(status)) {
            mStatusInfo.setText("资料已补充完整");
        }
        // A missing extra gives null here, and TextView shows null as empty text.
        mClassroom.setText(classroom);
        mTime.setText(time);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign_up_finish;
    }

    /**
     * Both branches call finish after starting their target, so this screen does not stay under
     * the new one.
     */
    @OnClick({R.id.return_home, R.id.see_my_course})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_home:
                startActivityByClass(MainActivity.class);
                finish();
                break;
            case R.id.see_my_course:
                startActivity(new Intent(this, StudyListActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
