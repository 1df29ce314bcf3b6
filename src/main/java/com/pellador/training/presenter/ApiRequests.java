/*
 * Static wrappers, grouped by screen area, each returning the Observable from a single ApiService
 * method. Authenticated calls pass token() as the first service argument; submitFillIn passes it
 * third. verifyCode, bindPhone, the agreement calls and the template calls send no token. Several
 * pairs of wrappers send identical requests under different names, and many wrapper names differ
 * from the service method they call, so trace a request by the service name.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.model.entity.res.BindPhoneRes;
import com.pellador.training.mvp.model.entity.res.CollectClassRes;
import com.pellador.training.mvp.model.entity.res.CollectErrorRes;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.CourseDetailRes;
import com.pellador.training.mvp.model.entity.res.CourseInfoRes;
import com.pellador.training.mvp.model.entity.res.CoursewareCollectRes;
import com.pellador.training.mvp.model.entity.res.CreateNoteRes;
import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.DeleteQuestionRes;
import com.pellador.training.mvp.model.entity.res.ExamAllRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.ExamResultRes;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.GuideAllRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.InfoStatusRes;
import com.pellador.training.mvp.model.entity.res.LearnRes;
import com.pellador.training.mvp.model.entity.res.LevelExamRes;
import com.pellador.training.mvp.model.entity.res.MineRes;
import com.pellador.training.mvp.model.entity.res.MsgReadNumRes;
import com.pellador.training.mvp.model.entity.res.MyNoteRes;
import com.pellador.training.mvp.model.entity.res.MyQuestionRes;
import com.pellador.training.mvp.model.entity.res.MyStudyRes;
import com.pellador.training.mvp.model.entity.res.NotJoinRes;
import com.pellador.training.mvp.model.entity.res.NoteRes;
import com.pellador.training.mvp.model.entity.res.PaperInfo;
import com.pellador.training.mvp.model.entity.res.PasswordRes;
import com.pellador.training.mvp.model.entity.res.PayRes;
import com.pellador.training.mvp.model.entity.res.PointRule;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.mvp.model.entity.res.ProfessionRes;
import com.pellador.training.mvp.model.entity.res.RankListRes;
import com.pellador.training.mvp.model.entity.res.RegisteredInfoRes;
import com.pellador.training.mvp.model.entity.res.ScoreRes;
import com.pellador.training.mvp.model.entity.res.SearchRes;
import com.pellador.training.mvp.model.entity.res.SignUpStateRes;
import com.pellador.training.mvp.model.entity.res.StoreRes;
import com.pellador.training.mvp.model.entity.res.StudentRes;
import com.pellador.training.mvp.model.entity.res.StudyCourseRes;
import com.pellador.training.mvp.model.entity.res.StudyNotesRes;
import com.pellador.training.mvp.model.entity.res.SubmitVersionRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.pellador.training.mvp.model.entity.res.UserGroup;
import com.pellador.training.mvp.model.entity.res.VerifyCodeRes;
import com.pellador.training.util.ChannelUtil;

import java.util.List;

import io.reactivex.Observable;

/**
 * Requests the presenters send without a model: each method builds one ApiService call, with the
 * stored token read at call time where the service method takes one. Nothing is sent until the
 * returned Observable is subscribed.
 */
public class ApiRequests {

    /**
     * Asks the ImageLoader singleton for an ApiService implementation on every request. Nothing is
     * cached in this class, so each method gets whatever that factory returns at that moment.
     */
    private static ApiService service() {
        return ImageLoader.getInstance().create(ApiService.class);
    }

    /**
     * Read when a request method runs, not when its Observable is subscribed. An Observable built
     * before login and subscribed afterwards still carries the earlier token, and subscribing
     * again never picks up a new one.
     */
    private static String token() {
        return PelladorApplication.getInstance().getToken();
    }

    /*登录、注册、密码*/

    /**
     * 获取验证码, no token.
     */
    public static Observable<HttpResult<VerifyCodeRes>> verifyCode(String phone) {
        // The phone is sent as given; no check happens here.
        return service().sendAuthCode(phone);
    }

    /**
     * 绑定手机号: phone, code, login type, open id, head image and nick name, then the channel and
     * "android", as AccountRemoteSource sends them.
     */
    public static Observable<HttpResult<BindPhoneRes>> bindPhone(String phone, String code, String loginType,
                                                                 String openId, String headImgUrl, String userNick) {
        // ChannelUtil is asked again on every call, using the application context rather than an
        // activity context.
        return service().applyBind(phone, code, loginType, openId, headImgUrl, userNick,
                ChannelUtil.getChannel(PelladorApplication.getInstance().getApplicationContext()), "android");
    }

