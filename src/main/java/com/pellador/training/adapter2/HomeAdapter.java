/*
 * Supplies the home screen's RecyclerView with a stack of section rows: a banner header, a
 * shortcuts row, and then optional rows for a login prompt, the last-studied course, test courses,
 * courses, special courses, internal training and a contact link. The constructor decides once
 * which optional rows exist. It bases this on the data passed in and on the token and user level
 * held by PelladorApplication, records the row types in order in viewTypes, and counts them in
 * itemCount. getItemViewType reads that list back by position, onCreateViewHolder inflates the
 * matching layout into a holder, and bindItem dispatches on the holder's class to one bind method
 * per row. Clicks leave either through HomeListener callbacks or by starting an activity from the
 * stored Activity.
 */
package com.pellador.training.adapter2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.loader.GlideImageLoader;
import com.pellador.training.mvp.model.entity.res.BannerRes;
import com.pellador.training.mvp.model.entity.res.CourseRes;
import com.pellador.training.mvp.model.entity.res.HomeLastStudyRes;
import com.pellador.training.mvp.model.entity.res.HomeRes;
import com.pellador.training.mvp.model.entity.res.InterNalRes;
import com.pellador.training.mvp.model.entity.res.MsgReadNumRes;
import com.pellador.training.mvp.model.entity.res.ProfessionIconRes;
import com.pellador.training.mvp.model.entity.res.TestCourseRes;
import com.pellador.training.mvp.view.activity.ArticleWebView;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.activity.OnlineWebViewActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.SearchActivity;
import com.pellador.training.mvp.view.activity.StudyListActivity;
import com.pellador.training.mvp.view.widget.MagicProgressCircle;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides being the home list's adapter, this class is the CourseSelectListener handed to each
 * TestCourseAdapter that bindTestCourse builds, so a pick in that nested list comes back through
 * onCourseSelected.
 */
public class HomeAdapter extends BaseRecyclerAdapter<CourseRes>implements TestCourseAdapter.CourseSelectListener {

    /**
     * Each list is kept by reference, so a bind reads the list's current contents. Whether its row
     * exists is still fixed by the size it had when the constructor ran.
     */
    private List<BannerRes> banners;
    private List<CourseRes> courses;
    private List<InterNalRes> internalTrainings;
    private Activity activity;
    private List<ProfessionIconRes> professions;
    private List<TestCourseRes> testCourses;
    private EditText searchEditText;
    private HomeListener listener;
    /**
     * View-type ids returned by getItemViewType. Only the banner type is tied to a fixed position
     * (0); the others reach the list through viewTypes.
     */
    private final int typeBanner = 0, typeProfession = 1, typeShortcut = 2;
    /**
     * These ids must stay distinct from each other and from the three above, because
     * onCreateViewHolder tells rows apart by comparing against them in order.
     */
    private int typeLastStudy = 3, typeTestCourse = 4, typeCourse = 5, typeSpecialCourse = 6, typeEmpty = 7, typeInternal = 8, typeContact = 9;

    /**
     * Null means no last-study row is added and bindLastStudy hides its parent view.
     */
    private HomeLastStudyRes mHomeLastStudyRes;//最后一次学习

    private List<CourseRes> mSpecialCourses;
    /**
     * These flags mirror which optional rows the constructor added. isShortcut starts true because
     * the shortcut row is always added.
     */
    private boolean isProfession = false;
    private boolean isShortcut = true;
    private boolean isLastStudy = false;
    private boolean isTest = false;
    private boolean isCourse = false;
    private boolean isSpecial = false;
    private boolean isEmpty = false;
    private boolean isInternal = false;
    private boolean isContact = false;
    private HomeRes.EssayBean mEssayBean;
    /**
     * Starts at 1 for the banner row at position 0. The constructor adds one for every entry it
     * puts in viewTypes, so itemCount always equals viewTypes.size() + 1.
     */
    private int itemCount = 1;
    /**
     * Row types for positions 1 onward, in display order. Entry k is the type of adapter position
     * k + 1.
     */
    private List<Integer> viewTypes;
    private MsgReadNumRes mMsgReadNumRes;//消息数量


