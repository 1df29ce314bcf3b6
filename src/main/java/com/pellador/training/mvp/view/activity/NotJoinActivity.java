/*
 * Shows a course's detail page to a user who has not joined it, and drives sign-up from there.
 * Each onResume asks the presenter for course data. showNotJoin then fills in the price and the
 * enrollment buttons, and rebuilds four stacked sections inside a scroll view: schedule, notice,
 * lecturers and classes. A floating tab bar is kept over a placeholder tab bar and linked to
 * scrolling in both directions, and syncTabOnScroll stops the two directions from fighting.
 * Sign-up goes through a bottom dialog of open classes: free lessons call the presenter's pay
 * directly, paid ones open PayActivity, and presenter callbacks route to the finish screen or to
 * toasts.
 */
package com.pellador.training.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.weblibrary.Bean.VisitorInfo;
import com.example.weblibrary.callback.VisitorCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;
import com.pellador.training.adapter2.ChooseClassAdapter;
import com.pellador.training.adapter2.ClassAdapter;
import com.pellador.training.adapter2.LecturerAdapter;
import com.pellador.training.adapter2.ScheduleAdapter;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.component.NotJoinComponentImpl;
import com.pellador.training.di.factory.VoucherModule;
import com.pellador.training.mvp.model.entity.res.ClassRes;
import com.pellador.training.mvp.model.entity.res.InfoStatusRes;
import com.pellador.training.mvp.model.entity.res.LastMsg;
import com.pellador.training.mvp.model.entity.res.NotJoinRes;
import com.pellador.training.mvp.model.entity.res.PayInfoRes;
import com.pellador.training.mvp.model.entity.res.PayRes;
import com.pellador.training.mvp.model.entity.res.SignUpStateRes;
import com.pellador.training.mvp.model.entity.res.UserGroup;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.CustomScrollView;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.presenter.EnrollPresenter;
import com.pellador.training.util.DeviceUtils;
import com.pellador.training.view.contract.SignUpView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NotJoinActivity extends BaseActivity<EnrollPresenter> implements SignUpView, ChooseClassAdapter.OnClassChosenListener, VisitorCallback {

    /**
     * Views bound by ButterKnife from the ids in activity_not_join.
     */
    @BindView(R.id.course_title)
    TextView mCourseTitle;
    @BindView(R.id.class_num)
    TextView mClassNum;
    @BindView(R.id.duration)
    TextView mDuration;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.original_price)
    TextView mOriginalPrice;
    @BindView(R.id.register)
    Button mRegister;
    @BindView(R.id.register_now)
    Button mRegisterNow;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.tab_layout_holder)
    TabLayout mTabLayoutHolder;
    @BindView(R.id.tab_layout_real)
    TabLayout mTabLayoutReal;
    @BindView(R.id.scroll_view)
    CustomScrollView mScrollView;
    @BindView(R.id.buy_course)
    Button mBuyCourse;
    @BindView(R.id.course_intro)
    TextView mTextView;
    @BindView(R.id.not_join_load_layout)
    LoadLayout mNotJoinLoadLayout;
    @BindView(R.id.distance_start_container)
    LinearLayout distanceStartContainer;
    @BindView(R.id.distance_start)
    TextView distanceStart;
    @BindView(R.id.top_container)
    RelativeLayout mTopContainer;
    @BindView(R.id.lesson_img)
    ImageView mLessonImg;
    @BindView(R.id.lesson_title)
    TextView mLessonTitle;
    @BindView(R.id.online_img)
    ImageView mOnlineImg;
    /**
     * Built in initView in the same order as showNotJoin adds sections to pageViews, so tab index
     * i always refers to pageViews.get(i).
     */
    private String[] tabTitles;//Tab指示器文字
    private int courseId;//课程ID
    private String courseTitle;
    /**
     * Stays -1 until showSignUpState stores the server's order id; the register button passes it
     * to MyStudyActivity as-is.
     */
    private int orderId = -1;
    /**
     * Latest response from showNotJoin; it is null until the first response arrives, and the class
     * dialog and register_now read it.
     */
    private NotJoinRes courseInfo;
    /**
     * Every classroom of the latest response, including those with sign_status 2, which
     * showClassDialog filters out and the class section still lists.
     */
    private List<ClassRes> classes;
    /**
     * Adapter of the most recent class dialog, which onClassChosen refreshes; the local
     * ClassAdapter of the same name in showNotJoin is a separate object.
     */
    private ChooseClassAdapter classAdapter;
    /**
     * Set together with classSelected by onClassChosen; the dialog's sign-up button reads its id
     * only when classSelected is true.
     */
    private ClassRes selectedClass;
    private boolean classSelected;
    /**
     * Same object as this and hostActivity; used as the Context for intents built inside anonymous
     * listeners.
     */
    private Activity self = this;
    /**
     * 页面Views集合
     */
    private List<View> pageViews = new ArrayList<>();
    /**
     * True while the user drives scrolling, so scroll position picks the tab; a tab tap sets it
     * false until the next finger-down.
     */
    private boolean syncTabOnScroll = true;
    /**
     * Index last passed to selectTab, used to skip redundant indicator moves.
     */
    private int currentTab = 0;
    private Activity hostActivity=this;


    /**
     * Builds a bottom-anchored dialog as wide as the screen minus 16dp, with an 8dp bottom margin,
     * which a tap outside does not close.
     */
    private void showCircleDialog() {
        final Dialog d = new Dialog(this, R.style.dialog_style);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle, null);
        d.setContentView(v);
        // The inflate call had no root, so v only gets layout params once setContentView gives it
        // a parent; that is why this read comes after setContentView.
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        param.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(NotJoinActivity.this, 16);
        param.bottomMargin = DensityUtil.dpToPx(NotJoinActivity.this, 8);
        v.setLayoutParams(param);
        d.setCanceledOnTouchOutside(false);
        d.getWindow().setGravity(Gravity.BOTTOM);
        d.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        d.show();
    }

    /**
     * Extra pixels added to the minimum last-section height in the global layout pass. showNotJoin
     * sets it by class count (1→-800, 2→-500, 3→-300, 4→-200); other counts leave the previous
     * value, 0 at start.
     */
    private int heightOffset = 0;

    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;// 屏幕的高度
    }

    /**
     * 650 px; both scroll directions use three steps (1950 px) as the same offset, so a tab tap
     * scrolls to a position the scroll scan maps back to that tab.
     */
    private int tabScrollStep = 65 * 10;
    /**
     * Reports the share board's outcome with long toasts; the error toast appends the throwable's
     * message, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(NotJoinActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(NotJoinActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(NotJoinActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * setScrollPosition only moves the indicator and does not select the tab, so onTabSelected
     * does not fire and start a competing smooth scroll.
     */
    private void selectTab(int index) {
        if (currentTab != index) mTabLayoutReal.setScrollPosition(index, 0, true);
        currentTab = index;
    }

    /**
     * Lists the classes a user can still join in a bottom dialog; its button either pays for a
     * free lesson at once or hands lesson and class ids to PayActivity.
     */
    private void showClassDialog() {
        final Dialog d = new Dialog(this, R.style.dialog_style);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        RecyclerView signRecycler = v.findViewById(R.id.sign_up_recycler_view);
        Button signUp = v.findViewById(R.id.sign_up);
        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               if (classSelected) {
                    // Stores the lesson id on the application object before either path runs.
                    PelladorApplication.getInstance().setLessonId(courseInfo.getLesson().getId() + "");
                    if (courseInfo.getLesson().getPrice() == 0) {
                        // Free lesson: the presenter's result comes back through onPayResult or
                        // onPayError, not through this dialog.
                        mPresenter.pay(courseInfo.getLesson().getId() + "", selectedClass.getId() + "");
                    } else if (courseInfo.getLesson().getPrice() != 0) {
                        Intent intent = new Intent(self, PayActivity.class);
                        intent.putExtra("lesson_id", courseInfo.getLesson().getId() + "");
                        intent.putExtra("class_id", selectedClass.getId() + "");
                        startActivity(intent);
                    }
                    // The dialog closes only after a class was chosen; without a choice it stays
                    // open and shows a toast.
                    d.dismiss();
                } else {
                    ToastHelper.ToastUtil.show("\u8bf7\u9009\u62e9\u73ed\u7ea7");
                }
            }
        });
        // Keeps classes whose sign_status is not 2. A null classes list gives an empty result, so
        // the no-class toast shows instead of a dialog.
        List<ClassRes> sign_classes = new ArrayList<>();
        if (classes != null) {
            for (int i = 0; i < classes.size(); i++) {
                if (classes.get(i).getSign_status() != 2) {
                    sign_classes.add(classes.get(i));
                }
            }
        }
        if (sign_classes.size() > 0) {
            // This activity is passed twice, as Context and as the OnClassChosenListener that
            // receives taps.
            classAdapter = new ChooseClassAdapter(this, this, sign_classes);
            signRecycler.setLayoutManager(new LinearLayoutManager(self));
            signRecycler.setHasFixedSize(false);
            signRecycler.setAdapter(classAdapter);

            d.setContentView(v);
            ViewGroup.LayoutParams params = v.getLayoutParams();

            // Tablets get a fixed 360dp dialog; phones span the full screen width.
            if (DeviceUtils.isPad() || DeviceUtils.isTablet()) {//// ******* 判断设备是否是平板  ***********
                params.width = DensityUtil.dpToPx(NotJoinActivity.this, 360);
            } else {
                params.width = getResources().getDisplayMetrics().widthPixels;
            }
            v.setLayoutParams(params);
            d.getWindow().setGravity(Gravity.BOTTOM);
            // Unlike the circle dialog, a tap outside cancels this one.
            d.setCanceledOnTouchOutside(true);
            d.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            d.show();
        } else {
            ToastHelper.ToastUtil.show("\u6682\u65e0\u73ed\u7ea7\u5f00\u653e\uff0c\u8bf7\u8054\u7cfb\u4efb\u8bfe\u8001\u5e08\u6216\u5728\u7ebf\u5ba2\u670d");
        }

    }

    /**
     * Sends a WeChat pay request built from the server's prepay fields; if the WeChat client is
     * not installed it only shows a toast.
     */
    private void startWechatPay(PayInfoRes info) {
        IWXAPI wechat = PelladorApplication.getInstance().getWxApi();
        if (!wechat.isWXAppInstalled()) {
            Toast.makeText(this, "\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef\uff0c\u65e0\u6cd5\u4f7f\u7528\u5fae\u4fe1\u652f\u4ed8", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.packageValue = info.getPackages();
        req.sign = info.getSign();
        wechat.sendReq(req);
    }

    /**
     * Shows the server message; the load layout's state is not changed here.
     */
    @Override
    public void onNotJoinError(int code, String message) {
        ToastHelper.ToastUtil.show(message);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts with no class chosen, so the dialog button refuses until onClassChosen runs.
        classSelected = false;
    }

    @Override
    protected void setListeners() {
        // Returns false so the scroll view still handles the touch; only finger-down re-enables
        // scroll-to-tab syncing.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    syncTabOnScroll = true;
                }
                return false;
            }

        });
        mScrollView.setCallbacks(new CustomScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                //随内容滚动
                int translationY = Math.max(t, mTabLayoutHolder.getTop());
                mTabLayoutReal.setTranslationY(translationY);
                //与ScrollView滑动联动
                if (syncTabOnScroll) {
                    // Scans sections from last to first and selects the first whose top minus 10
                    // lies below t-1950. With tops 0, 1200, 2500, 4000 and t=3500, 1550 first
                    // exceeds 1190, so tab 1 is selected; if no section matches, the tab is
                    // unchanged. Needs pageViews to hold one view per title.
                    for (int i = tabTitles.length - 1; i >= 0; i--) {
                        if (t - tabScrollStep * 3 > pageViews.get(i).getTop() - 10) {
                            selectTab(i);
                            break;
                        }
                    }
                }
            }
        });

        mTabLayoutReal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Turning sync off keeps the smooth scroll from reselecting each tab it passes on
                // the way.
                syncTabOnScroll = false;
                int p = tab.getPosition();
                int t = pageViews.get(p).getTop();
                // Section top plus 1950. For a top of 1200 it scrolls to 3150, which the scan
                // above maps back to tab 1.
                mScrollView.smoothScrollTo(0, t + tabScrollStep * 3);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injects mPresenter, so this must run before any presenter call, including the one in
        // onResume.
        NotJoinComponentImpl.newBuilder()
                .module(new VoucherModule(this))
                .build()
                .inject(this);
        tabTitles = new String[]{getResources().getString(R.string.course_schedule), getResources().getString(R.string.course_know),
                getResources().getString(R.string.lecturer_team), getResources().getString(R.string.course_class)};
        // -1 when the launching intent has no id extra; that value is still sent to the presenter.
        courseId = getIntent().getIntExtra("id", -1);
        courseTitle = getIntent().getStringExtra("title");
        // The response arrives in showSignUpState and sets orderId.
        mPresenter.getSignUpState(String.valueOf(courseId));

        if (PelladorApplication.getInstance().isShowOnline()) {
            mOnlineImg.setVisibility(View.VISIBLE);
        } else {
            mOnlineImg.setVisibility(View.GONE);
        }


    }

    /**
     * Parses the message-center JSON into LastMsg and stores its unread count only when it is
     * positive, so zero leaves the stored count alone; with the online entry hidden the count is
     * forced to 0.
     */
    @Override
    public void onVisitorMessage(String message) {
        Log.i("config.TAG", "消息中心返回的数据: " + message);
        //解析固定格式的JSON
        if (PelladorApplication.getInstance().isShowOnline()) {
            Gson gson = new Gson();
            LastMsg lastMsg = gson.fromJson(message, LastMsg.class);
            if (lastMsg.getUnreadTotalNum() > 0) {
                PelladorApplication.getInstance().setUnreadMsgCount(lastMsg.getUnreadTotalNum());
            }
        } else {
            PelladorApplication.getInstance().setUnreadMsgCount(0);
        }

    }

    @Override
    public void onPayResult(int code, PayRes res) {
        // The server code 10009 only shows a toast and stays on this page.
        if (code == 10009) {
            ToastHelper.ToastUtil.show("\u7528\u6237\u5df2\u7ecf\u62a5\u540d\u8be5\u8bfe\u7a0b");
        } else {
            //完成报名
            Intent i = new Intent(hostActivity, SignUpFinishActivity.class);
            i.putExtra("classroom", res.getClassroom_name());
            // Joins begin and end times with "至" into one range string for the finish screen.
            i.putExtra("time", res.getStudy_begintime() + " 至 " + res.getStudy_endtime());
            // The order id is parsed and attached only when present; otherwise the finish screen
            // gets no id extra.
            if (!CheckUtils.isNullOrEmpty(res.getOrder_id())) {
                i.putExtra("id", Integer.parseInt(res.getOrder_id()));
            }
            startActivity(i);
            // Finishing removes this page, so back from the finish screen does not return to it.
            finish();
        }
    }

    @Override
    public void showInfoStatus(InfoStatusRes infoStatusRes) {
    }

    @Override
    public void showUserGroup(UserGroup userGroup) {
    }

    /**
     * Renders one course response and rebuilds all four sections, so it is safe to call again on
     * every onResume.
     */
    @Override
    public void showNotJoin(final NotJoinRes entity) {
        mNotJoinLoadLayout.setLayoutState(LoadState.CONTENT);
        mTextView.setText(entity.getDescription());
        final NotJoinRes.LessonBean info = entity.getLesson();
        // US symbols give a '.' separator that Float.parseFloat can read back. "#.##" keeps at
        // most two decimals, so 0.004 formats as "0" and shows as free, and 19.90 shows as "¥
        // 19.9".
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        float price = Float.parseFloat(df.format(info.getPrice()));
        if (price == 0) {
            mPrice.setText("免费");
        } else {
            mPrice.setText("¥ " + df.format(info.getPrice()));
        }
        // The original price shows only when it is non-empty and not "0". setFlags replaces all
        // paint flags with strike-through plus anti-alias.
        if (!"0".equals(entity.getPrime_cost()) && !CheckUtils.isNullOrEmpty(entity.getPrime_cost())) {
            mOriginalPrice.setText("原价:" + entity.getPrime_cost());
            mOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            mOriginalPrice.setVisibility(View.GONE);
        }

        classes = entity.getClassrooms();
        courseInfo = entity;
        // apply_status "1" picks one of three buttons: register-now when classroom_end_type is
        // "1", the study entry when distance_day is 0 or less, and a countdown otherwise. Status
        // "2" shows register-now, and any other status leaves the visibilities as they were.
        if ("1".equals(entity.getApply_status())) {
            if ("1".equals(entity.getClassroom_end_type())) {
                mRegister.setVisibility(View.GONE);
                distanceStartContainer.setVisibility(View.GONE);
                mRegisterNow.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(entity.getDistance_day()) <= 0) {
                mRegister.setVisibility(View.VISIBLE);
                distanceStartContainer.setVisibility(View.GONE);
                mRegisterNow.setVisibility(View.GONE);
            } else if (Integer.parseInt(entity.getDistance_day()) > 0) {
                mRegister.setVisibility(View.GONE);
                distanceStartContainer.setVisibility(View.VISIBLE);
                mRegisterNow.setVisibility(View.GONE);
                DensityUtil.dpToPx(NotJoinActivity.this, 18);
                // HTML so that only the day count is drawn red and large inside the sentence.
                String text = "\u8ddd\u5f00\u8bfe\u65f6\u95f4\u8fd8\u6709<font color=\"#F93E44\"><big>" + entity.getDistance_day() + "</big></font>\u5929";
                distanceStart.setText(Html.fromHtml(text));
            }
        } else if ("2".equals(entity.getApply_status())) {
            mRegister.setVisibility(View.GONE);
            distanceStartContainer.setVisibility(View.GONE);
            mRegisterNow.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().loadImage(info.getUrl(), mLessonImg, new ImageOptions());
        mCourseTitle.setText(info.getName());
        mClassNum.setText("共" + info.getSize() + "节课");
        mDuration.setText("学习时长:" + info.getDuration() + "天");
        // Removes the previous response's sections, otherwise each resume would stack another copy
        // under mContainer.
        for (View old : pageViews) {
            mContainer.removeView(old);
        }
        pageViews.clear();
        //生成课程安排
        View schedule = View.inflate(this, R.layout.course_intro_list, null);
        RecyclerView scheduleRecycler = schedule.findViewById(R.id.course_intro_list_recycler_view);
        LinearLayout container = schedule.findViewById(R.id.interpreted_container);
        boolean haveImport = false;
        // The important-section container is shown if at least one section has section_important
        // "1".
        for (int i = 0; i < entity.getSections().size(); i++) {
            if ("1".equals(entity.getSections().get(i).getSection_important())) {
                haveImport = true;
                break;
            }
        }
        if (haveImport) {
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
        ScheduleAdapter schedules = new ScheduleAdapter(this, entity.getSections());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        scheduleRecycler.setLayoutManager(layoutManager);
        scheduleRecycler.setHasFixedSize(false);
        // Nested scrolling is off so the outer scroll view handles all scrolling of these lists.
        scheduleRecycler.setNestedScrollingEnabled(false);
        scheduleRecycler.setAdapter(schedules);
        pageViews.add(schedule);
        mContainer.addView(schedule);

        //生成课程须知
        View know = View.inflate(this, R.layout.course_know, null);
        TextView knowText = know.findViewById(R.id.course_know);
        RelativeLayout knowEmptyContainer = know.findViewById(R.id.course_know_empty_container);
        if (!CheckUtils.isNullOrEmpty(entity.getNotice())) {
            knowEmptyContainer.setVisibility(View.GONE);
            knowText.setText(entity.getNotice());
        } else {
            knowEmptyContainer.setVisibility(View.VISIBLE);
        }
        pageViews.add(know);
        mContainer.addView(know);
        //生成讲师团队
        View team = View.inflate(this, R.layout.lecturer_team, null);
        RecyclerView teamRecycler = team.findViewById(R.id.lecturer_team_recycler_view);
        LecturerAdapter lecturerAdapter = new LecturerAdapter(this, entity.getTeachers());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        teamRecycler.setLayoutManager(manager);
        teamRecycler.setHasFixedSize(false);
        teamRecycler.setNestedScrollingEnabled(false);
        teamRecycler.setAdapter(lecturerAdapter);
        pageViews.add(team);
        mContainer.addView(team);
        //生成课程班级
        View classList = View.inflate(this, R.layout.course_class, null);
        RecyclerView classRecycler = classList.findViewById(R.id.course_class_recycler_view);
        TextView classDes = classList.findViewById(R.id.course_class_description);
        // The class section's description embeds the total number of classes, counting those the
        // dialog hides.
        classDes.setText("\u672c\u8bfe\u7a0b\u76ee\u524d\u5171\u5f00\u653e" + classes.size() + "\u4e2a\u73ed\u7ea7,\u66f4\u591a\u8bf7\u968f\u65f6\u5173\u6ce8\u5f00\u73ed\u901a\u77e5");
        ClassAdapter classAdapter = new ClassAdapter(this, classes);
        LinearLayoutManager classManager = new LinearLayoutManager(this);
        classRecycler.setLayoutManager(classManager);
        classRecycler.setHasFixedSize(false);
        classRecycler.setNestedScrollingEnabled(false);
        classRecycler.setAdapter(classAdapter);
        pageViews.add(classList);
        mContainer.addView(classList);
        if (classes.size() == 1) {
            heightOffset = -80 * 10;
        } else if (classes.size() == 2) {
            heightOffset = -50 * 10;
        } else if (classes.size() == 3) {
            heightOffset = -30 * 10;
        } else if (classes.size() == 4) {
            heightOffset = -20 * 10;
        }
        //初始化标签 (titles never change: added on the first response only)
        if (mTabLayoutReal.getTabCount() == 0) {
            for (int i = 0; i < tabTitles.length; i++) {
                mTabLayoutHolder.addTab(mTabLayoutHolder.newTab().setText(tabTitles[i]));
                mTabLayoutReal.addTab(mTabLayoutReal.newTab().setText(tabTitles[i]));
            }
        }
        // After the new sections lay out, it raises the last section to a minimum height when
        // shorter. For example, 2000 screen, offset -500 (two classes), 60 status bar, 120 tab
        // bar: 2000-500-60-120-48 = 1272. It then places the floating bar on the placeholder,
        // shows it, and unregisters itself so it runs once per response.
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getScreenHeight() + heightOffset - getStatusBarHeight(NotJoinActivity.this) - mTabLayoutHolder.getHeight() - 48;
                View view = pageViews.get(pageViews.size() - 1);
                if (view.getHeight() < height) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.height = height;
                    view.setLayoutParams(params);
                }
                mTabLayoutReal.setTranslationY(mTabLayoutHolder.getTop());
                mTabLayoutReal.setVisibility(View.VISIBLE);
                mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        };
        mContainer.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * 班级选中回调
     **/

    @Override
    public void onClassChosen(ClassRes courseInfo, int position) {
        classSelected = true;
        selectedClass = courseInfo;
        classAdapter.refresh();
    }

    /**
     * Routes every bound click on the page by view id.
     */
    @OnClick({R.id.course_back, R.id.share, R.id.register, R.id.classroom_group, R.id.user_guide, R.id.buy_course, R.id.register_now, R.id.online_img, R.id.already_register})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_back:
                finish();
                break;
            case R.id.share:
                // Share board at the bottom with circular icons and a cancel button. It shares
                // fixed text and the default icon to four targets, and shareListener reports the
                // result.
                ShareBoardConfig config = new ShareBoardConfig();
                config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                config.setShareboardBackgroundColor(getResources().getColor(R.color.share_color));
                config.setCancelButtonText("取消");
                config.setIndicatorVisibility(false);
                config.setTitleVisibility(false);
                config.setCancelButtonBackground(getResources().getColor(R.color.white));
                config.setCancelButtonVisibility(true);
                UMImage image = new UMImage(this, R.drawable.default_icon);//资源文件
                new ShareAction(NotJoinActivity.this)
                        .withText("hello")
                        .withMedia(image)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.DINGTALK)
                        .setCallback(shareListener).open(config);

                break;
            case R.id.register:
                Intent i = new Intent(this, MyStudyActivity.class);
                // Passes orderId as received from showSignUpState, or -1 if that call has not
                // answered, then leaves this page.
                i.putExtra("id", orderId);
                startActivity(i);
                finish();
                break;
            case R.id.classroom_group:
                Intent classroomIntent = new Intent(this, ArticleWebView.class);
                classroomIntent.putExtra("essay_id", "22");
                startActivity(classroomIntent);
                break;

            case R.id.user_guide:
                startActivityByClass(UserGuideActivity.class);

                break;
            case R.id.buy_course:
                // Decides by comparing the button's current text with a fixed string; both
                // branches only show a toast.
                if ("\u5df2\u62a5\u540d".equals(mBuyCourse.getText())) {
                    ToastHelper.ToastUtil.show("\u5df2\u7ecf\u62a5\u540d\u4e0d\u53ef\u53d6\u6d88");
                } else {
                    ToastHelper.ToastUtil.show("\u8d2d\u4e70\u8bfe\u7a0b\u5f85\u5f00\u53d1");
                }
                break;
            case R.id.register_now:
                // Without a token the user is sent to login. With one, the class dialog opens for
                // module 2, or for module 1 only when student_status is "4"; this needs
                // showNotJoin to have set courseInfo.
                if (!CheckUtils.isNullOrEmpty(PelladorApplication.getInstance().getToken())) {
                    if ((courseInfo.getModule() == 1 && "4".equals(courseInfo.getStudent_status())) || courseInfo.getModule() == 2) {
                        showClassDialog();
                    } else {
                        ToastHelper.ToastUtil.show("暂无班级开放，请联系任课老师或在线客服");

                    }

                } else {
                    startActivityByClass(RegisteredLoginActivity.class);
                }

                break;
            case R.id.online_img:
                List<VisitorInfo> visitorInfos = new ArrayList<>();
                VisitorInfo visitorInfo = new VisitorInfo();
                visitorInfo.setIcon("https://www.53kf.com/main.PNG");
                visitorInfo.setUrl("这是预发消息");
                visitorInfo.setName("1");


                VisitorInfo visitorInfo1 = new VisitorInfo();
                visitorInfo1.setIcon("https://www.53kf.com/main.PNG");
                visitorInfo1.setName("1");

                VisitorInfo visitorInfo2 = new VisitorInfo();
                visitorInfo2.setUrl("这是纯文本信息");
                visitorInfo2.setName("1");

                // Opens the online chat page with no extras.
                Intent i2=new Intent(this, OnlineWebViewActivity.class);

                startActivity(i2);


                break;
            case R.id.already_register:
                Toast.makeText(this, "\u7b49\u5f85\u5f00\u73ed", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_not_join;
    }

    /**
     * Data is requested on every resume, so returning from payment or login redraws the page
     * through showNotJoin.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取数据
        mPresenter.getNotJoinData(courseId);
        mNotJoinLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    public void onInfoStatusError(int code, String message) {

    }

    @Override
    public void onPayError(int code, String message) {
        // Code 10002 shows the re-login text and opens the login screen; other codes just show the
        // server message.
        if (code == 10002) {
            ToastHelper.ToastUtil.show(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
        } else {
            ToastHelper.ToastUtil.show(message);
        }
    }


    @Override
    public void onUserGroupError(int code, String message) {
    }

    /**
     * 完成回调
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    @Override
    public void showSignUpState(int code, SignUpStateRes info) {
        // Only the order id is kept; the response code is ignored.
        orderId = info.getOrder_id();
    }

    /**
     * 加载失败，点击重试
     */
    @Override
    public void onSignUpError(int code, final String message) {
        mNotJoinLoadLayout.setLayoutState(LoadState.FAILED);
        // The retry click asks again for course data through getNotJoinData, not for the sign-up
        // state.
        mNotJoinLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getNotJoinData(courseId);
                mNotJoinLoadLayout.setLayoutState(LoadState.LOADING);

            }
        });

    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Reads the platform's status_bar_height dimension; returns 0 when the resource is not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Sends a bitmap to a WeChat chat as an image message. The transaction string is the current
     * time in milliseconds plus ".img", so consecutive shares get distinct ids.
     */
    public void shareImageToWeChat(Bitmap bitmap) {
        IWXAPI wechat = PelladorApplication.getInstance().getWxApi();
        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        // 初始化一个WXMediaMessage对象
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imgObj;
        // 发送消息给微信
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + ".img";
        req.message = mediaMessage;
        // 分享的类型
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wechat.sendReq(req);
    }

    @Override
    public void onVisitorEvent(String s) {
        // Any visitor event resets the stored unread count to 0.
        PelladorApplication.getInstance().setUnreadMsgCount(0);
    }


}
