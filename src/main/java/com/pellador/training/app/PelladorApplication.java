/*
 * Sets up process-wide services when the app process starts and serves as a shared store for user,
 * session and course data. onCreate first records the instance in sInstance and gives WebView a
 * per-process data directory, then configures the video player, the ImageLoader network, image and
 * toast settings, and the chat controller. Nearly every getter and setter goes through
 * SharedPreferencesUtil with sInstance as the context, so none of them may run before onCreate has
 * assigned it. Some values are read fresh from preferences on each call, some are cached in a
 * field once set or loaded, and sessionFlag lives only in memory.
 */
package com.pellador.training.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.example.weblibrary.controller.ChatController;
import com.google.gson.reflect.TypeToken;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.bus.adapter.EventBusAdapter;
import com.pellador.training.db.dao.DaoModule;
import com.pellador.training.mvp.model.entity.res.AnswerRes;
import com.pellador.training.mvp.model.entity.res.ChapterRes;
import com.pellador.training.mvp.model.entity.res.CourseDetailRes;
import com.pellador.training.mvp.model.entity.res.CourseWareDetailRes;
import com.pellador.training.mvp.model.entity.res.FormalExamRes;
import com.pellador.training.mvp.model.entity.res.PracticeRes;
import com.pellador.training.mvp.model.entity.res.ProgressRes;
import com.pellador.training.mvp.model.entity.res.StudyRes;
import com.pellador.training.mvp.model.entity.res.WXDataRes;
import com.pellador.training.util.SharedPreferencesUtil;
import com.shuyu.gsyvideoplayer.g.c_2;
import com.shuyu.gsyvideoplayer.j.d_2;
import com.shuyu.gsyvideoplayer.j.e_2;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class PelladorApplication extends Application {
    private List<ProgressRes> progressList;
    private List<ChapterRes> chapters;
    private CourseDetailRes courseDetail;
    private CourseWareDetailRes courseWareDetail;
    private StudyRes studyHome;
    private AnswerRes answer;
    private FormalExamRes formalExam;
    private String userName;
    private String userHead;
    private String userLevel;
    private String myStudyTitle;
    private String lessonId;
    private int sectionId;
    private WXDataRes wxData;
    private Handler handler;
    /**
     * These three flags keep their initial values because nothing assigns them later, so
     * isEnabled, isAvailable and isRestricted return true, true and false.
     */
    private boolean enabled = true;
    private boolean available = true;
    private boolean restricted = false;

    private boolean firstEnter;

    private int examPosition;

    private IWXAPI wxApi;

    private PracticeRes practice;

    private boolean h5Type;

    private boolean sessionFlag = false;

    private static String sToken;
    private static String sPhone;
    private static int sStatusBarEnable;

    /**
     * Assigned at the start of onCreate; until then getInstance returns null and every preferences
     * accessor would pass a null context.
     */
    private static PelladorApplication sInstance;

    public static PelladorApplication getInstance() {
        return sInstance;
    }

    private void configureWebViewDirectory() {
        // From Android P the platform does not let several processes share one WebView data
        // directory, so secondary processes need their own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Get the current app's process name
            String currentProcessName = getCurrentProcessName(this);

            // If it's not in the app's main process, set a unique data directory
            if (!PACKAGE_NAME.equals(currentProcessName)) {
                // Set a unique directory suffix for the data
                WebView.setDataDirectorySuffix(defaultIfEmpty(currentProcessName, "subprocess"));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup so that anything reached from onCreate, and every preferences
        // accessor, sees a non-null instance.
        sInstance = this;
        // Called before anything else in onCreate could create a WebView, because the platform
        // rejects a data directory suffix once a WebView exists in the process.
        configureWebViewDirectory();

        // Video player setup
        e_2.b(tv.danmaku.ijk.media.exo2.b.class);
        com.shuyu.gsyvideoplayer.g.a.b(c_2.class);
        com.shuyu.gsyvideoplayer.utils.e_2.l(0);
        com.shuyu.gsyvideoplayer.utils.e_2.j(0);
        d_2.u(8);
        // Initialised with the application context before any of the configuration calls that
        // follow.
        ImageLoader.init(this);
        ImageLoader.getHttpConfig()
                .setBaseUrl("https://api.service.example:9528/")
                .setConnectTimeout(120)
                .setReadTimeout(120)
                .setRetryOnFailure(true);
        ImageLoader.getImageConfig()
                .setPlaceholder(R.drawable.site)
                .setErrorImage(R.mipmap.ic_image_load)
                .setCrossFade(false)
                .setCircleCrop(false);
        ImageLoader.setEventBusAdapter(new EventBusAdapter());
        ImageLoader.setDaoModule(new DaoModule());
        ImageLoader.getToastConfig()
                .setEnabled(true)
                .setCenter(true)
                .setStyle(new ToastHelper.DefaultStyle());
        // Called only after every configuration block, the event bus adapter and the DAO module
        // are in place, so new ImageLoader settings belong above this call.
        ImageLoader.apply();
        // The customer-service library must be initialised before MineFragment and MessageActivity
        // call startVisitor.
        ChatController.getInstance().init("", "", false, this, null);
    }

    /**
     * Same value as AppConfig.APPLICATION_ID; by default the main process is named after the
     * package, so only other processes get a WebView suffix.
     */
    private static final String PACKAGE_NAME = "com.pellador.training";

    /**
     * Whitespace-only text counts as empty: null, "" and "   " all return true, while " a "
     * returns false.
     */
    public boolean isEmpty(String string) {
        return string == null || string.trim().length() == 0;
    }

    /**
     * For example, a null process name with default "subprocess" yields "subprocess"; any
     * non-blank text is returned unchanged.
     */
    public String defaultIfEmpty(String text, String defaultText) {
        return isEmpty(text) ? defaultText : text;
    }

    /**
     * Returns null when context is null or when no running process entry has this process's pid.
     * When the platform gives no process list, API 28 and later fall back to the platform's process
     * name; older releases return null.
     */
    public String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
            // The list can hold several processes, so the entry whose pid matches this process
            // supplies the name.
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public boolean isEnabled(){
        return enabled;
    }
    public boolean isAvailable(){
        return available;
    }
    public boolean isRestricted(){
        return restricted;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here because attachBaseContext runs before onCreate, so classes
        // from secondary dex files can load during startup.
        MultiDex.install(this);
    }

    /**
     * Reads preferences on every call rather than sToken, so the result is "" whenever no token
     * has been stored.
     */
    public String getToken() {
        return SharedPreferencesUtil.getString(PelladorApplication.sInstance,
            "sp_token_data",
            "");
    }
    /**
     * Updates both the static copy and the stored value under the same key that getToken reads.
     */
    public void setToken(String token) {
        sToken = token;
        SharedPreferencesUtil.putString(PelladorApplication.sInstance,
            "sp_token_data",
            token);
    }

    /**
     * Returns false until a true value has been stored with setFirstEnter.
     */
    public boolean isFirstEnter() {
        return SharedPreferencesUtil.getBoolean(PelladorApplication.sInstance,
            "first_enter",
            false);
    }

    public void setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;
        SharedPreferencesUtil.putBoolean(PelladorApplication.sInstance,
            "first_enter",
            firstEnter);
    }

    /**
     * Returns 0 when no count has been stored.
     */
    public int getUnreadMsgCount() {
        return SharedPreferencesUtil.getInt(PelladorApplication.sInstance,
            "un_read_msg",
            0);
    }

    public void setUnreadMsgCount(int count) {
        SharedPreferencesUtil.putInt(PelladorApplication.sInstance,
            "un_read_msg",
            count);
    }

    /**
     * Defaults to 1 when nothing is stored; getInstance returns the same object as sInstance.
     */
    public int getStatusBarEnable() {
        return SharedPreferencesUtil.getInt(getInstance(),
            "status_bar_enable",
            1);
    }

    public void setStatusBarEnable(int statusBarEnable) {
        sStatusBarEnable = statusBarEnable;
        SharedPreferencesUtil.putInt(getInstance(),
            "status_bar_enable",
            statusBarEnable);
    }

    /**
     * A non-null field wins; otherwise the stored value is read. After a restart the field starts
     * null, so reads go to preferences until the setter runs in this process.
     */
    public String getUserLevel() {
        if (userLevel != null) {
            return userLevel;
        }
        return SharedPreferencesUtil.getString(PelladorApplication.sInstance,
            "user_level",
            "");
    }

    /**
     * Writes the field and preferences together, so later reads in this process skip preferences.
     */
    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
        SharedPreferencesUtil.putString(PelladorApplication.sInstance,
            "user_level",
            userLevel);
    }

    /**
     * Same field-then-preferences lookup as getUserLevel, with "" when nothing is stored.
     */
    public String getUserHead() {
        if (userHead != null) {
            return userHead;
        }
        return SharedPreferencesUtil.getString(PelladorApplication.sInstance,
            "user_head",
            "");
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
        SharedPreferencesUtil.putString(PelladorApplication.sInstance,
            "user_head",
            userHead);
    }

    /**
     * Same field-then-preferences lookup as getUserLevel, with "" when nothing is stored.
     */
    public String getUserName() {
        if (userName != null) {
            return userName;
        }
        return SharedPreferencesUtil.getString(PelladorApplication.sInstance,
            "user_name",
            "");
    }

    public void setUserName(String userName) {
        this.userName = userName;
        SharedPreferencesUtil.putString(PelladorApplication.sInstance,
            "user_name",
            userName);
    }

    /**
     * Same field-then-preferences lookup as getUserLevel, with "" when nothing is stored.
     */
    public String getLessonId() {
        if (lessonId != null) {
            return lessonId;
        }
        return SharedPreferencesUtil.getString(PelladorApplication.sInstance,
            "lesson_id",
            "");
    }

    public void setLessonId(String lessionId) {
        this.lessonId = lessionId;
        // The field was just set from the parameter, so the stored value equals the argument.
        SharedPreferencesUtil.putString(PelladorApplication.sInstance,
            "lesson_id",
            lessonId);
    }
    /**
     * Same field-then-preferences lookup as getUserLevel, with "" when nothing is stored.
     */
    public String getMyStudyTitle() {
        if (myStudyTitle != null) {
            return myStudyTitle;
        }
        return SharedPreferencesUtil.getString(PelladorApplication.sInstance,
            "my_study_title","");
    }
    public void setMyStudyTitle(String myStudyTitle) {
        this.myStudyTitle = myStudyTitle;
        SharedPreferencesUtil.putString(PelladorApplication.sInstance,
            "my_study_title",
            myStudyTitle);
    }

    /**
     * Re-reads preferences on every call and overwrites the field; unlike getStudyHome, no empty
     * object is substituted when nothing was stored.
     */
    public WXDataRes getWxData() {
        wxData = (WXDataRes) SharedPreferencesUtil.getObject(PelladorApplication.sInstance,
            "wx_data",
            new TypeToken<WXDataRes>() {
            }.getType());
        return wxData;
    }

    public void setWxData(WXDataRes wxData) {
        this.wxData = wxData;
        SharedPreferencesUtil.putObject(PelladorApplication.sInstance,
            "wx_data",
            wxData);
    }

    /**
     * Returns false when nothing has been stored.
     */
    public boolean isShowOnline() {
        return SharedPreferencesUtil.getBoolean(PelladorApplication.sInstance, "show_online",false);
    }

    public void setShowOnline(boolean isShowOnline) {
        SharedPreferencesUtil.putBoolean(PelladorApplication.sInstance, "show_online",isShowOnline);
}
    /**
     * Returns 0 when no position has been stored.
     */
    public int getExamPosition() {
        return SharedPreferencesUtil.getInt(PelladorApplication.sInstance,
                "exam_position",0);
    }

    public void setExamPosition(int examPosition) {
        this.examPosition = examPosition;
        SharedPreferencesUtil.putInt(PelladorApplication.sInstance,
                "exam_position",examPosition);
    }
    /**
     * Returns -1 when no section has been stored, which keeps "nothing stored" apart from a stored
     * id of 0.
     */
    public int getSectionId() {
        return SharedPreferencesUtil.getInt(PelladorApplication.sInstance,
                "section_id",-1);
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
        SharedPreferencesUtil.putInt(PelladorApplication.sInstance,
                "section_id",sectionId);
    }

    /**
     * Replaces the whole stored list; the field and the preferences entry get the same list.
     */
    public void setProgressList(List<ProgressRes> progressItem) {
        this.progressList = progressItem;
        SharedPreferencesUtil.putObject(PelladorApplication.sInstance,
                "progress_list",
                progressList);
    }
    /**
     * Reads preferences on every call; with nothing stored it returns a new empty ArrayList, so
     * callers never receive null. Changes made to the returned list are kept only once it is
     * passed back to setProgressList.
     */
    public List<ProgressRes> getProgressList() {
        progressList = (List<ProgressRes>) SharedPreferencesUtil.getObject(PelladorApplication.sInstance,
                "progress_list",
                new TypeToken<List<ProgressRes>>() {
                }.getType());
        if (progressList == null) {
            progressList = new ArrayList<>();
        }
        return progressList;
    }

    /**
     * Returns false when nothing has been stored.
     */
    public boolean isH5Type() {
        return SharedPreferencesUtil.getBoolean(PelladorApplication.sInstance,"h5_type",false);
    }

    public void setH5Type(boolean h5Type) {
        this.h5Type = h5Type;
        SharedPreferencesUtil.putBoolean(PelladorApplication.sInstance,"h5_type",h5Type);
    }

    /**
     * Held only in memory, so the flag is false again each time the process starts.
     */
    public boolean isSessionFlag() {
        return sessionFlag;
    }

    public void setSessionFlag(boolean sessionFlag) {
        this.sessionFlag = sessionFlag;
    }

    /**
     * Loads from preferences only while the field is null; after that the cached object is
     * returned. With nothing stored, an empty StudyRes is cached, but it is not written back to
     * preferences.
     */
    public StudyRes getStudyHome() {
        if (studyHome == null) {
            studyHome = (StudyRes) SharedPreferencesUtil.getObject(PelladorApplication.sInstance,
                    "study_home_data",
                    new TypeToken<StudyRes>() {
                    }.getType());
            if (studyHome == null) {
                studyHome = new StudyRes();
            }
        }
        return studyHome;
    }

    /**
     * Updates the cache and the stored copy together, the only way to change what getStudyHome
     * returns once it has loaded.
     */
    public void setStudyHome(StudyRes studyHome) {
        this.studyHome = studyHome;
        SharedPreferencesUtil.putObject(PelladorApplication.sInstance,
                "study_home_data",
                studyHome);
    }

    /**
     * Reads preferences on every call and returns "" when no phone has been stored.
     */
    public String getPhone() {
        return SharedPreferencesUtil.getString(PelladorApplication.sInstance,
                "sp_phone_data",
                "");
    }

    public void setPhone(String phone) {
        sPhone = phone;
        SharedPreferencesUtil.putString(PelladorApplication.sInstance,
                "sp_phone_data",
                phone);
    }

    /**
     * Created and registered once on first use; later calls reuse the same object.
     */
    public IWXAPI getWxApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        return wxApi;
    }

    /**
     * An object set here is returned as is, and getWxApi does not register it.
     */
    public void setWxApi(IWXAPI api) {
        this.wxApi = api;
    }

    /**
     * Same load-once pattern as getStudyHome: after the first call, reads never go back to
     * preferences, and an empty list stands in when nothing is stored.
     */
    public List<ChapterRes> getChapters() {
        if (chapters == null) {
            chapters = (List<ChapterRes>) SharedPreferencesUtil.getObject(PelladorApplication.sInstance,
                    "chapters",
                    new TypeToken<List<ChapterRes>>() {
                    }.getType());
            if (chapters==null){
                chapters = new ArrayList<>();
            }
        }
        return chapters;
    }

    public void setChapters(List<ChapterRes> chapters) {
        this.chapters = chapters;
        SharedPreferencesUtil.putObject(PelladorApplication.sInstance,
                "chapters",
                chapters);
    }

    /**
     * Same load-once pattern as getStudyHome, with an empty CourseDetailRes when nothing is
     * stored.
     */
    public CourseDetailRes getCourseDetail() {
        if (courseDetail == null) {
            courseDetail = (CourseDetailRes) SharedPreferencesUtil.getObject(PelladorApplication.sInstance,
                    "course_detail",
                    new TypeToken<CourseDetailRes>() {
                    }.getType());
            if (courseDetail==null){
                courseDetail = new CourseDetailRes();
            }
        }
        return courseDetail;
    }

    public void setCourseDetail(CourseDetailRes courseDetail) {
        this.courseDetail = courseDetail;
        SharedPreferencesUtil.putObject(PelladorApplication.sInstance,
                "course_detail",
                courseDetail);
    }

    /**
     * Same load-once pattern as getStudyHome, with an empty CourseWareDetailRes when nothing is
     * stored.
     */
    public CourseWareDetailRes getCourseWareDetail() {
        if (courseWareDetail == null) {
            courseWareDetail = (CourseWareDetailRes) SharedPreferencesUtil.getObject(PelladorApplication.sInstance,
                    "course_ware_detail",
                    new TypeToken<CourseWareDetailRes>() {
                    }.getType());
            if (courseWareDetail==null){
                courseWareDetail = new CourseWareDetailRes();
        }
        }
        return courseWareDetail;
    }

    public void setCourseWareDetail(CourseWareDetailRes courseWareDetail) {
        this.courseWareDetail = courseWareDetail;
        SharedPreferencesUtil.putObject(PelladorApplication.sInstance,
                "course_ware_detail",
                courseWareDetail);
    }

    /**
     * Same load-once pattern as getStudyHome, with an empty PracticeRes when nothing is stored.
     */
    public PracticeRes getPractice() {
        if (practice == null) {
            practice = (PracticeRes) SharedPreferencesUtil.getObject(PelladorApplication.sInstance,
                    "practice",
                    new TypeToken<PracticeRes>() {
                    }.getType());
            if (practice == null) {
                practice = new PracticeRes();
            }
        }
        return practice;
    }

    public void setPractice(PracticeRes practice) {
        this.practice = practice;
        SharedPreferencesUtil.putObject(PelladorApplication.sInstance,
                "practice",
                practice);
    }

    /**
     * Re-reads preferences on every call; unlike getPractice, no default object replaces a missing
     * one.
     */
    public AnswerRes getAnswer() {
        answer = (AnswerRes) SharedPreferencesUtil.getObject(PelladorApplication.sInstance,
                "answer",
                new TypeToken<AnswerRes>() {
                }.getType());
        return answer;
    }

    public void setAnswer(AnswerRes answer) {
        this.answer = answer;
        SharedPreferencesUtil.putObject(PelladorApplication.sInstance,
                "answer",
                answer);
    }

    /**
     * Re-reads preferences on every call and returns whatever is stored, with no default object.
     */
    public FormalExamRes getFormalExam() {
        formalExam = (FormalExamRes) SharedPreferencesUtil.getObject(PelladorApplication.sInstance,
                "formal_exam",
                new TypeToken<FormalExamRes>() {
                }.getType());
        return formalExam;
    }

    public void setFormalExam(FormalExamRes formalExam) {
        this.formalExam = formalExam;
        SharedPreferencesUtil.putObject(PelladorApplication.sInstance,
                "formal_exam",
                formalExam);
    }
}
