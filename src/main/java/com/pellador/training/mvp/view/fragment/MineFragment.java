package com.pellador.training.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.weblibrary.Bean.VisitorInfo;
import com.example.weblibrary.callback.VisitorCallback;
import com.example.weblibrary.controller.ChatController;
import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.fragment.MineComponentImpl;
import com.pellador.training.di.module.SettingsModule;
import com.pellador.training.presenter.MinePresenter;
import com.pellador.training.view.contract.MineView;
import com.pellador.training.mvp.model.entity.res.LastMsg;
import com.pellador.training.mvp.model.entity.res.MineRes;
import com.pellador.training.mvp.model.entity.res.MsgReadNumRes;
import com.pellador.training.mvp.view.activity.ArticleWebView;
import com.pellador.training.mvp.view.activity.CollectListActivity;
import com.pellador.training.mvp.view.activity.EditInfoActivity;
import com.pellador.training.mvp.view.activity.FeedBackActivity;
import com.pellador.training.mvp.view.activity.MessageActivity;
import com.pellador.training.mvp.view.activity.OnlineWebViewActivity;
import com.pellador.training.mvp.view.activity.OrderListActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.ShowInfoActivity;
import com.pellador.training.mvp.view.activity.UserEditActivity;
import com.pellador.training.mvp.view.activity.UserGuideActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.CustomDialog;
import com.pellador.training.util.SpUtils;
import com.pellador.training.util.StatusBarUtils;
import com.pellador.training.util.UpdateAppHttpUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineView, VisitorCallback {
    private static final String TAG = "MineFragment";
    @BindView(R.id.setting)
    ImageView mSetting;
    @BindView(R.id.person_icon)
    ImageView mPersonIcon;
    @BindView(R.id.person_name)
    TextView mPersonName;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.study_duration)
    TextView mStudyDay;
    @BindView(R.id.level_icon)
    ImageView mLevelIcon;
    @BindView(R.id.level_num)
    TextView mLevelNum;
    @BindView(R.id.person_front)
    ImageView mPersonFront;
    @BindView(R.id.person_edit)
    ImageView mPersonEdit;
    @BindView(R.id.mine_header)
    RelativeLayout mineHeader;
    @BindView(R.id.study_today_duration)
    TextView mStudyToday;
    @BindView(R.id.study_total_duration)
    TextView mStudyTotal;
    @BindView(R.id.version_num)
    TextView mVersionNum;
    @BindView(R.id.mine_icon)
    ImageView mineIcon;
    @BindView(R.id.approval_status)
    TextView mApprovalStatus;
    @BindView(R.id.message_read_status)
    TextView messageReadStatus;
    @BindView(R.id.empty_text)
    TextView mEmptyText;
    @BindView(R.id.online_show_container)
    RelativeLayout onlineShowContainer;
    @BindView(R.id.normal_container)
    RelativeLayout mNormalContainer;
    @BindView(R.id.inside_container)
    RelativeLayout mInsideContainer;
    @BindView(R.id.online_show_line)
    TextView mOnlineShowLine;
    @BindView(R.id.update_info)
    TextView mUpdateInfo;
    @BindString(R.string.st_permission_request)
    String mStrPermission;

    private CustomDialog loadingView;
    private String versionUrl = "https://updates.example:9528/api/edu/version";//这里写请求的路径
    private MineRes mineRes;
    private MsgReadNumRes msgReadNum;
    private int unreadCount;
    public static MineFragment newInstance(String username) {
        Bundle args = new Bundle();
        args.putString(TAG, username);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
    }

    private void updateMessageBadge(int msgCount){
        unreadCount = 0;
        if (msgReadNum != null && !CheckUtils.isNullOrEmpty(msgReadNum.get_$0()) && !"0".equals(msgReadNum.get_$0())) {
            unreadCount = Integer.parseInt(msgReadNum.get_$0());
        }
        unreadCount += msgCount;

        if (unreadCount > 0) {
            messageReadStatus.setVisibility(View.VISIBLE);
            messageReadStatus.setText("" + unreadCount);
        } else {
            messageReadStatus.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        //进入app时注册客服消息回调
        String visitorId = String.valueOf(SpUtils.get("visitorID", ""));
        Log.i("chromium_library", "registerMessageCallback: " + visitorId);
        if(!visitorId.isEmpty()) {
            ChatController.getInstance().startVisitor(visitorId, this);
        }
    }

    @Override
    protected void initViews() {
        MineComponentImpl.builder()
                .setModule(new SettingsModule(this, activity))
                .build()
                .inject(this);
        if (CheckUtils.isNullOrEmpty(PelladorApplication.getInstance().getToken())) {
            mPersonName.setVisibility(View.VISIBLE);
            mApprovalStatus.setVisibility(View.GONE);
            mNormalContainer.setVisibility(View.GONE);
            mInsideContainer.setVisibility(View.GONE);
            mineHeader.setBackgroundResource(R.drawable.mine_no_login_bg);
            mEmptyText.setText("您的学习之旅，我们一路相伴");
            mPersonName.setText("请先登录/注册");
            mPersonFront.setVisibility(View.VISIBLE);
            mPersonEdit.setVisibility(View.GONE);
            mPersonName.setOnClickListener(loginClickListener);
            mPersonFront.setOnClickListener(loginClickListener);
        } else {
            presenter.getMineData();
        }
        loadingView = new CustomDialog(getActivity());
        if(com.vector.update_app.g.e_2.a)
            mUpdateInfo.setVisibility(View.VISIBLE);
        else
            mUpdateInfo.setVisibility(View.GONE);
        mVersionNum.setText("V" + com.vector.update_app.g.a.p(activity));
        if (PelladorApplication.getInstance().isShowOnline()) {
            onlineShowContainer.setVisibility(View.VISIBLE);
            mOnlineShowLine.setVisibility(View.VISIBLE);
        } else {
            onlineShowContainer.setVisibility(View.GONE);
            mOnlineShowLine.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener loginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), RegisteredLoginActivity.class));
        }
    };

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    public void onMineError(int code, String msg) {

    }

    @Override
    public void showMine(MineRes mineRes) {
        presenter.getMsgReadNum();
        if (!CheckUtils.isNullOrEmpty(PelladorApplication.getInstance().getToken())) {
            mPersonName.setOnClickListener(this::onClick);
            mPersonFront.setOnClickListener(null);
            if ("-1".equals(mineRes.getLevel())) {
                mEmptyText.setText("欢迎访问示例云课堂！");
                mNormalContainer.setVisibility(View.VISIBLE);
                mInsideContainer.setVisibility(View.GONE);
                mineHeader.setVisibility(View.VISIBLE);
                mineHeader.setBackgroundResource(R.drawable.mine_normal_bg);
                mPersonFront.setVisibility(View.GONE);
                mApprovalStatus.setVisibility(View.VISIBLE);
                mPersonName.setVisibility(View.VISIBLE);
                mPersonEdit.setVisibility(View.GONE);
                mPersonFront.setVisibility(View.GONE);
            } else {
                if (!CheckUtils.isNullOrEmpty(mineRes.getShopname()))
                    mEmptyText.setText(mineRes.getShopname());
                else
                    mEmptyText.setText("暂无门店");
                mNormalContainer.setVisibility(View.GONE);
                mInsideContainer.setVisibility(View.VISIBLE);
                if (!CheckUtils.isNullOrEmpty(mineRes.getLevel_desc())) {
                    mLevelNum.setText(mineRes.getLevel_desc());
                } else {
                    mLevelNum.setText("暂无称号");
                }
                if ("1".equals(mineRes.getLevel())) {
                    mLevelIcon.setImageResource(R.drawable.level_one);
                } else if ("2".equals(mineRes.getLevel())) {
                    mLevelIcon.setImageResource(R.drawable.level_two);
                } else if ("3".equals(mineRes.getLevel())) {
                    mLevelIcon.setImageResource(R.drawable.level_three);
                } else if ("4".equals(mineRes.getLevel())) {
                    mLevelIcon.setImageResource(R.drawable.level_four);
                } else if ("5".equals(mineRes.getLevel())) {
                    mLevelIcon.setImageResource(R.drawable.level_five);
                } else if ("6".equals(mineRes.getLevel())) {
                    mLevelIcon.setImageResource(R.drawable.level_six);
                } else if ("7".equals(mineRes.getLevel())) {
                    mLevelIcon.setImageResource(R.drawable.level_seven);
                }
                mineHeader.setVisibility(View.VISIBLE);
                mineHeader.setBackgroundResource(R.drawable.mine_inside_bg);
            }
        }
        if (!CheckUtils.isNullOrEmpty(mineRes.getName()))
            PelladorApplication.getInstance().setUserName(mineRes.getName());
        else
            PelladorApplication.getInstance().setUserName(mineRes.getPhone());
        PelladorApplication.getInstance().setUserHead(mineRes.getHeadpath());
        this.mineRes = mineRes;
        if (CheckUtils.isNullOrEmpty(mineRes.getName()))
            mPersonName.setText(mineRes.getPhone() + ",您好!");
        else
            mPersonName.setText(mineRes.getName() + ",您好!");
        DecimalFormat df = new DecimalFormat("#");
        DecimalFormat df1 = new DecimalFormat("#.#");
        mStudyToday.setText(df1.format(Double.parseDouble(mineRes.getTodaylearn())));
        mStudyTotal.setText(df1.format(Double.parseDouble(mineRes.getLearntime())));
        mStudyDay.setText(df.format(Double.parseDouble(mineRes.getKeeplearn())));
        mScore.setText(mineRes.getMyscore());
        if (!CheckUtils.isNullOrEmpty(mineRes.getHeadpath())) {
            ImageLoader.getInstance().loadImage(mineRes.getHeadpath(),mPersonIcon,new ImageOptions().setCircle(true));
        }
        if (mineRes.getStatus() == 1) {
            mApprovalStatus.setText("待审核");
        } else if (mineRes.getStatus() == 2) {
            mApprovalStatus.setText("审核通过");
        } else if (mineRes.getStatus() == 3) {
            mApprovalStatus.setText("审核失败");
        } else {
            mApprovalStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMsgReadNum(MsgReadNumRes msgReadNumRes) {
        if (msgReadNumRes != null) {
            msgReadNum = msgReadNumRes;
            if (CheckUtils.isNullOrEmpty(msgReadNumRes.get_$0()) || "0".equals(msgReadNumRes.get_$0())) {
                if (PelladorApplication.getInstance().getUnreadMsgCount() > 0) {
                    messageReadStatus.setVisibility(View.VISIBLE);
                    messageReadStatus.setText("" + PelladorApplication.getInstance().getUnreadMsgCount());
                }else
                    messageReadStatus.setVisibility(View.GONE);
            } else {
                messageReadStatus.setVisibility(View.VISIBLE);
                messageReadStatus.setText("" + (Integer.parseInt(msgReadNumRes.get_$0()) + PelladorApplication.getInstance().getUnreadMsgCount()));
            }
        }
    }

    @Override
    public void onMsgReadNumError(int code, String msg) {

    }

    @Override
    public void onVisitorEvent(String event) {
        PelladorApplication.getInstance().setUnreadMsgCount(0);
        updateMessageBadge(0);
    }

    @Override
    public void onVisitorMessage(String msg) {
        Log.i("config.TAG", "消息中心返回的数据: " + msg);
        if (PelladorApplication.getInstance().isShowOnline()) {
            LastMsg lastMsg = new Gson().fromJson(msg, LastMsg.class);
            if (PelladorApplication.getInstance().getUnreadMsgCount() > 0 && PelladorApplication.getInstance().getUnreadMsgCount() > lastMsg.getUnreadTotalNum()) {
                updateMessageBadge(PelladorApplication.getInstance().getUnreadMsgCount());
            } else if (lastMsg.getUnreadTotalNum() > 0) {
                PelladorApplication.getInstance().setUnreadMsgCount(lastMsg.getUnreadTotalNum());
                updateMessageBadge(lastMsg.getUnreadTotalNum());
            } else {
                updateMessageBadge(0);
            }
        } else {
            PelladorApplication.getInstance().setUnreadMsgCount(0);
        }
    }

    @OnClick({R.id.person_edit, R.id.person_icon, R.id.person_name, R.id.setting, R.id.guide_container,
            R.id.order_container, R.id.collect_container, R.id.feedback_container, R.id.about_us_container,
            R.id.mine_icon, R.id.update_info,R.id.approval_status,R.id.online_show_container})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.person_edit:
            case R.id.person_icon:
            case R.id.person_name:
            case R.id.setting:
                startActivity(new Intent(activity, UserEditActivity.class));
                break;
            case R.id.approval_status:
                if(mineRes.getStatus()==3)
                    startActivity(new Intent(getActivity(), EditInfoActivity.class));
                else
                    startActivity(new Intent(getActivity(), ShowInfoActivity.class));
                break;
            case R.id.guide_container:
                startActivity(new Intent(activity, UserGuideActivity.class));
                break;
            case R.id.collect_container:
                startActivity(new Intent(activity, CollectListActivity.class));
                break;
            case R.id.order_container:
                if(PelladorApplication.getInstance().isEnabled())
                    startActivity(new Intent(getActivity(), OrderListActivity.class));
                else
                    ToastHelper.INSTANCE.show("正在开发中");
                break;
            case R.id.feedback_container:
                if(PelladorApplication.getInstance().isEnabled())
                    startActivity(new Intent(getActivity(), FeedBackActivity.class));
                else
                    ToastHelper.INSTANCE.show("正在开发中");
                break;
            case R.id.update_info:
                checkUpdate();
                break;
            case R.id.about_us_container:
                if(PelladorApplication.getInstance().isEnabled())
                    startActivity(new Intent(getActivity(), ArticleWebView.class));
                else
                    ToastHelper.INSTANCE.show("正在开发中");
                break;
            case R.id.mine_icon:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.online_show_container:
                VisitorInfo info = new VisitorInfo();
                info.setIcon("https://www.53kf.com/main.PNG");
                info.setUrl("这是预发消息");
                info.setName("1");
                VisitorInfo info1 = new VisitorInfo();
                info1.setIcon("https://www.53kf.com/main.PNG");
                info1.setName("1");
                VisitorInfo info3 = new VisitorInfo();
                info3.setUrl("这是纯文本信息");
                info3.setName("1");
                List<VisitorInfo> infos = new ArrayList<>();
                startActivity(new Intent(getActivity(), OnlineWebViewActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMessageBadge(PelladorApplication.getInstance().getUnreadMsgCount());
    }

    public void checkUpdate() {
        FragmentActivity context = getActivity();
        new com.vector.update_app.c_2.e_2().B(this.getResources().getColor(R.color.theme_color))
                .t(context)
                .E(versionUrl)
                .l(throwable -> throwable.printStackTrace())
                .z(true)
                .v(new UpdateAppHttpUtil())
                .a()
                .l();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            StatusBarUtils.setStatusBar(getActivity(), true, false, R.color.white);
            presenter.getMineData();
        }
    }
}