    /**
     * Builds the row layout once, in this order: shortcut, then login prompt or nothing, last
     * study, test courses, courses, special courses, internal training, and contact. Example: a
     * logged-out user with a last-study record and three courses gives viewTypes [shortcut, empty,
     * lastStudy, course] and itemCount 5.
     */
    public HomeAdapter(HomeRes.EssayBean i_essay, EditText searchEditText, HomeListener listener, Activity activity, List<BannerRes> banners, List<ProfessionIconRes> professions, List<TestCourseRes> testCourses, List<CourseRes> courses,List<CourseRes>i_specialCourses,HomeLastStudyRes i_lastStudy,List<InterNalRes> i_internalTrainings ,MsgReadNumRes i_msgReadNumRes) {
        super(courses);
        this.banners = banners;
        this.courses = courses;
        this.activity = activity;
        this.professions = professions;
        this.testCourses = testCourses;
        this.listener = listener;
        this.searchEditText = searchEditText;
        this.mHomeLastStudyRes = i_lastStudy;
        this.mSpecialCourses = i_specialCourses;
        this.mEssayBean = i_essay;
        this.internalTrainings = i_internalTrainings;
        this.mMsgReadNumRes = i_msgReadNumRes;
        viewTypes = new ArrayList<>();
        // The shortcut row is added unconditionally, so it is always at position 1, right under
        // the banner.
        viewTypes.add(typeShortcut);
        //常用功能
        itemCount ++;
        // The login-prompt row is added only when isNullOrEmpty reports the token missing. The
        // contact block further down requires the token, so a list never holds both the empty row
        // and the contact row.
        if (CheckUtils.isNullOrEmpty(PelladorApplication.getInstance().getToken())) {
            viewTypes.add(typeEmpty);
            itemCount ++;
            isEmpty = true;
        }else {
            isEmpty = false;
        }
        //最后一次学习
        if (mHomeLastStudyRes != null) {
            viewTypes.add(typeLastStudy);
            isLastStudy = true;
            itemCount ++;
        }
        //国家考级
        if (testCourses != null && testCourses.size() > 0){
            viewTypes.add(typeTestCourse);
            isTest = true;
            itemCount ++;
        }
        //进阶课程
        if (courses != null && courses.size() > 0) {
            viewTypes.add(typeCourse);
            isCourse = true;
            itemCount ++;
        }
        //专题课程
        if (i_specialCourses != null && i_specialCourses.size() > 0) {
            viewTypes.add(typeSpecialCourse);
            isSpecial = true;
            itemCount ++;
        }
        if (i_internalTrainings != null && i_internalTrainings.size() > 0) {
            viewTypes.add(typeInternal);
            isInternal = true;
            itemCount ++;
        }

        // For a logged-in user the contact row is added unless the user level is non-empty and is
        // neither "0" nor "-1". For example, level "2" gives no contact row, while level "0", "-1"
        // or an empty level adds it at the end.
        if (!CheckUtils.isNullOrEmpty(PelladorApplication.getInstance().getToken())) {
            if (!CheckUtils.isNullOrEmpty(PelladorApplication.getInstance().getUserLevel()) && !"0".equals(PelladorApplication.getInstance().getUserLevel()) && !"-1".equals(PelladorApplication.getInstance().getUserLevel())) {
                isContact = false;
            } else {
                viewTypes.add(typeContact);
                itemCount ++;
                isContact = true;
            }
        }
    }

    /**
     * Forwards a test-course pick from the nested TestCourseAdapter to the host through
     * onTestCourseClick.
     */
    @Override
    public void onCourseSelected(TestCourseRes i_course) {
        listener.onTestCourseClick(i_course);
    }

    /**
     * Callbacks the hosting screen implements. The bind methods below attach click listeners that
     * call into it, so the listener passed to the constructor must be non-null before any row is
     * clicked.
     */
    public interface HomeListener {
        void onMessageClick();
        void onMyCourseClick();
        void onMyNoteClick();
        void onMyQuestionClick();
        void onWrongClick();
        void onPracticeClick();
        void onTestCourseClick(TestCourseRes course);
        void onBannerClick(int position);
        void onLastStudyUpdated(HomeLastStudyRes i_study);
        void onContinueLearn(int id);//学习
        void onLessonStart(int lessonId);
        void onRefresh();
    }

