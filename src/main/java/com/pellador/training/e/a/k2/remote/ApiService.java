/*
 * Declares the HTTP endpoints of the app's remote layer as a Retrofit interface, so each method
 * stands for one request and Retrofit builds its URL, query string or body from the annotations.
 * Every method except uploadFile returns an RxJava 2 Observable of HttpResult, parameterized with
 * the response model the converter should parse into; uploadFile returns a plain Observable of
 * Object. The Observables are cold: no request goes out until something subscribes, and each new
 * subscription sends the request again. Most calls identify the user with a token sent as a form
 * field or query parameter. The login, verification-code, bind, reset-password, user-status and
 * message-detail calls send a phone number instead, the online-consult call sends only os, and
 * agreementList sends nothing.
 */
package com.pellador.training.e.a.k2.remote;

import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.model.entity.res.AliOrderRes;
import com.pellador.training.mvp.model.entity.res.AliPayStatusRes;
import com.pellador.training.mvp.model.entity.res.BindPhoneRes;
import com.pellador.training.mvp.model.entity.res.CheckBindRes;
import com.pellador.training.mvp.model.entity.res.CollectClassRes;
import com.pellador.training.mvp.model.entity.res.CollectErrorRes;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.CourseAllRes;
import com.pellador.training.mvp.model.entity.res.CourseDetailRes;
import com.pellador.training.mvp.model.entity.res.CourseInfoRes;
import com.pellador.training.mvp.model.entity.res.CourseListRes;
import com.pellador.training.mvp.model.entity.res.CourseWareDetailRes;
import com.pellador.training.mvp.model.entity.res.CourseWareRes;
import com.pellador.training.mvp.model.entity.res.CoursewareCollectRes;
import com.pellador.training.mvp.model.entity.res.CreateNoteRes;
import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.DeleteOrderRes;
import com.pellador.training.mvp.model.entity.res.DeleteQuestionRes;
import com.pellador.training.mvp.model.entity.res.EmailRes;
import com.pellador.training.mvp.model.entity.res.ErrorDeleteRes;
import com.pellador.training.mvp.model.entity.res.ErrorQuestionRes;
import com.pellador.training.mvp.model.entity.res.ErrorRes;
import com.pellador.training.mvp.model.entity.res.ExamAllRes;
import com.pellador.training.mvp.model.entity.res.ExamAnalysisRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.ExamListRes;
import com.pellador.training.mvp.model.entity.res.ExamModuleRes;
import com.pellador.training.mvp.model.entity.res.ExamResultRes;
import com.pellador.training.mvp.model.entity.res.ExamTipRes;
import com.pellador.training.mvp.model.entity.res.ExamWrongRes;
import com.pellador.training.mvp.model.entity.res.FeedBackRes;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.ForgetPasswordRes;
import com.pellador.training.mvp.model.entity.res.FormalExamRes;
import com.pellador.training.mvp.model.entity.res.GuideAllRes;
import com.pellador.training.mvp.model.entity.res.HomeRes;
import com.pellador.training.mvp.model.entity.res.IconStateRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.InfoStatusRes;
import com.pellador.training.mvp.model.entity.res.LearnRes;
import com.pellador.training.mvp.model.entity.res.LevelExamRes;
import com.pellador.training.mvp.model.entity.res.MessageDetailRes;
import com.pellador.training.mvp.model.entity.res.MessageRes;
import com.pellador.training.mvp.model.entity.res.MineRes;
import com.pellador.training.mvp.model.entity.res.MsgReadNumRes;
import com.pellador.training.mvp.model.entity.res.MultipleChoiceRes;
import com.pellador.training.mvp.model.entity.res.MyNoteRes;
import com.pellador.training.mvp.model.entity.res.MyQuestionRes;
import com.pellador.training.mvp.model.entity.res.MyStudyRes;
import com.pellador.training.mvp.model.entity.res.NotJoinRes;
import com.pellador.training.mvp.model.entity.res.NoteRes;
import com.pellador.training.mvp.model.entity.res.OnlineShowRes;
import com.pellador.training.mvp.model.entity.res.OrderDetailRes;
import com.pellador.training.mvp.model.entity.res.OrderInfoRes;
import com.pellador.training.mvp.model.entity.res.OrderRes;
import com.pellador.training.mvp.model.entity.res.PaperInfo;
import com.pellador.training.mvp.model.entity.res.PasswordLoginRes;
import com.pellador.training.mvp.model.entity.res.PasswordRes;
import com.pellador.training.mvp.model.entity.res.PayRes;
import com.pellador.training.mvp.model.entity.res.PayStatusRes;
import com.pellador.training.mvp.model.entity.res.PaySuccessRes;
import com.pellador.training.mvp.model.entity.res.PointRule;
import com.pellador.training.mvp.model.entity.res.PracticeErrorRes;
import com.pellador.training.mvp.model.entity.res.PracticeFinishRes;
import com.pellador.training.mvp.model.entity.res.PracticeListRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.mvp.model.entity.res.PracticeRes;
import com.pellador.training.mvp.model.entity.res.PracticeTypeRes;
import com.pellador.training.mvp.model.entity.res.ProfessionRes;
import com.pellador.training.mvp.model.entity.res.QuestionRes;
import com.pellador.training.mvp.model.entity.res.RankListRes;
import com.pellador.training.mvp.model.entity.res.RefreshRes;
import com.pellador.training.mvp.model.entity.res.RegisteredInfoRes;
import com.pellador.training.mvp.model.entity.res.RegisteredLoginRes;
import com.pellador.training.mvp.model.entity.res.RemainTimeRes;
import com.pellador.training.mvp.model.entity.res.ReviewRes;
import com.pellador.training.mvp.model.entity.res.ScoreRes;
import com.pellador.training.mvp.model.entity.res.SearchRes;
import com.pellador.training.mvp.model.entity.res.SignUpStateRes;
import com.pellador.training.mvp.model.entity.res.StatusRes;
import com.pellador.training.mvp.model.entity.res.StoreRes;
import com.pellador.training.mvp.model.entity.res.StudentRes;
import com.pellador.training.mvp.model.entity.res.StudyCourseRes;
import com.pellador.training.mvp.model.entity.res.StudyNotesRes;
import com.pellador.training.mvp.model.entity.res.StudyRes;
import com.pellador.training.mvp.model.entity.res.SubmitExamRes;
import com.pellador.training.mvp.model.entity.res.SubmitVersionRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.mvp.model.entity.res.TeacherDetailRes;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.pellador.training.mvp.model.entity.res.UserGroup;
import com.pellador.training.mvp.model.entity.res.UserInfoRes;
import com.pellador.training.mvp.model.entity.res.VerifyCodeRes;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * The three parameters become query parameters in declaration order, so start=0, count=20
     * gives v2/movie/in_theaters?start=0&count=20&apikey=<value>. Because the path has no leading
     * slash, Retrofit resolves it under the base URL's path rather than from the host root. A null
     * apikey is left out, but the two ints are primitives and are always sent, even when they are
     * 0.
     */
    @GET("v2/movie/in_theaters")
    Observable<HttpResult<PracticeErrorRes>> getPracticeErrorPage(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    /**
     * For the same arguments this builds exactly the same GET as getPracticeErrorPage. Only the
     * LearnRes type argument differs, and it decides which model the converter fills from the
     * response body.
     */
    @GET("v2/movie/in_theaters")
    Observable<HttpResult<LearnRes>> getLearnPage(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    /**
     * Same request shape as the other start/count/apikey methods; CourseInfoRes sets how the body
     * is parsed.
     */
    @GET("v2/movie/in_theaters")
    Observable<HttpResult<CourseInfoRes>> getCourseInfoPage(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    @GET("v2/movie/in_theaters")
    Observable<HttpResult<RegisteredInfoRes>> getRegisteredInfoPage(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    /**
     * ExamListRes is also the result type of getExamCompleted and getExamUserUndone, so those
     * screens can share parsing code even though this call reaches a different path.
     */
    @GET("v2/movie/in_theaters")
    Observable<HttpResult<ExamListRes>> getExamListPage(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    @GET("v2/movie/in_theaters")
    Observable<HttpResult<TeacherDetailRes>> getTeacherDetailPage(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    @GET("v2/movie/in_theaters")
    Observable<HttpResult<ErrorQuestionRes>> getErrorQuestionPage(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    @GET("v2/movie/in_theaters")
    Observable<HttpResult<CourseListRes>> getCourseListPage(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    @GET("v2/movie/in_theaters")
    Observable<HttpResult<MultipleChoiceRes>> getMultipleChoicePage(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    /**
     * Unlike its neighbours, this takes start as a String and sends no count or apikey. If start
     * is null, the request goes to the bare path with no query string.
     */
    @GET("v2/movie/in_theaters")
    Observable<HttpResult<CourseWareRes>> getCourseWarePage(@Query("start") String start);

    @FormUrlEncoded
    @POST("/api/token/refresh")
    Observable<HttpResult<RefreshRes>> refreshToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/app/notification/listCount")
    Observable<HttpResult<MsgReadNumRes>> msgReadNumRes(@Field("token") String token);

    /**
     * Builds a paged GET: token t, page_count 10 and page 2 give
     * /api/course/collect/list?token=t&page_count=10&page=2. The leading slash makes the path
     * resolve from the host root, whatever path the base URL carries.
     */
    @GET("/api/course/collect/list")
    Observable<HttpResult<CollectClassRes>> getCourseCollectList(@Query("token") String token, @Query("page_count") int page_count, @Query("page") int page);

    /**
     * Retrofit reads the full generic return type, so the converter is asked for a HttpResult
     * holding a List of OrderRes. This path has no leading slash, so it is appended to the base
     * URL's path, unlike the slash-prefixed order calls.
     */
    @FormUrlEncoded
    @POST("api/order/list")
    Observable<HttpResult<List<OrderRes>>> getOrderList(@Field("token") String token);

    @GET("/api/course/note/list")
    Observable<HttpResult<List<MyNoteRes>>> getNoteList(@Query("token") String token);

    /**
     * Form field names go out exactly as written and are case-sensitive. This call sends orderNo,
     * while payStatusRes and paySuccess send orderno.
     */
    @FormUrlEncoded
    @POST("/api/alipay/app/orderPayQuery")
    Observable<HttpResult<AliPayStatusRes>> aliOrderPayQuery(@Field("token") String token, @Field("orderNo") String orderNo);

    /**
     * Logs in without a token, using the phone, the verification code and device/os strings.
     * Retrofit leaves out any form field whose value is null, so a null code sends only the other
     * three fields.
     */
    @FormUrlEncoded
    @POST("/api/login/code")
    Observable<HttpResult<RegisteredLoginRes>> loginCode(@Field("phone") String phone, @Field("code") String code,
                                                @Field("device") String device, @Field("os") String os);

    @FormUrlEncoded
    @POST("/api/points/rankList")
    Observable<HttpResult<RankListRes>> rankList(@Field("token") String token, @Field("lessonId") String lessonId);

    @FormUrlEncoded
    @POST("/api/myspace/user/oneself")
    Observable<HttpResult<MineRes>> userOneself(@Field("token") String token);

    @GET("/api/study/home")
    Observable<HttpResult<StudyRes>> getStudyHome(@Query("token") String token);

    /**
     * course_id is a String and may be left out by passing null. section_id and order_id are
     * primitive ints, so they always appear in the query, as 0 if the caller has no value.
     */
    @GET("/api/course/list/score")
    Observable<HttpResult<ScoreRes>> courseScore(@Query("token") String token, @Query("course_id") String course_id, @Query("section_id") int section_id, @Query("order_id") int order_id);

    /**
     * All ten fields are Strings, including province, city and county. homeStudentFill and
     * studentFill send those three as ints, so callers must convert between the two forms.
     */
    @FormUrlEncoded
    @POST("/api/student/second/inwardfill")
    Observable<HttpResult<FillInRes>> secondInwardFill(@Field("token") String token, @Field("lesson_id") String lesson_id, @Field("student_id") String student_id, @Field("name") String name, @Field("sex") String sex, @Field("birthday") String birthday, @Field("shopid") String shopid, @Field("province") String province, @Field("city") String city, @Field("county") String county);

    @FormUrlEncoded
    @POST("api/exam/user/analysis")
    Observable<HttpResult<ExamAnalysisRes>> getExamUserAnalysis(@Field("token") String token, @Field("exam_user_id") String exam_user_id);

    @FormUrlEncoded
    @POST("/api/exam/question/collect/list")
    Observable<HttpResult<CollectErrorRes>> getExamCollectQuestionList(@Field("token") String token, @Field("page_count") int page_count, @Field("page") int page);

    @FormUrlEncoded
    @POST("/api/exam/user/remind")
    Observable<HttpResult<ExamTipRes>> getExamRemind(@Field("token") String token, @Field("paper_id") String paper_id);

    /**
     * flag is an int here, while questionCollect sends its flag as a String. The path has no
     * leading slash, so it resolves under the base URL's path.
     */
    @FormUrlEncoded
    @POST("api/course/collect")
    Observable<HttpResult<CoursewareCollectRes>> courseCollect(@Field("token") String token, @Field("course_id") String course_id, @Field("flag") int flag,
                                                      @Field("source") String source, @Field("section_id") int section_id, @Field("order_id") int order_id);

    /**
     * Checks a third-party login by login_type and openid, sending no token. A null tmp_auth_code
     * is simply left out of the form body.
     */
    @FormUrlEncoded
    @POST("/api/third/login/check/bind")
    Observable<HttpResult<CheckBindRes>> checkBind(@Field("login_type") String login_type, @Field("openid") String openid,
                                          @Field("device") String device, @Field("os") String os, @Field("tmp_auth_code") String tmp_auth_code);

    @FormUrlEncoded
    @POST("/api/tmp/credential")
    Observable<HttpResult<CredentialRes>> tmpCredential(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/myspace/student/getinfo")
    Observable<HttpResult<InfoRes>> studentgetinfo(@Field("token") String token);

    /**
     * Asks for a verification code with just the phone as a query parameter. This relative path
     * also has no leading slash.
     */
    @GET("api/auth/code")
    Observable<HttpResult<VerifyCodeRes>> sendAuthCode(@Query("phone") String phone);

    @FormUrlEncoded
    @POST("/api/course/delete/note")
    Observable<HttpResult<StudyNotesRes>> deleteNote(@Field("token") String token, @Field("id") String id);

    /**
     * Takes 27 positional form fields. The int fields (sex, apply_level, education, work_year,
     * medical, organ, province, city, county, cardtype, stand, freshstudent) are always sent, as 0
     * when unset, whereas null String fields are dropped. Neighbouring parameters of the same
     * type, such as name and idcard, can be swapped by a caller without any compile error.
     */
    @FormUrlEncoded
    @POST("/api/common/home/student/fill")
    Observable<HttpResult<FillInRes>> homeStudentFill(@Field("freshstudent") int freshstudent, @Field("workrecord") String workrecord,
                                             @Field("token") String token, @Field("name") String name, @Field("sex") int sex, @Field("idcard") String idcard,
                                             @Field("contactphone") String contactphone, @Field("apply_major") String apply_major, @Field("apply_level") int apply_level,
                                             @Field("education") int education, @Field("college") String college, @Field("profession") String profession,
                                             @Field("graduation_date") String graduation_date, @Field("work_unit") String work_unit, @Field("work_year") int work_year,
                                             @Field("work_job") String work_job, @Field("work_address") String work_address, @Field("medical") int medical,
                                             @Field("organ") int organ, @Field("province") int province, @Field("city") int city, @Field("county") int county,
                                             @Field("address") String address, @Field("post_code") String post_code, @Field("birthday") String birthday,
                                             @Field("cardtype") int cardtype, @Field("stand") int stand);

    /**
     * Takes the same fields as homeStudentFill plus an int student_id in fourth place, and posts
     * to a different path. Code that switches between the two must put student_id right after
     * token, or every later argument shifts by one.
     */
    @FormUrlEncoded
    @POST("/api/student/second/fill")
    Observable<HttpResult<FillInRes>> studentFill(@Field("freshstudent") int freshstudent, @Field("workrecord") String workrecord,
                                         @Field("token") String token, @Field("student_id") int student_id, @Field("name") String name, @Field("sex") int sex, @Field("idcard") String idcard,
                                         @Field("contactphone") String contactphone, @Field("apply_major") String apply_major, @Field("apply_level") int apply_level,
                                         @Field("education") int education, @Field("college") String college, @Field("profession") String profession,
                                         @Field("graduation_date") String graduation_date, @Field("work_unit") String work_unit, @Field("work_year") int work_year,
                                         @Field("work_job") String work_job, @Field("work_address") String work_address, @Field("medical") int medical,
                                         @Field("organ") int organ, @Field("province") int province, @Field("city") int city, @Field("county") int county,
                                         @Field("address") String address, @Field("post_code") String post_code, @Field("birthday") String birthday,
                                         @Field("cardtype") int cardtype, @Field("stand") int stand);

    @FormUrlEncoded
    @POST("/api/exam/user/errorlesson")
    Observable<HttpResult<ErrorRes>> errorLesson(@Field("token") String token);

    /**
     * source, section_id and order_id are ints here, whereas recordVideo sends the same three
     * names as Strings.
     */
    @FormUrlEncoded
    @POST("/api/course/create/note")
    Observable<HttpResult<CreateNoteRes>> createNote(@Field("token") String token, @Field("course_id") String course_id, @Field("time") String time,
                                            @Field("content") String content, @Field("source") int source, @Field("section_id") int section_id,
                                            @Field("order_id") int order_id);

    /**
     * Polls payment status using the lowercase orderno field. The Alipay query uses orderNo
     * instead.
     */
    @FormUrlEncoded
    @POST("/api/wx/app/payment/status")
    Observable<HttpResult<PayStatusRes>> payStatusRes(@Field("token") String token, @Field("orderno") String orderno);

    @FormUrlEncoded
    @POST("/api/exam/user/history")
    Observable<HttpResult<PaperInfo>> getExamHistory(@Field("token") String token, @Field("paper_id") String paper_id);

    /**
     * Finds the message by phone and notification_id rather than by token. The path has no leading
     * slash.
     */
    @FormUrlEncoded
    @POST("api/app/notification/detail")
    Observable<HttpResult<MessageDetailRes>> getMsgDetail(@Field("phone") String phone, @Field("notification_id") int notification_id);

    @FormUrlEncoded
    @POST("/api/exam/user/completed")
    Observable<HttpResult<ExamListRes>> getExamCompleted(@Field("token") String token);

    /**
     * Sends the four ratings as separate int fields, score1 to score4, together with a free-text
     * content. course_id is a String but lesson_id is an int, so the two ids have to be converted
     * separately by callers.
     */
    @FormUrlEncoded
    @POST("/api/course/create/score")
    Observable<HttpResult<ScoreRes>> courseCreateScore(@Field("token") String token, @Field("course_id") String course_id, @Field("score1") int score1,
                                              @Field("score2") int score2, @Field("score3") int score3, @Field("score4") int score4,
                                              @Field("content") String content, @Field("lesson_id") int lesson_id);

    @FormUrlEncoded
    @POST("/api/exam/user/examcategory")
    Observable<HttpResult<PracticeListRes>> practiceList(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/home/data")
    Observable<HttpResult<HomeRes>> homeData(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/app/pay/success/info")
    Observable<HttpResult<PaySuccessRes>> paySuccess(@Field("token") String token, @Field("orderno") String orderno);

    /**
     * aliOrderRes, studentFirstPay and appPay all send the same token, lesson_id and classroom_id
     * fields. They differ only in endpoint and in the model the response is parsed into.
     */
    @FormUrlEncoded
    @POST("/api/alipay/app/createPayOrder")
    Observable<HttpResult<AliOrderRes>> aliOrderRes(@Field("token") String token, @Field("lesson_id") String lesson_id, @Field("classroom_id") String classroom_id);

    @FormUrlEncoded
    @POST("/api/exam/user/remaintime")
    Observable<HttpResult<RemainTimeRes>> getExamRemainTime(@Field("token") String token, @Field("exam_user_id") String exam_user_id);

    @FormUrlEncoded
    @POST("/api/apply/email")
    Observable<HttpResult<EmailRes>> applyEmail(@Field("token") String token, @Field("email") String email);

    /**
     * A GET, so the token travels in the URL query string rather than in a body. The converter is
     * asked for a List of PointRule inside HttpResult.
     */
    @GET("/api/points/ruleList")
    Observable<HttpResult<List<PointRule>>> getPointRuleList(@Query("token") String token);

    @FormUrlEncoded
    @POST("/api/user/usergroup")
    Observable<HttpResult<UserGroup>> getUserGroup(@Field("token") String token);

    /**
     * uploadState posts to this same path, but with lesson_id as its second field instead of
     * cardname.
     */
    @FormUrlEncoded
    @POST("/api/common/student/upload")
    Observable<HttpResult<UploadStateRes>> commonStudentUpload(@Field("token") String token, @Field("cardname") String cardname);

    /**
     * Field values are form-encoded before sending, so a password such as a+b&c goes out as
     * a%2Bb%26c and reaches the server unchanged instead of being split at the ampersand.
     */
    @FormUrlEncoded
    @POST("/api/login/password")
    Observable<HttpResult<PasswordLoginRes>> loginPassword(@Field("phone") String phone, @Field("password") String password,
                                                  @Field("device") String device, @Field("os") String os);

    @FormUrlEncoded
    @POST("/api/exam/user/undone")
    Observable<HttpResult<ExamListRes>> getExamUserUndone(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/exam/user/start")
    Observable<HttpResult<FormalExamRes>> getExamStart(@Field("token") String token, @Field("paper_id") String paper_id);

    @FormUrlEncoded
    @POST("/api/exam/user/errorchapter")
    Observable<HttpResult<ErrorRes>> examUserErrorChapter(@Field("token") String token);

    /**
     * Lists the notes of one course, passing course_id as a query parameter next to the token.
     */
    @GET("/api/course/list/note")
    Observable<HttpResult<NoteRes>> courseListNote(@Query("token") String token, @Query("course_id") String course_id);

    /**
     * Returns the same CreateNoteRes model as createNote, so one result handler can serve both the
     * note and question flows.
     */
    @FormUrlEncoded
    @POST("/api/course/create/question")
    Observable<HttpResult<CreateNoteRes>> createQuestion(@Field("token") String token, @Field("course_id") String course_id,
                                                @Field("question") String question, @Field("source") int source,
                                                @Field("section_id") int section_id, @Field("order_id") int order_id);

    @FormUrlEncoded
    @POST("/api/user/version/update")
    Observable<HttpResult<SubmitVersionRes>> versionUpdateSubmit(@Field("token") String token, @Field("version") String version, @Field("device") String device);

    /**
     * exam_category_id selects the category. The returned PracticeTypeRes then supplies the
     * category_sort_id that userCategoryQuestion takes together with the same category id.
     */
    @FormUrlEncoded
    @POST("/api/exam/user/categorysort")
    Observable<HttpResult<PracticeTypeRes>> getPracticeCategoryList(@Field("token") String token, @Field("exam_category_id") String exam_category_id);

    @FormUrlEncoded
    @POST("/api/exam/user/category/question")
    Observable<HttpResult<PracticeQuestionRes>> userCategoryQuestion(@Field("token") String token, @Field("exam_category_id") String exam_category_id,
                                                            @Field("category_sort_id") String category_sort_id);

    @FormUrlEncoded
    @POST("api/app/notification/list")
    Observable<HttpResult<List<MessageRes>>> appNotificationList(@Field("token") String token);

    /**
     * id is a primitive int, so it is always present in the query string.
     */
    @GET("/api/study/lesson")
    Observable<HttpResult<StudyCourseRes>> studyCourse(@Query("token") String token, @Query("id") int id);

    /**
     * Removes a question from an exam record by paper_id and question_id, both sent as Strings.
     */
    @FormUrlEncoded
    @POST("/api/exam/user/question/remove")
    Observable<HttpResult<ErrorDeleteRes>> examUserQuesRemove(@Field("token") String token, @Field("paper_id") String paper_id,
                                                     @Field("question_id") String question_id);

    @FormUrlEncoded
    @POST("/api/exam/user/question/correction")
    Observable<HttpResult<CorrectionRes>> questionCorrection(@Field("token") String token, @Field("question_id") String question_id, @Field("flag") String flag);

    @FormUrlEncoded
    @POST("/api/apply/student/shop")
    Observable<HttpResult<List<StoreRes>>> applyStuShop(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/national/common/userinfo")
    Observable<HttpResult<StatusRes>> commonUserInfo(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("/api/password/update")
    Observable<HttpResult<PasswordRes>> updatePassword(@Field("token") String token, @Field("password") String password);

    /**
     * The only method with no parameters at all. It sends no token and no body, and expects a List
     * of AgreementRes.
     */
    @GET("/api/edu/rule/agreement")
    Observable<HttpResult<List<AgreementRes>>> agreementList();

    /**
     * Retrofit percent-encodes the keyword for the query string, so "a b" is sent as
     * keyword=a%20b.
     */
    @GET("/api/search")
    Observable<HttpResult<SearchRes>> searchList(@Query("token") String token, @Query("keyword") String keyword);

    /**
     * category is an int query parameter, so it is always present.
     */
    @GET("/api/course/category")
    Observable<HttpResult<ProfessionRes>> courseCategory(@Query("token") String token, @Query("category") int category);

    @FormUrlEncoded
    @POST("api/order/detail")
    Observable<HttpResult<OrderDetailRes>> getOrderDetail(@Field("token") String token, @Field("id") int id);

    @FormUrlEncoded
    @POST("/api/student/first/pay")
    Observable<HttpResult<PayRes>> studentFirstPay(@Field("token") String token, @Field("lesson_id") String lesson_id, @Field("classroom_id") String classroom_id);

    @FormUrlEncoded
    @POST("/api/wx/app/pay")
    Observable<HttpResult<OrderInfoRes>> appPay(@Field("token") String token, @Field("lesson_id") String lesson_id, @Field("classroom_id") String classroom_id);

    @POST("\u8bf7\u6c42\u5730\u5740")
    Observable<HttpResult> gotoPaymentRecoardDetail(@Body ToastUtil toastUtil);

    /**
     * The parameter named data is sent under the form field name token. It is the annotation
     * value, not the Java name, that decides the wire name.
     */
    @FormUrlEncoded
    @POST("\u8bf7\u6c42\u5730\u5740")
    Observable<HttpResult> cancelPaymentRecoard(@Field("token") String data, @Field("id") int id);

    /**
     * Binds a third-party account to a phone using eight String fields. A null headimgurl or
     * usernick is left out of the body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("/api/third/login/apply/bind")
    Observable<HttpResult<BindPhoneRes>> applyBind(@Field("phone") String phone, @Field("code") String code, @Field("login_type") String login_type,
                                          @Field("openid") String openid, @Field("headimgurl") String headimgurl, @Field("usernick") String usernick,
                                          @Field("device") String device, @Field("os") String os);

    @FormUrlEncoded
    @POST("/api/exam/user/errorview")
    Observable<HttpResult<ExamWrongRes>> examUserView(@Field("token") String token, @Field("exam_user_id") String exam_user_id);

    @Multipart
    @POST
    Observable<Object> uploadFile(@Url String url, @Part("fileKey\"; filename=\"a.java") RequestBody body);

    /**
     * The deletion is a GET, so token and id both travel in the query string.
     */
    @GET("/api/course/delete/question")
    Observable<HttpResult<DeleteQuestionRes>> errorQuestionDelete(@Query("token") String token, @Query("id") int id);

    /**
     * examjson is one form field, so callers must serialize the answers to text first. That text
     * is then URL-encoded in the body; userHandleOptfinish sends the same field name to a
     * different path.
     */
    @FormUrlEncoded
    @POST("/api/exam/user/submit")
    Observable<HttpResult<SubmitExamRes>> examUserSubmit(@Field("token") String token, @Field("examjson") String examjson);

    @FormUrlEncoded
    @POST("/api/myspace/user/getinfo")
    Observable<HttpResult<UserInfoRes>> userInfoGetInfo(@Field("token") String token);

    /**
     * Unlike courseCollect, flag is a String here and is left out entirely when null.
     */
    @FormUrlEncoded
    @POST("/api/exam/question/collect")
    Observable<HttpResult<ExamCollectRes>> questionCollect(@Field("token") String token, @Field("question_id") String question_id, @Field("flag") String flag);

    @GET("/api/lesson/detail")
    Observable<HttpResult<NotJoinRes>> notJoinDetail(@Query("token") String token, @Query("id") int id);

    @FormUrlEncoded
    @POST("/api/common/student/upload")
    Observable<HttpResult<UploadStateRes>> uploadState(@Field("token") String token, @Field("lesson_id") String lesson_id);

    @GET("/api/course/list/question")
    Observable<HttpResult<QuestionRes>> getCourseQuestionList(@Query("token") String token, @Query("course_id") String course_id);

    /**
     * Sends only the token as a form field. The request carries no file part.
     */
    @FormUrlEncoded
    @POST("/api/myspace/user/headupload")
    Observable<HttpResult<IconStateRes>> userHeadupload(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/student/check/apply")
    Observable<HttpResult<SignUpStateRes>> studentCheckApply(@Field("token") String token, @Field("lesson_id") String lesson_id);

    @GET("/api/user/guide")
    Observable<HttpResult<GuideAllRes>> getUserGuide(@Query("token") String token);

    /**
     * Resets a password without a token, using phone, code and newPwd. The camel-case field name
     * newPwd differs from the newpassword field that passwordModify uses.
     */
    @FormUrlEncoded
    @POST("/api/user/check/resetPwd")
    Observable<HttpResult<ForgetPasswordRes>> userCheckResetPwd(@Field("phone") String phone, @Field("code") String code,
                                                       @Field("newPwd") String newPwd, @Field("device") String device, @Field("os") String os);

    @FormUrlEncoded
    @POST("/api/opinion/add")
    Observable<HttpResult<FeedBackRes>> addOpinion(@Field("token") String token, @Field("content") String content);

    /**
     * 修改用户基本信息
     *
     * @param name  姓名
     * @param sex   性别
     */
    @FormUrlEncoded
    @POST("/api/myspace/user/modifyinfo")
    Observable<HttpResult<IconStateRes>> userModifyInfo(@Field("token") String token, @Field("name") String name, @Field("sex") String sex,
                                               @Field("birthday") String birthday, @Field("province") String province,
                                               @Field("city") String city, @Field("county") String county, @Field("shopid") String shopid);

    /**
     * Sends the current and new passwords as two separate fields, password and newpassword.
     */
    @FormUrlEncoded
    @POST("/api/myspace/password/modify")
    Observable<HttpResult<PasswordRes>> passwordModify(@Field("token") String token, @Field("password") String password, @Field("newpassword") String newpassword);

    @GET("/api/course/detail")
    Observable<HttpResult<CourseWareDetailRes>> getCourseDetail(@Query("token") String token, @Query("course_id") String course_id);

    @GET("/api/review/home")
    Observable<HttpResult<ReviewRes>> getReviewHome(@Query("token") String token);

    @FormUrlEncoded
    @POST("/api/student/second/syscode")
    Observable<HttpResult<SystemInfo>> secondSyscode(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/online/consult/show")
    Observable<HttpResult<OnlineShowRes>> onLineConsultShow(@Field("os") String os);

    /**
     * The path has no leading slash, so it resolves under the base URL's path. classroom_id and
     * lesson_id are ints, always sent in that order.
     */
    @GET("api/classroom/study/process")
    Observable<HttpResult<StudentRes>> classroomStudyProcess(@Query("token") String token, @Query("classroom_id") int classroom_id, @Query("lesson_id") int lesson_id);

    @FormUrlEncoded
    @POST("/api/student/data/status")
    Observable<HttpResult<InfoStatusRes>> dataStatus(@Field("token") String token);

    /**
     * section_id, order_id and source are Strings here but ints in createNote and courseCollect,
     * while lesson_id is an int placed last.
     */
    @FormUrlEncoded
    @POST("/api/course/video/record")
    Observable<HttpResult<CreateNoteRes>> recordVideo(@Field("token") String token, @Field("course_id") String course_id, @Field("time") String time,
                                             @Field("source") String source, @Field("section_id") String section_id, @Field("order_id") String order_id, @Field("lesson_id") int lesson_id);

    @GET("/api/study/lesson/list")
    Observable<HttpResult<List<MyStudyRes>>> getStudyLessonList(@Query("token") String token);

    /**
     * Same start/count/apikey request shape as the other paged GETs, parsed into CourseAllRes.
     */
    @GET("v2/movie/in_theaters")
    Observable<HttpResult<CourseAllRes>> getAllCourseList(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    @FormUrlEncoded
    @POST("/api/exam/user/allview")
    Observable<HttpResult<ExamAllRes>> getUserAllView(@Field("token") String token, @Field("exam_user_id") String exam_user_id);

    @FormUrlEncoded
    @POST("/api/order/delete")
    Observable<HttpResult<DeleteOrderRes>> delOrderPaid(@Field("token") String token, @Field("id") int id);

    /**
     * Sends only the token as a query parameter on the shared relative path, parsed into
     * ExamResultRes.
     */
    @GET("v2/movie/in_theaters")
    Observable<HttpResult<ExamResultRes>> getExamResultList(@Query("token") String token);

    @GET("/api/course/question/list")
    Observable<HttpResult<List<MyQuestionRes>>> getQuestionList(@Query("token") String token);

    /**
     * The query carries section_id before id, following the parameter order.
     */
    @GET("/api/study/lesson/detail")
    Observable<HttpResult<CourseDetailRes>> getStudyLessonDetail(@Query("token") String token, @Query("section_id") int section_id, @Query("id") int id);

    @GET("v2/movie/in_theaters")
    Observable<HttpResult<ExamModuleRes>> getExamModuleList(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    @GET("v2/movie/in_theaters")
    Observable<HttpResult<PracticeRes>> getPracticeList(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    /**
     * Posts the serialized answers as one examjson field, the same way examUserSubmit does, but
     * expects a PracticeFinishRes.
     */
    @FormUrlEncoded
    @POST("/api/exam/user/handle/optfinish")
    Observable<HttpResult<PracticeFinishRes>> userHandleOptfinish(@Field("token") String token, @Field("examjson") String examjson);

    /**
     * Takes the same single token parameter and expects the same ExamResultRes type as
     * getExamResultList, so the same token produces an identical request.
     */
    @GET("v2/movie/in_theaters")
    Observable<HttpResult<ExamResultRes>> getExamResultSummary(@Query("token") String token);

    /**
     * Parses into RegisteredLoginRes, the same model loginCode returns, but the request uses the
     * paged start/count/apikey query shape.
     */
    @GET("v2/movie/in_theaters")
    Observable<HttpResult<RegisteredLoginRes>> getRegisteredLoginInfo(@Query("start") int start, @Query("count") int count, @Query("apikey") String apikey);

    /**
     * A token-only GET whose body is parsed into LevelExamRes.
     */
    @GET("/api/national/lesson")
    Observable<HttpResult<LevelExamRes>> getEliteExamInfo(@Query("token") String token);

}
