/*
 * Shows the course the user is studying. It requests the course for the id passed in the intent,
 * renders the reply in a RecyclerView, and lets the user open a dialog listing classmates. The
 * presenter fetches the course at data setup, on every resume and on swipe-to-refresh, and answers
 * through the StudentView callbacks. MyStudyAdapter reports taps back through MyStudyListener: one
 * tap opens a loading dialog naming the teacher, the other asks the presenter for the lesson's
 * students, whose reply builds a sized dialog with a four-column grid. studyId is the state these
 * requests share.
 */
package com.pellador.training.mvp.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.presenter.StudentPresenter;
import com.pellador.training.adapter2.MyStudyAdapter;
import com.pellador.training.adapter2.StudentAdapter;
import com.pellador.training.view.contract.StudentView;
import com.pellador.training.di.component.MyStudyComponentImpl;
import com.pellador.training.di.factory.LessonModule;
import com.pellador.training.mvp.model.entity.res.StudentItemRes;
import com.pellador.training.mvp.model.entity.res.StudentRes;
import com.pellador.training.mvp.model.entity.res.StudyCourseRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.LoadingDialog;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import java.util.List;

public class MyStudyActivity extends BaseActivity<StudentPresenter> implements StudentView, MyStudyAdapter.MyStudyListener, StudentAdapter.StudentClickListener {
    @BindView(R.id.ll_my_study)
    LoadLayout mMyStudyLoadLayout;
    @BindView(R.id.srl_my_study)
    SwipeRefreshLayout mSrlMyStudy;
    @BindView(R.id.my_study_rv)
    RecyclerView mMyStudyRecyclerView;
    /**
     * Colour ints filled by the generated binding and used as the refresh spinner's colours.
     */
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;
    private MyStudyAdapter studyAdapter;
    private StudentAdapter studentAdapter;
    private LoadingDialog loadingDialog;
    private Dialog studentDialog;
    /**
     * Stays -1 until initView reads the intent's "id" extra, which also defaults to -1 when
     * missing; every course request sends the current value.
     */
    private int studyId = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_study;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requests the course with the current studyId. onResume also requests it, so the course
        // is fetched again each time the activity resumes.
        mPresenter.getStudyCourse(studyId);
    }

    @Override
    protected void setListeners() {
        mSrlMyStudy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getStudyCourse(studyId);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection uses a LessonModule that is given this activity.
        MyStudyComponentImpl.builder()
                .setModule(new LessonModule(this))
                .build()
                .inject(this);
        mSrlMyStudy.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
        studyId = getIntent().getIntExtra("id", -1);
    }

    @OnClick({R.id.my_study_back, R.id.guide_question})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_study_back:
                finish();
                break;
            case R.id.guide_question:
                startActivityByClass(UserGuideActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getStudyCourse(studyId);
    }

    @Override
    public void showStudyCourse(StudyCourseRes data) {
        // Resets the application-wide section id to -1 and stores the lesson description as the
        // shared study title before rendering.
        PelladorApplication.getInstance().setSectionId(-1);
        PelladorApplication.getInstance().setMyStudyTitle(data.getLesson().getLesson_desc());
        showCourse(data);
    }

    @Override
    public void showStudent(StudentRes data) {
        List<StudentItemRes> process = data.getProcess();
        showStudents(process);
    }

    @Override
    public void onStudyCourseError(int errorCode, String errorMsg) {
        // Stops the spinner here because showCourse, which normally stops it, is not reached on
        // failure.
        mSrlMyStudy.setRefreshing(false);
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStudentError(int errorCode, String errorMsg) {

    }

    @Override
    public void callTeacher(String teacherName) {
        // Keeps the dialog in a field; each call replaces it with a new instance shown under an
        // empty tag.
        loadingDialog = LoadingDialog.newInstance(teacherName);
        loadingDialog.show(getFragmentManager(), "");
    }

    @Override
    public void onMoreStudentsClick(StudyCourseRes.LessonBean lesson) {
        // Asks for the students of this lesson's classroom; the reply comes back through
        // showStudent, which opens the dialog.
        mPresenter.getStudentInfo(lesson.getClassroom_id(), lesson.getLesson_id());
    }

    @Override
    public void onStudentClick(StudentRes student, int pos) {

    }

    private void showCourse(StudyCourseRes data) {
        mSrlMyStudy.setRefreshing(false);
        // A new adapter is built on every load from the full response, its parts and studyId. It
        // replaces the previous adapter, together with a new layout manager.
        studyAdapter = new MyStudyAdapter(
                this,
                this,
                data,
                data.getLesson(),
                data.getStudents(),
                data.getChapters(),
                data.getStudy_order(),
                studyId
        );
        mMyStudyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMyStudyRecyclerView.setHasFixedSize(false);
        mMyStudyRecyclerView.setAdapter(studyAdapter);
    }

    private void showStudents(List<StudentItemRes> students) {

        // Builds a new dialog on each call and keeps it in studentDialog, which the close button
        // dismisses.
        studentDialog = new Dialog(this, R.style.dialog_style);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_student, null);
        TextView studentNum = view.findViewById(R.id.student_num);
        RecyclerView recyclerView = view.findViewById(R.id.student_recycler_view);
        ImageView close = view.findViewById(R.id.close);
        studentNum.setText("" + students.size());
        studentAdapter = new StudentAdapter(this, this, students);
        // Four columns here match the four-per-row count the height calculation below relies on.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(studentAdapter);
        studentDialog.setContentView(view);
        // Layout params come from the inflated root after setContentView and are resized from the
        // screen's pixel size.
        ViewGroup.LayoutParams params = view.getLayoutParams();

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;

        // Dialog width is 80% of the screen; height grows with the rows of four students
        params.width = (int) (width * 0.8);
        // Example: 9 students fill 3 rows of four (rounded up), so the height is 0.6 × screen
        // height. The height is capped at 0.8, which twenty or more students always reach.
        if (students.size() >= 20) {
            params.height = (int) (height * 0.8);
        } else {
            // (students.size() + 3) / 4 is integer ceiling division that gives the row count. With
            // zero students it is 0, so the dialog height becomes 0; from 17 students, five rows
            // already give 1.0, which is capped at 0.8.
            params.height = (int) (height * Math.min(0.8, 0.2 * ((students.size() + 3) / 4)));
        }
        view.setLayoutParams(params);
        // Gravity, outside-touch cancelling and the animation are set on the window before show,
        // so they apply when the dialog appears.
        studentDialog.getWindow().setGravity(Gravity.CENTER);
        studentDialog.setCanceledOnTouchOutside(true);
        studentDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        studentDialog.show();

        // The listener is attached after show. It dismisses whatever dialog the field holds, which
        // is this call's dialog unless showStudents runs again while it is open.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                studentDialog.dismiss();
            }
        });
    }
}