    /**
     * Holds the last-study card's views, looked up once per inflated item_last_study view and then
     * reused by bindLastStudy on every bind.
     */
    public class LastStudyHolder extends BaseViewHolder {
        TextView courseTitle,               //课程名
                progressText,
                statusStart,
                statusNo,
                statusGo,                            //继续学习
                statusFinish;                        //体验课已完成
        TextView nowPlayStatus,                   //当前播放状态
                nowProgress,                          //当前播放进度
                nextPlayStatus,                       //下一课播放状态
                nextProgress;                         //下一课播放进度
        RelativeLayout studyContainer,            //学习信息 区域
                emptyContainer,                       //空容器
                coursewareContainer,                  //学习了课程 容器区域
                studyParent;
        LinearLayout nextContainer,               //下一课 容器
                currentContainer;                     //当前课 容器
        MagicProgressCircle progressBar;          //进度环
        TextView nowTitle;                        //当前课程title
        TextView nextTitle;                       //下一课title
        TextView divider;                         //分割线
        TextView courseAllLink;                   //课程链接
        TextView lessonLabel;

        public LastStudyHolder(View i_view) {
            super(i_view);
            courseTitle = i_view.findViewById(R.id.last_study_course_title);
            progressText = i_view.findViewById(R.id.progress);
            statusNo = i_view.findViewById(R.id.status_no);
            statusStart = i_view.findViewById(R.id.status_start);
            statusGo = i_view.findViewById(R.id.status_go);
            statusFinish = i_view.findViewById(R.id.status_finish);
            studyContainer = i_view.findViewById(R.id.last_study_container);
            emptyContainer = i_view.findViewById(R.id.empty_container);
            progressBar = i_view.findViewById(R.id.progress_bar);
            coursewareContainer = i_view.findViewById(R.id.course_ware_container);
            currentContainer = i_view.findViewById(R.id.last_study_current_container);
            nowPlayStatus = i_view.findViewById(R.id.now_play_status);
            nowTitle = i_view.findViewById(R.id.now_course_ware_title);
            nowProgress = i_view.findViewById(R.id.now_course_ware_progress);
            nextContainer = i_view.findViewById(R.id.last_study_next_container);
            nextPlayStatus = i_view.findViewById(R.id.next_play_status);
            nextTitle = i_view.findViewById(R.id.next_course_ware_title);
            nextProgress = i_view.findViewById(R.id.next_course_ware_progress);
            divider = i_view.findViewById(R.id.line);
            courseAllLink = i_view.findViewById(R.id.course_all);
            studyParent = i_view.findViewById(R.id.last_study_parent);
        }
    }

    /**
     * Holds the header row's views: the banner, the message and search icons, the notice strip and
     * the unread-count badge.
     */
    public class BannerHolder extends BaseViewHolder {
        Banner banner;
        ImageView messageIcon, searchIcon;
        RelativeLayout notificationContainer;
        TextView notificationContent,messageReadStatus;

        public BannerHolder(View i_view) {
            super(i_view);
            banner = i_view.findViewById(R.id.home_banner);
            messageIcon = i_view.findViewById(R.id.home_message);
            searchIcon = i_view.findViewById(R.id.home_search);
            notificationContainer = i_view.findViewById(R.id.home_notification_container);
            notificationContent = i_view.findViewById(R.id.notification_content);
            messageReadStatus = i_view.findViewById(R.id.message_read_status);
        }
    }

    /**
     * Holds the horizontal list that bindProfession fills.
     */
    public class ProfessionHolder extends BaseViewHolder {
        RecyclerView professionList;
        public ProfessionHolder(View i_view) {
            super(i_view);
            professionList = i_view.findViewById(R.id.profession_recyclerView);
        }
    }


    /**
     * Holds the five shortcut targets. practice is a RelativeLayout while the others are
     * LinearLayouts, matching the home_item_view layout.
     */
    public class ShortcutHolder extends BaseViewHolder {
        LinearLayout myCourse;
        LinearLayout myNote;
        LinearLayout myQuestion;
        RelativeLayout practice;
        LinearLayout wrong;

        public ShortcutHolder(View i_view) {
            super(i_view);
            myCourse = i_view.findViewById(R.id.home_my_course);
            myNote = i_view.findViewById(R.id.home_my_note);
            myQuestion = i_view.findViewById(R.id.home_my_question);
            practice = i_view.findViewById(R.id.home_practice);
            wrong = i_view.findViewById(R.id.home_wrong);

        }
    }


    /**
     * Holds the nested test-course list plus its heading and the container that is hidden when
     * there are no test courses.
     */
    public class TestCourseHolder extends BaseViewHolder {
        RecyclerView testCourseList;
        TextView testCourseName;
        RelativeLayout testCourseContainer;
        public TestCourseHolder(View i_view) {
            super(i_view);
            testCourseList = i_view.findViewById(R.id.test_course_recycler_view);
            testCourseName = i_view.findViewById(R.id.test_course_name);
            testCourseContainer = i_view.findViewById(R.id.test_course_container);
        }
    }