    /**
     * 用户协议, no token.
     */
    public static Observable<HttpResult<List<AgreementRes>>> agreement() {
        // agreement and getAgreementList both call agreementList without a token, so they can run
        // before login.
        return service().agreementList();
    }

    /**
     * Same request as agreement().
     */
    public static Observable<HttpResult<List<AgreementRes>>> getAgreementList() {
        return service().agreementList();
    }

    public static Observable<HttpResult<PasswordRes>> setPassword(String password) {
        // Only the new password is sent with the token; modifyPassword is the variant that also
        // sends the old one.
        return service().updatePassword(token(), password);
    }

    /**
     * Old password first, then the new one.
     */
    public static Observable<HttpResult<PasswordRes>> modifyPassword(String password, String newPassword) {
        return service().passwordModify(token(), password, newPassword);
    }

    /*首页、我的*/

    public static Observable<HttpResult<MsgReadNumRes>> getMsgReadNum() {
        return service().msgReadNumRes(token());
    }

    public static Observable<HttpResult<MineRes>> getMineData() {
        // Wrapper and service names differ here. For example, getMineData calls userOneself and
        // getInfoStatus calls dataStatus.
        return service().userOneself(token());
    }

    public static Observable<HttpResult<SubmitVersionRes>> submitVersion(String version, String device) {
        // version and device follow the token in that order; both are plain strings from the
        // caller.
        return service().versionUpdateSubmit(token(), version, device);
    }

    public static Observable<HttpResult<GuideAllRes>> guideList() {
        return service().getUserGuide(token());
    }

    public static Observable<HttpResult<UserGroup>> getUserGroup() {
        return service().getUserGroup(token());
    }

    public static Observable<HttpResult<InfoStatusRes>> getInfoStatus() {
        return service().dataStatus(token());
    }

    public static Observable<HttpResult<SearchRes>> search(String keyword) {
        // keyword is passed as is, including an empty string. Any trimming must happen before this
        // call.
        return service().searchList(token(), keyword);
    }

    public static Observable<HttpResult<ProfessionRes>> professionDetail(int category) {
        return service().courseCategory(token(), category);
    }

    /*课程报名*/

    public static Observable<HttpResult<NotJoinRes>> getNotJoinData(int id) {
        // id is an int here, while getSignUpState and pay take the lesson id as a String, so
        // callers convert between the two forms.
        return service().notJoinDetail(token(), id);
    }

    public static Observable<HttpResult<SignUpStateRes>> getSignUpState(String lessonId) {
        return service().studentCheckApply(token(), lessonId);
    }

    public static Observable<HttpResult<PayRes>> pay(String lessonId, String classroomId) {
        // lessonId comes before classroomId, matching the order in studentFirstPay after the
        // token.
        return service().studentFirstPay(token(), lessonId, classroomId);
    }

    /*学习*/

    public static Observable<HttpResult<List<MyStudyRes>>> getStudyList() {
        // Returns a list inside HttpResult, unlike most methods here, which return a single
        // response object.
        return service().getStudyLessonList(token());
    }

    public static Observable<HttpResult<StudyCourseRes>> getStudyCourse(int id) {
        return service().studyCourse(token(), id);
    }

    public static Observable<HttpResult<StudentRes>> getStudentInfo(int classroomId, int lessonId) {
        // Note the order: classroomId comes before lessonId, and both are ints.
        return service().classroomStudyProcess(token(), classroomId, lessonId);
    }

    public static Observable<HttpResult<CourseDetailRes>> getCourseDetail(int sectionId, int id) {
        // sectionId comes first and then id. Swapping them still compiles because both are int.
        return service().getStudyLessonDetail(token(), sectionId, id);
    }

    public static Observable<HttpResult<CreateNoteRes>> recordVideo(String courseId, String time, String source,
                                                                    String sectionId, String orderId, int lessonId) {
        // Here sectionId and orderId are strings, while getScore, courseCollect and createNote
        // take them as ints. lessonId is an int, and time and source are strings.
        return service().recordVideo(token(), courseId, time, source, sectionId, orderId, lessonId);
    }

