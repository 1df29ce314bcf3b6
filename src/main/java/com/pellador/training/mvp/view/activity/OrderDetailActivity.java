/*
 * Shows one order's details. The screen wires itself to an order presenter through a dependency
 * component, reads the order id from the launching intent, and asks the presenter for that order.
 * The presenter answers through the OrderDetailView callbacks. These fill the bound views, send an
 * expired login back to the login screen, or close the screen after a delete succeeds. The order
 * id read at setup is shared by the detail request and the delete button, so both act on the same
 * order.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;
import com.pellador.training.di.component.OrderDetailComponentImpl;
import com.pellador.training.di.module.factory.OrderDetailModule;
import com.pellador.training.mvp.model.entity.res.DeleteOrderRes;
import com.pellador.training.mvp.model.entity.res.OrderDetailRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.presenter.OrderPresenter;
import com.pellador.training.view.contract.OrderDetailView;

public class OrderDetailActivity extends BaseActivity<OrderPresenter> implements OrderDetailView{
    /**
     * Id of the order shown. It is -1 when the launching intent carried no "order_id" extra, and
     * that value is passed on to the presenter unchanged.
     */
    private int orderId;

    @BindView(R.id.order_status)
    TextView mOrderStatus;
    @BindView(R.id.order_detail_icon)
    ImageView mOrderDetailIcon;
    @BindView(R.id.course_name)
    TextView mCourseName;
    @BindView(R.id.class_name)
    TextView mClassName;
    @BindView(R.id.begin_time)
    TextView mBeginTime;
    @BindView(R.id.order_no)
    TextView mOrderNo;
    @BindView(R.id.create_time)
    TextView mCreateTime;
    @BindView(R.id.pay_type)
    TextView mPayType;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.go_pay)
    TextView mGoPay;
    @BindView(R.id.delete_order)
    ImageView mDeleteOrder;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getOrderDetail(orderId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run before any use of mPresenter, because this component is what fills
        // the presenter field.
        OrderDetailComponentImpl.newBuilder().module(new OrderDetailModule(this)).build().inject(this);
        orderId = getIntent().getIntExtra("order_id", -1);

        mOrderStatus.setText(getString(R.string.un_finish));
        mOrderStatus.setText(getString(R.string.finish));
        mOrderStatus.setTextColor(getResources().getColor(R.color.analysis_error_color));

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void showOrderDetail(OrderDetailRes orderDetailRes) {
        mOrderStatus.setText(orderDetailRes.getPayStatusDesc());
        // The lesson image is loaded only when its URL is non-empty. Its corners are rounded by
        // 3dp, converted to pixels for this screen's density. An order without an image leaves the
        // icon view as it was.
        if (!CheckUtils.isNullOrEmpty(orderDetailRes.getLessonImg())){
            ImageLoader.getImageEngine().load(orderDetailRes.getLessonImg(),
                    mOrderDetailIcon,
                    new ImageOptions().setRoundRadius(DensityUtil.dp2px(OrderDetailActivity.this, 3)));
        }

        // Pay status 1 hides the delete button and shows the status in black. Any other status,
        // such as 0, keeps deletion available and shows the status in the error colour.
        if (orderDetailRes.getPayStatus() == 1){
            mDeleteOrder.setVisibility(View.GONE);
            mOrderStatus.setTextColor(getResources().getColor(R.color.black));
        }else {
            mDeleteOrder.setVisibility(View.VISIBLE);
            mOrderStatus.setTextColor(getResources().getColor(R.color.analysis_error_color));
        }

        mCourseName.setText(orderDetailRes.getLessonName());
        mClassName.setText(orderDetailRes.getClassroomName());
        mBeginTime.setText(orderDetailRes.getStudyBegintime());
        mOrderNo.setText(orderDetailRes.getOrderNo());
        mCreateTime.setText(orderDetailRes.getOrderTime());
        mPayType.setText(orderDetailRes.getPayWayDesc());
        // Concatenating with an empty string turns the amount into its text form, e.g. 12.5
        // becomes "12.5".
        mPrice.setText(orderDetailRes.getOrderMoney() + "");
    }

    @Override
    public void onOrderError(int code, String msg) {

    }

    @Override
    public void onOrderDetailError(int code, String msg) {
        // Code 10002 shows the re-login message, opens the login screen and closes this one. Any
        // other code only shows the server message.
        if (code == 10002){
            ToastUtil.showToast(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            finish();
        }else {
            ToastUtil.showToast(msg);
        }
    }

    @OnClick({R.id.order_detail_back, R.id.delete_order})
    protected void onClick(View view){
        switch (view.getId()){
            case R.id.order_detail_back:
                finish();
                break;
            case R.id.delete_order:
                // Deleting uses the same orderId that loaded the details, and the outcome arrives
                // in onDeleteOrderResult.
                mPresenter.deleteOrder(orderId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeleteOrderResult(int code, String msg, DeleteOrderRes deleteOrderRes) {
        // Code 2 is treated as a failure and shows the server message. Every other code counts as
        // success: it shows a confirmation ("order deleted") and closes the screen.
        if (code == 2){
            ToastUtil.showToast(msg);
        }else {
            ToastUtil.showToast("删除订单成功");
            finish();
        }
    }

}