    /**
     * CourseHolder, SpecialCourseHolder and InternalTrainingHolder look up the same view ids. Each
     * one inflates its own layout, so those layouts must all define these ids.
     */
    public class CourseHolder extends BaseViewHolder {
        RecyclerView courseList;
        TextView courseName;
        RelativeLayout courseAll;
        LinearLayout courseContainer;
        public CourseHolder(View i_view) {
            super(i_view);
            courseList = i_view.findViewById(R.id.course_recycler_view);
            courseName = i_view.findViewById(R.id.course_name);
            courseAll = i_view.findViewById(R.id.home_course_all);
            courseContainer = i_view.findViewById(R.id.course_container);
        }
    }


    public class SpecialCourseHolder extends BaseViewHolder {
        RecyclerView courseList;
        TextView courseName;
        RelativeLayout courseAll;
        LinearLayout courseContainer;
        public SpecialCourseHolder(View i_view) {
            super(i_view);
            courseList = i_view.findViewById(R.id.course_recycler_view);
            courseName = i_view.findViewById(R.id.course_name);
            courseAll = i_view.findViewById(R.id.home_course_all);
            courseContainer = i_view.findViewById(R.id.course_container);
        }
    }

    public class InternalTrainingHolder extends BaseViewHolder {
        RecyclerView courseList;
        TextView courseName;
        RelativeLayout courseAll;
        LinearLayout courseContainer;
        public InternalTrainingHolder(View i_view) {
            super(i_view);
            courseList = i_view.findViewById(R.id.course_recycler_view);
            courseName = i_view.findViewById(R.id.course_name);
            courseAll = i_view.findViewById(R.id.home_course_all);
            courseContainer = i_view.findViewById(R.id.course_container);
        }
    }

    /**
     * Holds the contact link that bindContact turns into a launcher for OnlineWebViewActivity.
     */
    public class ContactHolder extends BaseViewHolder {
        TextView contactText;
        public ContactHolder(View i_view) {
            super(i_view);
            contactText = i_view.findViewById(R.id.contact);
        }
    }



    /**
     * Used for the typeEmpty row that is shown to logged-out users. Its only view is the login
     * link.
     */
    public class LoginHolder extends BaseViewHolder {
        TextView loginText;
        public LoginHolder(View i_view) {
            super(i_view);
            loginText = i_view.findViewById(R.id.login);
        }
    }