    public static Observable<HttpResult<ScoreRes>> getScore(String courseId, int sectionId, int orderId) {
        // courseId stays a String even though sectionId and orderId are ints.
        return service().courseScore(token(), courseId, sectionId, orderId);
    }

    public static Observable<HttpResult<ScoreRes>> createScore(String courseId, int score1, int score2, int score3,
                                                               int score4, String content, int lessonId) {
        // The scores go in order from score1 to score4, then content, then lessonId. All four
        // scores are ints, so a transposed pair still compiles.
        return service().courseCreateScore(token(), courseId, score1, score2, score3, score4, content, lessonId);
    }

    public static Observable<HttpResult<CoursewareCollectRes>> courseCollect(String courseId, int flag, String source,
                                                                             int sectionId, int orderId) {
        // flag is an int here but a String in examCollect and correction.
        return service().courseCollect(token(), courseId, flag, source, sectionId, orderId);
    }

    public static Observable<HttpResult<CreateNoteRes>> createNote(String courseId, String time, String content,
                                                                   int source, int sectionId, int orderId) {
        // source is an int here, unlike recordVideo and courseCollect, which send it as a String.
        return service().createNote(token(), courseId, time, content, source, sectionId, orderId);
    }

    public static Observable<HttpResult<CreateNoteRes>> addQuestion(String courseId, String question, int source,
                                                                    int sectionId, int orderId) {
        // Same parameter layout as createNote without the time, with the question text in place of
        // content.
        return service().createQuestion(token(), courseId, question, source, sectionId, orderId);
    }

    /**
     * 课程下的笔记
     */
    public static Observable<HttpResult<NoteRes>> getNoteList(String courseId) {
        return service().courseListNote(token(), courseId);
    }

    /**
     * 我的笔记
     */
    public static Observable<HttpResult<List<MyNoteRes>>> getMineNote() {
        // This no-argument list calls the service method named getNoteList. The wrapper
        // getNoteList above is the per-course list and calls courseListNote instead.
        return service().getNoteList(token());
    }

    public static Observable<HttpResult<StudyNotesRes>> deleteNote(String id) {
        // id is a String here, while deleteQuestion takes an int.
        return service().deleteNote(token(), id);
    }

    public static Observable<HttpResult<List<MyQuestionRes>>> mineQuestion() {
        return service().getQuestionList(token());
    }

    public static Observable<HttpResult<DeleteQuestionRes>> deleteQuestion(int id) {
        return service().errorQuestionDelete(token(), id);
    }

    /**
     * Page size first, then the page.
     */
    public static Observable<HttpResult<CollectClassRes>> collectClass(int pageCount, int page) {
        // Both values are ints, so a swapped pair still compiles.
        return service().getCourseCollectList(token(), pageCount, page);
    }

    public static Observable<HttpResult<RankListRes>> rankList(String lessonId) {
        // lessonId is a String here, as in getSignUpState.
        return service().rankList(token(), lessonId);
    }

    public static Observable<HttpResult<List<PointRule>>> pointRule() {
        return service().getPointRuleList(token());
    }

    /*练习、考试*/

    public static Observable<HttpResult<LevelExamRes>> levelExam() {
        return service().getEliteExamInfo(token());
    }

    public static Observable<HttpResult<PracticeQuestionRes>> radioData(String examCategoryId, String categorySortId) {
        // radioData and caseAnalysis send the identical userCategoryQuestion request. The request
        // itself does not show which wrapper built it; only the two ids differ.
        return service().userCategoryQuestion(token(), examCategoryId, categorySortId);
    }

    public static Observable<HttpResult<PracticeQuestionRes>> caseAnalysis(String examCategoryId, String categorySortId) {
        return service().userCategoryQuestion(token(), examCategoryId, categorySortId);
    }

    /**
     * 纠错: question id, then the flag.
     */
    public static Observable<HttpResult<CorrectionRes>> correction(String questionId, String flag) {
        return service().questionCorrection(token(), questionId, flag);
    }

    /**
     * Same request as correction.
     */
    public static Observable<HttpResult<CorrectionRes>> getCorrection(String questionId, String flag) {
        return service().questionCorrection(token(), questionId, flag);
    }

    /**
     * 收藏试题: question id, then the flag.
     */
    public static Observable<HttpResult<ExamCollectRes>> examCollect(String questionId, String flag) {
        return service().questionCollect(token(), questionId, flag);
    }

    /**
     * Same request as examCollect.
     */
    public static Observable<HttpResult<ExamCollectRes>> getExamCollect(String questionId, String flag) {
        return service().questionCollect(token(), questionId, flag);
    }

