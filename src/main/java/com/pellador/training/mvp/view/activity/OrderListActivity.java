/*
 * Lists the user's orders in a swipe-to-refresh list wrapped in a load-state layout. Each fetch
 * calls the presenter and switches the layout to its loading state. A fetch can come from resuming
 * the screen, pulling to refresh, or tapping the empty or failed view. The presenter answers
 * through showOrders or onOrdersError. Both stop the refresh spinner, then pick the content,
 * empty, failed or re-login outcome.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.adapter2.OrderAdapter;
import com.pellador.training.di.component.OrderListComponentImpl;
import com.pellador.training.di.factory.OrderListModule;
import com.pellador.training.mvp.model.entity.res.OrderRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.presenter.OrderListPresenter;
import com.pellador.training.view.contract.OrderView;

import java.util.List;

public class OrderListActivity extends BaseActivity<OrderListPresenter> implements OrderView {

    @BindView(R.id.ll_order_list)
    LoadLayout mOrderListLoadLayout;
    @BindView(R.id.srl_order_list)
    SwipeRefreshLayout mSrlOrderList;
    @BindView(R.id.rv_order_list)
    RecyclerView mRvOrderList;

    /**
     * Spinner colours, filled from resources when the view binding is created and applied in
     * initView.
     */
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    private OrderAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {
        mSrlOrderList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a pull, the list is reloaded and the loading state shows until the
                // presenter replies.
                mPresenter.getOrderList();
                mOrderListLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        OrderListComponentImpl.newBuilder().module(new OrderListModule(this)).build().inject(this);

        mSrlOrderList.setColorSchemeColors(colorBlue, colorGreen, colorOrange);

    }

    @Override
    public void showOrders(List<OrderRes> orderResList) {
        // The spinner is stopped first so that it ends on every reply. A null list changes nothing
        // else, so the layout keeps its current state.
        mSrlOrderList.setRefreshing(false);
        if (null != orderResList) {
            int listSize = orderResList.size();
            // An empty list shows the no-data view with the empty-orders text, and tapping that
            // view retries the fetch.
            if (0 == listSize) {
                mOrderListLoadLayout.setLayoutState(LoadState.NO_DATA);
                //回显没有订单的信息
                mOrderListLoadLayout.setNoDataText(getString(R.string.order_list_empty));
                mOrderListLoadLayout.getNoDataView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.getOrderList();
                        mOrderListLoadLayout.setLayoutState(LoadState.LOADING);
                    }
                });
            } else {
                mOrderListLoadLayout.setLayoutState(LoadState.CONTENT);
                // Each non-empty reply builds a new adapter and layout manager over the given list
                // instead of updating the old ones. The rows shown are therefore exactly those of
                // the latest reply.
                adapter = new OrderAdapter(OrderListActivity.this,  orderResList);
                mRvOrderList.setLayoutManager(new LinearLayoutManager(this));
                mRvOrderList.setHasFixedSize(false);
                mRvOrderList.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onOrdersError(int code, String msg) {
        mSrlOrderList.setRefreshing(false);
        // Codes 10002 and 1001 both send the user to log in again and close this screen. Any other
        // code shows the message and the failed view, and tapping that view retries the fetch.
        if (10002 == code || 1001 == code) {
            ToastUtil.showToast(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            finish();
        } else {
                ToastUtil.showToast(msg);
                mOrderListLoadLayout.setLayoutState(LoadState.FAILED);
                mOrderListLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.getOrderList();
                        mOrderListLoadLayout.setLayoutState(LoadState.LOADING);
                    }
                });
        }
    }

    @OnClick({R.id.order_list_back})
    protected void onClick(View view){
        switch (view.getId()){
            case R.id.order_list_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume reloads the list each time the user comes back to this screen
        // from another one, not only on first display.
        mPresenter.getOrderList();
        mOrderListLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_list;
    }
}