    /**
     * Dispatches on the holder's runtime class, not on the position or item; the item argument is
     * not read. The final else casts to ContactHolder, which matches onCreateViewHolder returning
     * a ContactHolder for every type it does not match.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, CourseRes item, final int position) {
        if (holder instanceof BannerHolder){
            bindBanner((BannerHolder)holder);
        } else if (holder instanceof ProfessionHolder){
            bindProfession((ProfessionHolder) holder);
        } else if (holder instanceof ShortcutHolder){
            bindShortcuts((ShortcutHolder)holder);
        } else if (holder instanceof LastStudyHolder){
            bindLastStudy((LastStudyHolder) holder);
        } else if (holder instanceof TestCourseHolder) {
            bindTestCourse((TestCourseHolder) holder, position);
        } else if (holder instanceof CourseHolder) {
            bindCourse((CourseHolder) holder, position);
        } else if (holder instanceof SpecialCourseHolder) {
            bindSpecialCourse((SpecialCourseHolder) holder, position);
        } else if (holder instanceof  InternalTrainingHolder) {
            bindInternalTraining((InternalTrainingHolder) holder);
        } else if (holder instanceof LoginHolder) {
            bindLogin((LoginHolder) holder, position);
        }else {
            bindContact((ContactHolder) holder, position);
        }

    }

    /**
     * Everything here, including the message and search icon listeners and the unread badge, runs
     * only when banners is non-null. With a null list those views keep whatever state they had
     * before. The banner's image list is built from each BannerRes URL in list order.
     */
    private void bindBanner(BannerHolder bannerHolder) {
        List<String> images = new ArrayList<>();
        if (banners != null) {
            for(int i = 0; i < banners.size(); i++) {
                images.add(banners.get(i).getUrl());
            }
            bannerHolder.banner.t(1);
            bannerHolder.banner.y(new GlideImageLoader());
            bannerHolder.banner.z(images);
            bannerHolder.banner.s(com.youth.banner.d_2.a);
            bannerHolder.banner.q(true);
            bannerHolder.banner.x(3500);
            bannerHolder.banner.A(6);
            // The banner's click callback gets a position, which is passed unchanged to
            // onBannerClick so the host can look up the matching BannerRes.
            bannerHolder.banner.D(new com.youth.banner.e.b() {
                @Override
                public void w(int position) {
                    listener.onBannerClick(position);
                }
            });

            bannerHolder.banner.H();

            bannerHolder.messageIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMessageClick();
                }
            });

            bannerHolder.searchIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, SearchActivity.class));
                }
            });

            //预留此公告区
            if (mEssayBean != null &&!CheckUtils.isNullOrEmpty(mEssayBean.getSubject())){
                bannerHolder.notificationContainer.setVisibility(View.GONE);
            }else {
                bannerHolder.notificationContainer.setVisibility(View.GONE);
            }

            // The notice click passes the essay id to ArticleWebView as a String extra, by
            // appending an empty string.
            bannerHolder.notificationContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //公告
                    Intent intent = new Intent(activity, ArticleWebView.class);
                    intent.putExtra("essay_id", mEssayBean.getId() + "");
                    activity.startActivity(intent);
                }
            });

            //消息未读数
            if (mMsgReadNumRes != null) {
                if (CheckUtils.isNullOrEmpty(mMsgReadNumRes.get_$0()) || "0".equals(mMsgReadNumRes.get_$0())) {
                    bannerHolder.messageReadStatus.setVisibility(View.GONE);
                } else {
                    bannerHolder.messageReadStatus.setVisibility(View.VISIBLE);
                    bannerHolder.messageReadStatus.setText(mMsgReadNumRes.get_$0());
                }
            }
        }

    }

    /**
     * Builds a new ProfessionAdapter and a horizontal LinearLayoutManager on every bind, so a
     * recycled holder never keeps a stale adapter.
     */
    private void bindProfession(ProfessionHolder professionHolder) {
        ProfessionAdapter adapter = new ProfessionAdapter(searchEditText, activity, professions);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        professionHolder.professionList.setLayoutManager(linearLayoutManager);
        professionHolder.professionList.setHasFixedSize(false);
        professionHolder.professionList.setAdapter(adapter);
    }

    /**
     * Each shortcut maps to exactly one HomeListener callback. The listeners are reattached on
     * every bind, which replaces the previous ones.
     */
    private void bindShortcuts(ShortcutHolder shortcutHolder) {
        shortcutHolder.myCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMyCourseClick();
            }
        });

        shortcutHolder.myNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMyNoteClick();
            }
        });

        shortcutHolder.myQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMyQuestionClick();
            }
        });

        shortcutHolder.practice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPracticeClick();
            }
        });

        shortcutHolder.wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWrongClick();
            }
        });
    }

    //最后一次学习
    private void bindLastStudy(LastStudyHolder lastStudyHolder) {
        // With no last-study record the whole card is hidden through studyParent. Otherwise the
        // steps below fill in the title, the progress ring, the current and next section rows, and
        // one of four status buttons.
        if (mHomeLastStudyRes != null) {
            lastStudyHolder.courseTitle.setText(mHomeLastStudyRes.getLesson_desc());
            // statusGo and statusStart both resume the order through onContinueLearn with the
            // record id. statusFinish instead passes the lesson id to onLessonStart.
            lastStudyHolder.statusGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContinueLearn(mHomeLastStudyRes.getId());
                }
            });
            lastStudyHolder.statusStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContinueLearn(mHomeLastStudyRes.getId());
                }
            });
            lastStudyHolder.statusFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLessonStart(mHomeLastStudyRes.getLesson_id());
                }
            });
            lastStudyHolder.courseAllLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, StudyListActivity.class));
                }
            });

            //进度更新
            if (mHomeLastStudyRes != null) {
                float percent = 0.0F;
                // A complete status of "1" overrides any percentage text, filling the ring fully
                // and showing "100".
                if ("1".equals(mHomeLastStudyRes.getLesson_complete_status())) {
                    percent = 1.0F;
                    lastStudyHolder.progressText.setText("100");
                } else {
                    if (mHomeLastStudyRes.getLesson_complete_percent() != null) {
                        // Takes the text before the first "%", for example "45%" gives "45", which
                        // then becomes 0.45 for the ring. An empty string, or one that starts with
                        // "%", leaves an empty prefix, which is read as 0.
                        String progress = mHomeLastStudyRes.getLesson_complete_percent().split("%", -1)[0];
                        if (CheckUtils.isNullOrEmpty(progress)) {
                            progress = "0";
                        }
                        // The prefix must be numeric. Float.parseFloat throws
                        // NumberFormatException for text such as "abc%", and nothing here catches
                        // it.
                        percent = Float.parseFloat(progress);
                        percent = (float) (percent * 0.01);
                        // The label shows the prefix without its percent sign, for example "45",
                        // so the layout is expected to supply any unit.
                        lastStudyHolder.progressText.setText(progress);
                    } else {
                        percent = 0.0F;
                        lastStudyHolder.progressText.setText("0");
                    }
                }

                // ObjectAnimator reaches the progress ring through a setPercent(float) setter
                // found by reflection. On every bind it runs from 0 up to the computed fraction
                // over 1.5 s, accelerating.
                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat( lastStudyHolder.progressBar, "percent", 0, percent)
                );
                set.setDuration(1500);
                set.setInterpolator(new AccelerateInterpolator());
                set.start();

            }
            //课件为空
            if ((mHomeLastStudyRes.getNow_section() == null || CheckUtils.isNullOrEmpty(mHomeLastStudyRes.getNow_section().getName()))
                    && (mHomeLastStudyRes.getNext_section() == null || CheckUtils.isNullOrEmpty(mHomeLastStudyRes.getNext_section().getName()))) {
                lastStudyHolder.coursewareContainer.setVisibility(View.GONE);
            }

            //当前课件
            if (mHomeLastStudyRes.getNow_section() != null && !CheckUtils.isNullOrEmpty(mHomeLastStudyRes.getNow_section().getName())) {
                lastStudyHolder.currentContainer.setVisibility(View.VISIBLE);
                lastStudyHolder.nowProgress.setText(mHomeLastStudyRes.getNow_section_percent());
                lastStudyHolder.nowTitle.setText(mHomeLastStudyRes.getNow_section().getName());
                // Status "1" labels the current section as watched; any other value, including
                // null, labels it as in progress.
                if ("1".equals(mHomeLastStudyRes.getNow_section_status())) {
                    lastStudyHolder.nowPlayStatus.setText("已看完");
                } else {
                    lastStudyHolder.nowPlayStatus.setText("观看中");
                }
            } else {
                lastStudyHolder.currentContainer.setVisibility(View.GONE);
            }

            //下一课
            if (mHomeLastStudyRes.getNext_section() != null && !CheckUtils.isNullOrEmpty(mHomeLastStudyRes.getNext_section().getName())) {
                lastStudyHolder.nextContainer.setVisibility(View.VISIBLE);
                // For the next section, status "1" shows "100%" in place of the server's percent
                // text.
                if ("1".equals(mHomeLastStudyRes.getNext_section_status())) {
                    lastStudyHolder.nextProgress.setText("100%");
                } else {
                    lastStudyHolder.nextProgress.setText(mHomeLastStudyRes.getNext_section_percent());
                }
                lastStudyHolder.nextTitle.setText(mHomeLastStudyRes.getNext_section().getName());
            } else {
                // Without a next section the divider above it goes too, so no line is left
                // dangling.
                lastStudyHolder.nextContainer.setVisibility(View.GONE);
                lastStudyHolder.divider.setVisibility(View.GONE);
            }

            // Serializes the whole record with Gson on every bind, only for the log.
            Logger.i("mHomeLastStudyRes", "mHomeLastStudyRes----" + new Gson().toJson(mHomeLastStudyRes));

            // Exactly one status button ends up visible, picked in this order. A positive study
            // duration wins first and shows statusNo. Then study_exp == 1 shows statusFinish. Then
            // section_complete == 0 shows statusStart, and any other case shows statusGo. The
            // first two branches also hide the courseware area.
            if (mHomeLastStudyRes.getStudy_duration() > 0) {
                lastStudyHolder.statusGo.setVisibility(View.GONE);
                lastStudyHolder.statusStart.setVisibility(View.GONE);
                lastStudyHolder.statusFinish.setVisibility(View.GONE);
                lastStudyHolder.statusNo.setVisibility(View.VISIBLE);
                lastStudyHolder.coursewareContainer.setVisibility(View.GONE);
            } else if (mHomeLastStudyRes.getStudy_exp() == 1) {
                //体验结束
                lastStudyHolder.statusGo.setVisibility(View.GONE);
                lastStudyHolder.statusStart.setVisibility(View.GONE);
                lastStudyHolder.statusFinish.setVisibility(View.VISIBLE);
                lastStudyHolder.statusNo.setVisibility(View.GONE);
                lastStudyHolder.coursewareContainer.setVisibility(View.GONE);//隐藏课件预览
            } else if (mHomeLastStudyRes.getSection_complete() == 0) {
                lastStudyHolder.statusGo.setVisibility(View.GONE);
                lastStudyHolder.statusStart.setVisibility(View.VISIBLE);
                lastStudyHolder.statusFinish.setVisibility(View.GONE);
                lastStudyHolder.statusNo.setVisibility(View.GONE);
            } else {
                //正常学习
                lastStudyHolder.statusGo.setVisibility(View.VISIBLE);
                lastStudyHolder.statusStart.setVisibility(View.GONE);
                lastStudyHolder.statusFinish.setVisibility(View.GONE);
                lastStudyHolder.statusNo.setVisibility(View.GONE);
            }

            //课件继续学习
            lastStudyHolder.nextContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mHomeLastStudyRes.getNext_section() != null) {
                        if (mHomeLastStudyRes.getStudy_exp() == 1) {
                            listener.onLessonStart(mHomeLastStudyRes.getLesson_id());
                        } else {
                            Intent intent = new Intent(activity, CourseDetailActivity.class);
                            intent.putExtra("section_id", mHomeLastStudyRes.getNext_section().getId());
                            intent.putExtra("order_id", mHomeLastStudyRes.getId());
                            intent.putExtra("course_id", mHomeLastStudyRes.getLesson_id());
                            activity.startActivity(intent);
                        }
                    }
                }
            });
            //当前课件继续学习
            lastStudyHolder.currentContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mHomeLastStudyRes.getNow_section() != null) {
                        if (mHomeLastStudyRes.getStudy_exp() == 1) {
                            listener.onLessonStart(mHomeLastStudyRes.getLesson_id());
                        } else {
                            Intent intent = new Intent(activity, CourseDetailActivity.class);
                            intent.putExtra("section_id", mHomeLastStudyRes.getNow_section().getId());
                            intent.putExtra("order_id", mHomeLastStudyRes.getId());
                            intent.putExtra("course_id", mHomeLastStudyRes.getLesson_id());
                            activity.startActivity(intent);
                        }
                    }
                }
            });
        } else {
            lastStudyHolder.studyParent.setVisibility(View.GONE);
        }
    }

    /**
     * Passes this adapter as the selection listener, so a tap in the nested list ends at
     * onCourseSelected and then at onTestCourseClick. The container is hidden again when the list
     * is null or empty.
     */
    private void bindTestCourse(TestCourseHolder testCourseHolder, int position) {
        if (testCourses != null && testCourses.size() != 0) {
            testCourseHolder.testCourseContainer.setVisibility(View.VISIBLE);
            testCourseHolder.testCourseName.setText("国家考级课程");
            TestCourseAdapter adapter = new TestCourseAdapter(searchEditText, activity, this, testCourses);
            testCourseHolder.testCourseList.setLayoutManager(new LinearLayoutManager(activity));
            testCourseHolder.testCourseList.setHasFixedSize(false);
            testCourseHolder.testCourseList.setAdapter(adapter);
        } else {
            testCourseHolder.testCourseContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the courses in a two-column grid with a new CourseAdapter on every bind. The container
     * is hidden for a null or empty list.
     */
    private void bindCourse(CourseHolder courseHolder, int position) {
        if (courses != null && courses.size() != 0) {
            courseHolder.courseContainer.setVisibility(View.VISIBLE);
            courseHolder.courseName.setText("云雀进阶课程");
            CourseAdapter adapter = new CourseAdapter(activity, courses);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
            courseHolder.courseList.setLayoutManager(layoutManager);
            courseHolder.courseList.setHasFixedSize(false);
            courseHolder.courseList.setAdapter(adapter);
        } else {
            courseHolder.courseContainer.setVisibility(View.GONE);
        }
    }

    //专题课程
    private void bindSpecialCourse(SpecialCourseHolder specialCourseHolder, int position) {
        if (mSpecialCourses != null && mSpecialCourses.size() != 0) {
            specialCourseHolder.courseContainer.setVisibility(View.VISIBLE);
            specialCourseHolder.courseName.setText("专题课程");
            CourseAdapter2 adapter = new CourseAdapter2(activity, mSpecialCourses);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
            specialCourseHolder.courseList.setLayoutManager(layoutManager);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            // setLayoutManager replaces the manager set just above, so the special-course list is
            // laid out by this vertical LinearLayoutManager.
            specialCourseHolder.courseList.setLayoutManager(linearLayoutManager);
            specialCourseHolder.courseList.setHasFixedSize(false);
            specialCourseHolder.courseList.setAdapter(adapter);
        } else {
            specialCourseHolder.courseContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Lays the internal-training entries out in a four-column grid. This row sets no heading text,
     * so courseName keeps whatever the layout defines.
     */
    private void bindInternalTraining(InternalTrainingHolder i_internalTrainingHolder) {
        if (internalTrainings != null && internalTrainings.size() != 0) {
            i_internalTrainingHolder.courseContainer.setVisibility(View.VISIBLE);
            InternalAdapter adapter = new InternalAdapter(activity, internalTrainings);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            i_internalTrainingHolder.courseList.setLayoutManager(layoutManager);
            i_internalTrainingHolder.courseList.setHasFixedSize(false);
            i_internalTrainingHolder.courseList.setAdapter(adapter);

        } else {
            i_internalTrainingHolder.courseContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only attaches the click that opens OnlineWebViewActivity; the row's text comes from its
     * layout.
     */
    private void bindContact(ContactHolder contactHolder, int position) {
        contactHolder.contactText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, OnlineWebViewActivity.class));
            }
        });
    }

    /**
     * Only attaches the click that opens RegisteredLoginActivity.
     */
    private void bindLogin(LoginHolder loginHolder, int position) {
        loginHolder.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RegisteredLoginActivity.class));
            }
        });
    }

    /**
     * Maps each view type to its layout and holder. The shortcut row uses home_item_view and the
     * typeEmpty row gets a LoginHolder over item_empty. Any type not matched, including the -1
     * that getItemViewType returns past the end, falls through to the contact layout.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == typeBanner) {
            View bannerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_banner, viewGroup, false);
            return new BannerHolder(bannerView);
        } else if (viewType == typeProfession) {
            View professionView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_profession, viewGroup, false);
            return new ProfessionHolder(professionView);
        } else if (viewType == typeShortcut) {
            View shortcutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_item_view, viewGroup, false);
            return new ShortcutHolder(shortcutView);
        } else if (viewType == typeLastStudy) {
            //最后一次学习
            View studyView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_last_study, viewGroup, false);
            return new LastStudyHolder(studyView);
        } else if (viewType == typeTestCourse) {
            View testCourseView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_test_course, viewGroup, false);
            return new TestCourseHolder(testCourseView);
        } else if (viewType == typeCourse) {
            View testCourseView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_course, viewGroup, false);
            return new CourseHolder(testCourseView);
        } else if (viewType == typeSpecialCourse) {
            View testCourseView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_special_course, viewGroup, false);
            return new SpecialCourseHolder(testCourseView);
        } else if (viewType == typeInternal) {
            View testCourseView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_internal_training, viewGroup, false);
            return new InternalTrainingHolder(testCourseView);
        }else if (viewType == typeEmpty){
            View emptyView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_empty, viewGroup, false);
            return new LoginHolder(emptyView);
        }else {
            View contactView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contact, viewGroup, false);
            return new ContactHolder(contactView);
        }
    }

    /**
     * The count comes from the rows the constructor laid out, not from the courses list given to
     * the base class. Changing a list afterwards does not change the number of rows.
     */
    @Override
    public int getItemCount() {
        int num = itemCount;
        return num;
    }

    /**
     * Position 0 is always the banner. Position p from 1 to itemCount - 1 maps to viewTypes.get(p
     * - 1). For example, with viewTypes [shortcut, empty, course] and itemCount 4, position 2
     * gives typeEmpty and position 4 gives -1.
     */
    @Override
    public int getItemViewType(int position) {
        // Logs the row flags on every call, and RecyclerView calls this for each position it lays
        // out.
        Logger.i("isValue","isProfession==" + isProfession + ",isLastStudy===" + isLastStudy + ",isTest===" + isTest + ",isCourse===" + isCourse + ",isSpecial===" + isSpecial + ",isEmpty===" + isEmpty + ",num===" + itemCount);

        if (position == 0) {
            return typeBanner;
        } else if (position + 1 <= itemCount) {
            return viewTypes.get(position - 1);
        }
        return -1;
    }
}