    /**
     * Page size first, then the page.
     */
    public static Observable<HttpResult<CollectErrorRes>> collectError(int pageCount, int page) {
        // Same paging order as collectClass, but this lists collected questions through
        // getExamCollectQuestionList.
        return service().getExamCollectQuestionList(token(), pageCount, page);
    }

    public static Observable<HttpResult<ExamAllRes>> getExamAll(String examUserId) {
        return service().getUserAllView(token(), examUserId);
    }

    public static Observable<HttpResult<PaperInfo>> getPaperList(String paperId) {
        // Fetches a single PaperInfo from getExamHistory for the given paperId, not a list.
        return service().getExamHistory(token(), paperId);
    }

    public static Observable<HttpResult<ExamResultRes>> wrongQuestion() {
        // The only argument is the token, and the result is a single ExamResultRes.
        return service().getExamResultList(token());
    }

    /*报名资料*/

    public static Observable<HttpResult<InfoRes>> info() {
        return service().studentgetinfo(token());
    }

    /**
     * Same request as info().
     */
    public static Observable<HttpResult<InfoRes>> getInfo() {
        return service().studentgetinfo(token());
    }

    public static Observable<HttpResult<SystemInfo>> getSystemInfo() {
        return service().secondSyscode(token());
    }

    public static Observable<HttpResult<CredentialRes>> credential() {
        // Every call issues a new tmpCredential request; no credential is kept here.
        return service().tmpCredential(token());
    }

    /**
     * Same request as credential().
     */
    public static Observable<HttpResult<CredentialRes>> getCredential() {
        return service().tmpCredential(token());
    }

    /**
     * 全国报名上传证件, sent as "cardname".
     */
    public static Observable<HttpResult<UploadStateRes>> bannerUploadState(String cardName) {
        return service().commonStudentUpload(token(), cardName);
    }

    /**
     * 课程报名上传证件, sent as "lesson_id".
     */
    public static Observable<HttpResult<UploadStateRes>> getUploadState(String lessonId) {
        return service().uploadState(token(), lessonId);
    }

    /**
     * The token goes third, between the first two values and the rest, as in studentFill.
     */
    public static Observable<HttpResult<FillInRes>> submitFillIn(int freshStudent, String workRecord, int studentId,
                                                                 String name, int sex, String idCard, String contactPhone,
                                                                 String applyMajor, int applyLevel, int education,
                                                                 String college, String profession, String graduationDate,
                                                                 String workUnit, int workYear, String workJob,
                                                                 String workAddress, int medical, int organ, int province,
                                                                 int city, int county, String address, String postCode,
                                                                 String birthday, int cardType, int stand) {
        // After the token, the remaining values follow this method's parameter order exactly. Many
        // are ints, such as sex, applyLevel, education, province, city, county, cardType and
        // stand, so a shifted argument still compiles. Keep the two orders in step.
        return service().studentFill(freshStudent, workRecord, token(), studentId, name, sex, idCard, contactPhone,
                applyMajor, applyLevel, education, college, profession, graduationDate, workUnit, workYear, workJob,
                workAddress, medical, organ, province, city, county, address, postCode, birthday, cardType, stand);
    }

    public static Observable<HttpResult<List<StoreRes>>> store() {
        return service().applyStuShop(token());
    }

    public static Observable<HttpResult<FillInRes>> inwardFill(String lessonId, String studentId, String name,
                                                               String sex, String birthday, String shopId,
                                                               String province, String city, String county) {
        // Every value is a String here, including sex, province, city and county, which
        // submitFillIn sends as ints.
        return service().secondInwardFill(token(), lessonId, studentId, name, sex, birthday, shopId, province, city, county);
    }

    /*模板页面, fixed arguments and no token*/

    public static Observable<HttpResult<CourseInfoRes>> getCourseInfo() {
        // The three template calls pass the same fixed values on every call and no token, so
        // nothing in these requests depends on the logged-in user.
        return service().getCourseInfoPage(1, 2, "YOUR_API_KEY");
    }

    public static Observable<HttpResult<LearnRes>> learnData() {
        return service().getLearnPage(1, 2, "YOUR_API_KEY");
    }

    public static Observable<HttpResult<RegisteredInfoRes>> registeredInfo() {
        return service().getRegisteredInfoPage(1, 2, "YOUR_API_KEY");
    }
}
