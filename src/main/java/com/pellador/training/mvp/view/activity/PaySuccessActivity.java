/*
 * Shows the result of a finished payment for the order number passed in the intent. initView
 * injects the presenter and reads order_no, and initData sends that number to the presenter.
 * showPaySuccess then fills in price, course, classroom and study time. The two buttons open the
 * study list, closing this screen, or the order details, which need that response. The presenter
 * must be injected before initData runs.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.training.R;
import com.pellador.training.di.component.PaySuccessActivityComponent;
import com.pellador.training.di.factory.PaySuccessModule;
import com.pellador.training.mvp.model.entity.res.PaySuccessRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.presenter.PaymentPresenter;
import com.pellador.training.view.contract.PaySuccessView;
import com.pellador.training.util.StatusBarUtils;

public class PaySuccessActivity extends BaseActivity<PaymentPresenter> implements PaySuccessView {

    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.choose_course)
    TextView mChooseCourse;
    @BindView(R.id.choose_classroom)
    TextView mChooseClassRoom;
    @BindView(R.id.study_time)
    TextView mStudyTime;


    /**
     * Read from the order_no extra, which PayActivity sets when the status poll reports success.
     */
    private String orderNo;
    private int orderId;
    /**
     * Last non-null response, needed by the order-detail button.
     */
    private PaySuccessRes paySuccessInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        PaySuccessActivityComponent
                .builder()
                .setModule(new PaySuccessModule(this))
                .build()
                .inject(this);
        StatusBarUtils.setStatusBar(this, true, false, R.color.white);
        orderNo = getIntent().getStringExtra("order_no");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sends the order number; the reply arrives in showPaySuccess, and errors arrive in
        // onPayError.
        mPresenter.submitPaySuccess(orderNo);
    }

    @OnClick({R.id.my_study, R.id.order_detail})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_study:
                // Finishing means Back from the study list does not return to this screen.
                startActivity(new Intent(this, StudyListActivity.class));
                finish();
                break;
            case R.id.order_detail:
                // paySuccessInfo is set only by showPaySuccess with a non-null result. This branch
                // does nothing until that response has arrived.
                if (paySuccessInfo == null) {
                    break;
                }
                Intent intent = new Intent(this, OrderDetailActivity.class);
                // The order id comes from the server response, not from the intent.
                intent.putExtra("order_id", paySuccessInfo.getOrderid());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onPayError(int errorCode, String msg) {

    }

    @Override
    public void showPaySuccess(PaySuccessRes info) {
        // A null response leaves the views and paySuccessInfo unchanged.
        if(info != null){
            paySuccessInfo = info;
            // The amount is shown after a fixed "￥" sign, as received.
            mPrice.setText("￥" + info.getOrder_money());
            mChooseCourse.setText(info.getLesson_name());
            mChooseClassRoom.setText(info.getClassroom_name());
            mStudyTime.setText(info.getStudy_begintime() + " 至 " + info.getStudy_endtime());
            // The order id must be numeric; Integer.parseInt throws NumberFormatException
            // otherwise.
            orderId = Integer.parseInt(info.getOrder_id());
        }
    }

}
