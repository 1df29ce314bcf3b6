/*
 * Displays one message's content, title and send time inside a collapsing app bar. initView
 * injects the presenter and reads notification_id from the intent, initData requests that detail,
 * and showMessageDetail fills the views. onOffsetChanged turns the app bar offset into a
 * percentage of its scroll range and flips isCollapsed when that percentage crosses
 * collapseThreshold.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.pellador.training.R;
import com.pellador.training.presenter.MessageDetailPresenter;
import com.pellador.training.view.contract.MessageDetailView;
import com.pellador.training.di.component.MessageDetailComponentImpl;
import com.pellador.training.di.module.factory.MessageDetailModule;
import com.pellador.training.mvp.model.entity.res.MessageDetailRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.util.CommonUtil;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> implements MessageDetailView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Set to -1 when the intent carries no id, and it is still passed to the presenter in that
     * case.
     */
    private int notificationId;
    @BindView(R.id.message_detail_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.message_detail_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.message_detail_collapsing)
    CollapsingToolbarLayout messageDetailCollapsing;
    @BindView(R.id.message_content)
    TextView messageContent;
    @BindView(R.id.message_time)
    TextView messageTime;
    //多深的时候需要标题折叠
    private final static int collapseThreshold = 20;
    //最大的偏移量
    private int maxScrollRange;
    //是否为折叠中
    private boolean isCollapsed;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Depends on initView having already set notificationId and mPresenter.
        mPresenter.getMessageDetail(notificationId);
    }

    @Override
    protected void setListeners() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        MessageDetailComponentImpl.builder().setModule(new MessageDetailModule(this))
                .build()
                .inject(this);
        notificationId = getIntent().getIntExtra("notification_id", -1);
    }

    @Override
    public void showMessageDetail(MessageDetailRes messageDetail) {
        messageContent.setText(messageDetail.getContent());
        messageDetailCollapsing.setTitle(messageDetail.getTitle());
        // send_time is expected as a date, a single space, and a time; the date is shown unchanged
        // and the time goes through CommonUtil.formatTime. A value with no space makes
        // send_time[1] throw ArrayIndexOutOfBoundsException.
        String[] send_time = messageDetail.getSend_time().split(" ");
        messageTime.setText(send_time[0] + " " + CommonUtil.formatTime(send_time[1]));
    }

    @Override
    public void onMessageDetailError(int errorCode, String msg) {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (maxScrollRange == 0) {
            //第一次的时候总的偏移量
            maxScrollRange = appBarLayout.getTotalScrollRange();
        }
        //除以最大的偏移量，且乘以 100，得到的结果和滑动的偏移量成正比
        int percentage = Math.abs(verticalOffset) * 100 / maxScrollRange;
        //当大于 collapseThreshold 时，说明折叠了
        if (percentage >= collapseThreshold && !isCollapsed) {
            // For example, a range of 200 and an offset of -50 give 50*100/200 = 25, which is at
            // least 20, so the flag is set; an offset of -30 gives 15, which clears it.
            isCollapsed = true;
        }

        // The flag only changes when the percentage crosses the threshold, so repeated callbacks
        // on the same side leave it unchanged.
        if (percentage < collapseThreshold && isCollapsed) {
            isCollapsed = false;
        }
    }
}
