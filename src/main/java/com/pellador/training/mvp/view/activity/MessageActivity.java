/*
 * Runs the message centre screen: it fetches a message list, shows it with a local online-service
 * entry first when that feature is on, and sends each tap to another screen or to a detail
 * request. Presenter results come back through showMessages, showMessageDetail and the two error
 * callbacks, and each one sets the LoadLayout state; every request path first switches that layout
 * to LOADING. When a visitor ID is stored, initData starts a chat controller whose pushes arrive
 * at onVisitorMessage and onVisitorEvent. Those pushes update the app-wide unread count and
 * rebuild the list from the last server data. mPresenter is assigned by the injection in initView
 * and is used by initData and every later callback.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.weblibrary.Bean.VisitorInfo;
import com.example.weblibrary.callback.VisitorCallback;
import com.example.weblibrary.controller.ChatController;
import com.google.gson.Gson;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.presenter.MessagePresenter;
import com.pellador.training.adapter2.MessageAdapter;
import com.pellador.training.view.contract.MessageListView;
import com.pellador.training.di.component.MessageComponentImpl;
import com.pellador.training.di.factory.CourseModule;
import com.pellador.training.mvp.model.entity.res.LastMsg;
import com.pellador.training.mvp.model.entity.res.MessageDetailRes;
import com.pellador.training.mvp.model.entity.res.MessageRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageListView, MessageAdapter.OnMessageClickListener, VisitorCallback {

    @BindView(R.id.ll_message)
    LoadLayout mMessageLoadLayout;
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;
    @BindView(R.id.srl_message)
    SwipeRefreshLayout mSrlMessage;
    @BindView(R.id.rv_message)
    RecyclerView mRvMessage;

    /**
     * Replaced with a new instance on every list rebuild rather than updated in place.
     */
    private MessageAdapter messageAdapter;
    /**
     * Holds the last tapped item, so a failed detail request can be retried with that item's
     * notification id.
     */
    private MessageRes selectedMessage;
    /**
     * Holds the latest list from the presenter, so unread-count pushes can rebuild the screen
     * without a new request; it is null until the first successful load.
     */
    private List<MessageRes> serverMessages;
    /**
     * This is the list handed to the adapter; refreshMessageList clears and refills it.
     */
    private List<MessageRes> displayMessages;
    /**
     * Created locally once and reused on every rebuild; only its read flag changes afterwards.
     */
    private MessageRes onlineEntry;
    /**
     * Read from the launching intent; together with notificationId it decides whether a detail is
     * fetched as soon as the screen opens.
     */
    private String msgType;
    /**
     * Set to -1 when the intent has no id; onMessageError falls back to it when nothing has been
     * tapped yet.
     */
    private int notificationId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // String.valueOf turns the stored preference into text, and the empty default means no
        // visitor, in which case the chat controller is not started.
        final String visitorId = String.valueOf(SpUtils.get("visitorID", ""));
        Log.i("chromium_library", "registerMessageCallback: " + visitorId);
        if (!visitorId.isEmpty()) {
            // The activity itself is passed as the VisitorCallback, so the controller's pushes
            // land in onVisitorMessage and onVisitorEvent.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ChatController.getInstance().startVisitor(visitorId, MessageActivity.this);
                }
            });
        }
        // Created before the first request, because refreshMessageList clears this list without a
        // null check.
        displayMessages = new ArrayList<>();
        onlineEntry = new MessageRes();
        onlineEntry.setTitle(getResources().getString(R.string.online_title));
        onlineEntry.setContent(getResources().getString(R.string.online_content));
        // "ONLINE" is the type that onMessageClick checks to open the chat screen instead of
        // requesting a detail.
        onlineEntry.setMsg_type("ONLINE");

        // The result arrives at showMessages or onMessageListError, and both of them leave the
        // LOADING state.
        mPresenter.getMessageData();
        mMessageLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected void setListeners() {
        mSrlMessage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getMessageData();
                mMessageLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection assigns mPresenter, so it has to come before the presenter call below and
        // before initData.
        MessageComponentImpl.builder()
                .setModule(new CourseModule(this))
                .build()
                .inject(this);

        mSrlMessage.setColorSchemeColors(colorBlue, colorGreen, colorOrange);

        // A detail is fetched on open only when both extras are present; for example, msg_type
        // "EXAM_SCORE" with notification_id 42 calls getMessageDetail(42), and showMessageDetail
        // then opens the matching screen.
        msgType = getIntent().getStringExtra("msg_type");
        notificationId = getIntent().getIntExtra("notification_id", -1);
        if (!CheckUtils.isNullOrEmpty(msgType) && notificationId != -1) {
            mPresenter.getMessageDetail(notificationId);
        }
    }

    @OnClick(R.id.message_back)
    protected void onClick(View v) {
        if (v.getId() == R.id.message_back) {
            finish();
        }
    }

    /**
     * System notices open the article view directly with their id, and the ONLINE entry opens the
     * chat screen. Every other type needs a detail request first, whose answer decides the
     * destination in showMessageDetail.
     */
    @Override
    public void onMessageClick(MessageRes messages) {
        selectedMessage = messages;
        Intent intent = null;
        if ("SYSTEM_NOTIFICATION".equals(messages.getMsg_type())) {
            intent = new Intent(this, ArticleWebView.class);
            intent.putExtra("notification_id", messages.getNotification_id());
            startActivity(intent);
        } else if ("ONLINE".equals(messages.getMsg_type())) {
            VisitorInfo visitorInfo = new VisitorInfo();
            visitorInfo.setIcon("https://www.53kf.com/main.PNG");
            visitorInfo.setUrl("这是预发消息");
            visitorInfo.setName("1");

            VisitorInfo visitorInfo_ = new VisitorInfo();
            visitorInfo_.setIcon("https://www.53kf.com/main.PNG");
            visitorInfo_.setName("1");

            VisitorInfo textMessage = new VisitorInfo();
            textMessage.setUrl("这是纯文本信息");
            textMessage.setName("1");

            List<VisitorInfo> listInfo = new ArrayList<>();
            //在线客户-直接打开聊天界面
            intent = new Intent(this, OnlineWebViewActivity.class);
            startActivity(intent);
        } else {
            // LOADING stays until showMessageDetail sets CONTENT or onMessageError sets FAILED.
            mPresenter.getMessageDetail(messages.getNotification_id());
            mMessageLoadLayout.setLayoutState(LoadState.LOADING);
        }
    }

    @Override
    public void showMessages(List<MessageRes> messageRes) {
        // Stops the swipe spinner whether or not this load was started by a swipe.
        mSrlMessage.setRefreshing(false);
        serverMessages = messageRes;
        // The online entry is marked unread while the app-wide unread count is positive, and read
        // otherwise.
        if (PelladorApplication.getInstance().getUnreadMsgCount() > 0) {
            refreshMessageList(false);
        } else {
            refreshMessageList(true);
        }

    }

    // Rebuilds the list: the online service entry (if enabled) followed by the server messages
    private void refreshMessageList(boolean isRead) {
        // Clearing first stops entries from piling up, because pushes and loads can call this
        // method many times.
        displayMessages.clear();
        // When shown, the online entry always sits at index 0, ahead of every server message.
        if (PelladorApplication.getInstance().isShowOnline()) {
            if (isRead) {
                // The read flag is a string: "1" means read and "0" means unread.
                onlineEntry.setIs_read("1");
            } else {
                onlineEntry.setIs_read("0");
            }
            displayMessages.add(onlineEntry);
        }
        if (serverMessages != null) {
            displayMessages.addAll(serverMessages);
        }
        if (displayMessages != null) {
            if (displayMessages.size() > 0) {
                mMessageLoadLayout.setLayoutState(LoadState.CONTENT);
                // A fresh adapter is bound to displayMessages on each rebuild, with this activity
                // as the click listener.
                messageAdapter = new MessageAdapter(this, displayMessages, this);
                mRvMessage.setLayoutManager(new LinearLayoutManager(this));
                mRvMessage.setHasFixedSize(false);
                mRvMessage.setAdapter(messageAdapter);
            } else {
                // The list is empty only when the online entry is hidden and the server returned
                // nothing; tapping the empty view reloads.
                mMessageLoadLayout.setLayoutState(LoadState.NO_DATA);
                mMessageLoadLayout.getNoDataView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.getMessageData();
                        mMessageLoadLayout.setLayoutState(LoadState.LOADING);
                    }
                });
            }
        }
    }

    @Override
    public void onMessageListError(int errorCode, String msg) {
        mSrlMessage.setRefreshing(false);
        // The failed view gets a retry listener that repeats the list request.
        mMessageLoadLayout.setLayoutState(LoadState.FAILED);
        mMessageLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getMessageData();
                mMessageLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void showMessageDetail(MessageDetailRes messageDetail) {
        mMessageLoadLayout.setLayoutState(LoadState.CONTENT);
        Intent intent = null;
        MessageDetailRes.ParamBean paramBean = messageDetail.getParam();
        if ("SYSTEM_NOTIFICATION".equals(messageDetail.getMsg_type())) {
            intent = new Intent(this, ArticleWebView.class);
            intent.putExtra("notification_id", messageDetail.getNotification_id());
        } else if ("EXAM_SCORE".equals(messageDetail.getMsg_type())) {
            intent = new Intent(this, TestAnalysisActivity.class);
            // The exam user id is sent as a string extra.
            String exam_user_id = String.valueOf(paramBean.getExam_user_id());
            intent.putExtra("exam_user_id", exam_user_id);
        } else if ("ASSIGN_EXAM_PAPER".equals(messageDetail.getMsg_type())) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("exam", "exam");
        } else if ("ANSWER_QUESTION".equals(messageDetail.getMsg_type())) {
            intent = new Intent(this, CourseDetailActivity.class);
            // section_id and order_id arrive as strings but are sent as ints, so a non-numeric
            // value throws NumberFormatException here.
            intent.putExtra("section_id", Integer.parseInt(paramBean.getSection_id()));
            intent.putExtra("order_id", Integer.parseInt(paramBean.getOrder_id()));
            intent.putExtra("course_id", paramBean.getCourse_id());
            intent.putExtra("Exchange", "Exchange");
        } else if ("APPLY_AUDIT_SUCCESS".equals(messageDetail.getMsg_type()) ||
                "APPLY_AUDIT_FAIL".equals(messageDetail.getMsg_type()) ||
                "APPLY_FINAL_FAIL".equals(messageDetail.getMsg_type()) ||
                "APPLY_FINAL_SUCCESS".equals(messageDetail.getMsg_type())) {
            intent = new Intent(this, RegistrationNoticeActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onMessageError(int errorCode, String msg) {
        mMessageLoadLayout.setLayoutState(LoadState.FAILED);
        mMessageLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry uses the tapped message's id, or the intent's id when the detail was
                // requested on open.
                mPresenter.getMessageDetail(selectedMessage != null ? selectedMessage.getNotification_id() : notificationId);
                mMessageLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void onVisitorMessage(String msg) {
        Log.i("config.TAG", "消息中心返回的数据: " + msg);
        // The unread count is kept as it is when the stored count is positive and above the pushed
        // total. For example, stored 5 and pushed 3 keeps 5 and marks the entry unread. Stored 0
        // and pushed 2 stores 2 and marks it unread. Stored 0 and pushed 0 marks it read.
        if (PelladorApplication.getInstance().isShowOnline()) {
            Gson gson = new Gson();
            LastMsg lastMsg = gson.fromJson(msg, LastMsg.class);
            if ((PelladorApplication.getInstance().getUnreadMsgCount() > 0) &&
                    (PelladorApplication.getInstance().getUnreadMsgCount() > lastMsg.getUnreadTotalNum())) {
                refreshMessageList(false);
            } else {
                if (lastMsg.getUnreadTotalNum() > 0) {
                    //有 未读
                    PelladorApplication.getInstance().setUnreadMsgCount(lastMsg.getUnreadTotalNum());
                    refreshMessageList(false);
                } else {
                    refreshMessageList(true);
                }
            }
        } else {
            // With the online entry hidden, the count is only reset to zero and the list is not
            // rebuilt.
            PelladorApplication.getInstance().setUnreadMsgCount(0);
        }
    }

    @Override
    public void onVisitorEvent(String msg) {
        // Any visitor event clears the unread count and shows the online entry as read.
        PelladorApplication.getInstance().setUnreadMsgCount(0);
        refreshMessageList(true);
    }
}
