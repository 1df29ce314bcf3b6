/*
 * Builds the "my study" screen as one RecyclerView list: position 0 is a header about the lesson,
 * the course registration state, a top-three ranking and classmates, and each later position p
 * shows chapter p - 1 of the chapter list. The constructor keeps the course, lesson, students,
 * chapters, rank and courseStatus in fields, and both bind paths read those fields at bind time
 * instead of the per-item data argument. getItemViewType and onCreateViewHolder pick the header or
 * chapter layout by position, getItemCount adds one row for the header, and bindItem sends each
 * holder to bindHeader or bindChapter. Clicks either start other activities through the stored
 * Context or go to the caller's MyStudyListener.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.ChapterRes;
import com.pellador.training.mvp.model.entity.res.StudyCourseRes;
import com.pellador.training.mvp.model.entity.res.StudyCourseRes.LessonBean;
import com.pellador.training.mvp.model.entity.res.StudyCourseRes.PointBean;
import com.pellador.training.mvp.model.entity.res.StudyCourseRes.StudentsBean;
import com.pellador.training.mvp.view.activity.EditInfoActivity;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.RankActivity;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;
import com.pellador.training.mvp.view.activity.SeePaperActivity;
import com.pellador.training.mvp.view.activity.ShowInfoActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

import io.reactivex.annotations.NonNull;

/**
 * The base adapter and the chapters field receive the same datas reference. The position
 * arithmetic in bindChapter and the extra header row in getItemCount both depend on that single
 * list.
 */
public class MyStudyAdapter extends BaseRecyclerAdapter<ChapterRes> {
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder. The two values
     * must differ, or every row would inflate the header layout.
     */
    private final int ITEM_TYPE_HEADER = 0;
    private final int ITEM_TYPE_CHAPTER = 1;
    /**
     * Lesson details for the header title, classroom, teacher, study period and teacher phone.
     * bindHeader dereferences it without a null check, so it must be non-null whenever position 0
     * binds.
     */
    private LessonBean lesson;
    /**
     * Classmates shown in the header avatar slots. Its size is read directly, so it must be
     * non-null. The size also decides how many of the eight slots appear and whether the count
     * text shows.
     */
    private List<StudentsBean> students;
    /**
     * Chapter shown at adapter position p is chapters.get(p - 1), because position 0 is taken by
     * the header.
     */
    private List<ChapterRes> chapters;
    private Context context;
    /**
     * Placement number inserted as-is into the header progress sentence.
     */
    private int rank;
    /**
     * Passed unchanged to each nested MyStudyAdapter2 built in bindChapter. Nothing else in this
     * class reads it.
     */
    private int courseStatus;
    /**
     * Supplies needinfo, order_status and status for the registration area, the ranking list,
     * lesson_id for the ranking link, and student_id for the registration click routes.
     */
    private StudyCourseRes course;

    /**
     * Callbacks for header actions this adapter does not handle itself. The eighth avatar, in the
     * eight-or-more case, calls onMoreStudentsClick with the lesson. The phone row calls
     * callTeacher with the lesson's teacher phone.
     */
    public interface MyStudyListener {
        void onMoreStudentsClick(LessonBean lesson);

        void callTeacher(String phone);
    }

    /**
     * Used only from header click handlers, so it must be non-null before those views are tapped.
     */
    private MyStudyListener listener;

    /**
     * The fields keep the references the caller passed in. datas goes both to the base adapter and
     * to chapters, so later changes to that list show up on the next bind of both.
     */
    public MyStudyAdapter(MyStudyListener listener, Context context,StudyCourseRes course, LessonBean lesson, List<StudentsBean> students, @NonNull List<ChapterRes> datas, int rank, int courseStatus) {
        super(datas);
        this.context = context;
        this.listener = listener;
        this.chapters = datas;
        this.lesson = lesson;
        this.students = students;
        this.rank = rank;
        this.courseStatus = courseStatus;
        this.course = course;
    }


    /**
     * One chapter row: number, title, a nested list for the chapter's sections, and three exam
     * badges. bindChapter hides all three first and then shows at most one of them.
     */
    public class ChapterViewHolder extends BaseViewHolder {
        RecyclerView recyclerView;
        TextView title;
        TextView num;
        TextView defaultText;
        TextView passText;
        TextView failText;

        /**
         * Looks up the row's views once per inflated row, so later binds reuse the references.
         */
        public ChapterViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.my_study_recycler_view);
            title = itemView.findViewById(R.id.my_study_title);
            num = itemView.findViewById(R.id.my_study_num);
            defaultText = itemView.findViewById(R.id.study_default);
            passText = itemView.findViewById(R.id.study_pass);
            failText = itemView.findViewById(R.id.study_fail);
        }
    }

    /**
     * Header views: lesson text, eight avatar slots with a count, the phone row, the registration
     * status area, a three-place ranking with a link to the full ranking, and a container that
     * shows only when some section is marked important.
     */
    public class HeaderViewHolder extends BaseViewHolder {
        TextView title, classroomName, studyTime, teacherName, studentSize, studyNum;
        ImageView studentAvatar1, studentAvatar2, studentAvatar3, studentAvatar4, studentAvatar5, studentAvatar6, studentAvatar7, studentAvatar8;
        LinearLayout phoneLayout;
        TextView statusText;
        RelativeLayout dataContainer;
        ImageView frontImage;
        RelativeLayout rankOneContainer,rankTwoContainer,rankThreeContainer;
        LinearLayout moreRankContainer;
        RelativeLayout rankContainer;

        ImageView rankOneIcon, rankTwoIcon, rankThreeIcon;
        TextView oneUserName, twoUserName, threeUserName;
        TextView oneScore, twoScore, threeScore;

        LinearLayout interpretedContainer;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.my_study_title);
            classroomName = itemView.findViewById(R.id.classroom_name);
            studyTime = itemView.findViewById(R.id.study_time);
            teacherName = itemView.findViewById(R.id.teacher_name);
            studentSize = itemView.findViewById(R.id.student_size);
            studyNum = itemView.findViewById(R.id.study_num);
            studentAvatar1 = itemView.findViewById(R.id.student_1);
            studentAvatar2 = itemView.findViewById(R.id.student_2);
            studentAvatar3 = itemView.findViewById(R.id.student_3);
            studentAvatar4 = itemView.findViewById(R.id.student_4);
            studentAvatar5 = itemView.findViewById(R.id.student_5);
            studentAvatar6 = itemView.findViewById(R.id.student_6);
            studentAvatar7 = itemView.findViewById(R.id.student_7);
            studentAvatar8 = itemView.findViewById(R.id.student_8);
            phoneLayout = itemView.findViewById(R.id.phone);
            statusText = itemView.findViewById(R.id.status);
            dataContainer = itemView.findViewById(R.id.data_container);
            frontImage = itemView.findViewById(R.id.my_study_front);
            rankOneContainer = itemView.findViewById(R.id.rank_one_container);
            rankTwoContainer = itemView.findViewById(R.id.rank_two_container);
            rankThreeContainer = itemView.findViewById(R.id.rank_three_container);
            moreRankContainer = itemView.findViewById(R.id.more_rank_container);
            rankContainer = itemView.findViewById(R.id.rank_container);

            rankOneIcon = itemView.findViewById(R.id.rank_one_icon);
            rankTwoIcon = itemView.findViewById(R.id.rank_two_icon);
            rankThreeIcon = itemView.findViewById(R.id.rank_three_icon);

            oneUserName = itemView.findViewById(R.id.one_user_name);
            twoUserName = itemView.findViewById(R.id.two_user_name);
            threeUserName = itemView.findViewById(R.id.three_user_name);
            oneScore = itemView.findViewById(R.id.one_score);
            twoScore = itemView.findViewById(R.id.two_score);
            threeScore = itemView.findViewById(R.id.three_score);

            interpretedContainer = itemView.findViewById(R.id.interpreted_container);
        }
    }

    /**
     * Dispatches on holder type, not position. The data argument is unused, because both bind
     * methods read the adapter's fields. The header always binds with the lesson and students
     * fields.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, ChapterRes data, int position) {
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder, lesson, students);
        } else {
            bindChapter((ChapterViewHolder) holder, position);
        }
    }

    /**
     * Fills the row at adapter position p from chapters.get(p - 1). It sets the padded number and
     * the title, installs a fresh nested adapter for the sections, chooses the exam badge, and
     * wires click handlers that capture position and look up the chapter again when clicked.
     */
    private void bindChapter(ChapterViewHolder holder, final int position) {
        // Pads one-digit positions with a zero: position 3 shows "03", while position 12 shows
        // "12". Because position 0 is the header, the first chapter reads "01".
        if (position < 10) {
            holder.num.setText("0" + position);
        } else {
            holder.num.setText(position + "");
        }
        // The offset of one skips the header row, so position 1 reads chapters.get(0).
        holder.title.setText(chapters.get(position - 1).getChapter_desc());

        // A new nested adapter and layout manager are made on every bind, so a recycled row shows
        // only the current chapter's sections.
        MyStudyAdapter2 adapter = new MyStudyAdapter2(context, chapters.get(position - 1).getSections(), courseStatus);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(manager);
        // The nested list's length follows the chapter's section count, so its size is not
        // declared fixed.
        holder.recyclerView.setHasFixedSize(false);
        holder.recyclerView.setAdapter(adapter);




        // Clears all three badges and the default text before the branches below. A recycled row
        // starts with no badge, and the "未开始" check further down sees only text set during this
        // bind.
        holder.defaultText.setVisibility(View.GONE);
        holder.defaultText.setText("");
        holder.passText.setVisibility(View.GONE);
        holder.failText.setVisibility(View.GONE);
        // Exam badges are set only while the application flag is on. Otherwise the three text
        // views stay hidden.
        if (PelladorApplication.getInstance().isEnabled()) {
            // Branches test chapter_exam_status, then paper_status, then user_exam_status, all
            // compared as strings. Any combination not listed here leaves the badges hidden.
            if ("2".equals(chapters.get(position - 1).getChapter_exam_status())) {
                // chapter_exam_status "2" keeps all three badges hidden, repeating the reset
                // above.
                holder.defaultText.setVisibility(View.GONE);
                holder.passText.setVisibility(View.GONE);
                holder.failText.setVisibility(View.GONE);
            }else if ("1".equals(chapters.get(position - 1).getChapter_exam_status()) && "2".equals(chapters.get(position - 1).getPaper_status())) {
                if ("1".equals(chapters.get(position - 1).getUser_exam_status())) {
                    holder.defaultText.setVisibility(View.GONE);
                    // Scores arrive as strings and are compared as ints. A user_score of "75"
                    // against a pass_score of "60" shows the pass badge "测验(75分)", while "59" puts
                    // "测验(59分)" on the fail badge. A null or non-numeric value makes
                    // Integer.parseInt throw NumberFormatException during binding.
                    if (Integer.parseInt(chapters.get(position - 1).getUser_score()) >= Integer.parseInt(chapters.get(position - 1).getPass_score())) {
                        holder.passText.setVisibility(View.VISIBLE);
                        holder.passText.setText("测验(" + chapters.get(position - 1).getUser_score() + "分)");
                        holder.failText.setVisibility(View.GONE);
                    } else {
                        holder.failText.setVisibility(View.VISIBLE);
                        holder.failText.setText("测验(" + chapters.get(position - 1).getUser_score() + "分)");
                        holder.passText.setVisibility(View.GONE);
                    }
                } else if ("2".equals(chapters.get(position - 1).getUser_exam_status())) {
                    // This is the branch where the default badge invites the user to take the
                    // quiz. Its click, set below, starts FormalExamActivity with the chapter's
                    // paper_id.
                    holder.defaultText.setVisibility(View.VISIBLE);
                    holder.defaultText.setText("测验");
                    holder.passText.setVisibility(View.GONE);
                    holder.failText.setVisibility(View.GONE);
                }
            } else if ("1".equals(chapters.get(position - 1).getChapter_exam_status()) && "1".equals(chapters.get(position - 1).getPaper_status())) {
                // paper_status "1" shows the default badge with "未开始". That text also triggers the
                // toast after the chain, and the badge still gets the same click listener as the
                // quiz case.
                holder.defaultText.setVisibility(View.VISIBLE);
                holder.defaultText.setText("未开始");
                holder.passText.setVisibility(View.GONE);
                holder.failText.setVisibility(View.GONE);
            } else if ("1".equals(chapters.get(position - 1).getChapter_exam_status()) && "3".equals(chapters.get(position - 1).getPaper_status())) {
                // paper_status "3". A user_exam_status of "1" shows a score badge by the same
                // comparison as above. Any other value, null included, shows the fail badge with
                // "缺考", which the shared click handler below answers with a toast.
                holder.defaultText.setVisibility(View.GONE);
                if ("1".equals(chapters.get(position - 1).getUser_exam_status())) {
                    if (Integer.parseInt(chapters.get(position - 1).getUser_score()) >= Integer.parseInt(chapters.get(position - 1).getPass_score())) {
                        holder.passText.setVisibility(View.VISIBLE);
                        holder.failText.setVisibility(View.GONE);
                        holder.passText.setText("测验(" + chapters.get(position - 1).getUser_score() + "分)");
                    } else {
                        holder.passText.setVisibility(View.GONE);
                        holder.failText.setVisibility(View.VISIBLE);
                        holder.failText.setText("测验(" + chapters.get(position - 1).getUser_score() + "分)");
                    }
                } else {
                    holder.passText.setVisibility(View.GONE);
                    holder.failText.setVisibility(View.VISIBLE);
                    holder.failText.setText("缺考");
                }
            }
        }
        // Runs on every bind, so the "考试未开始" toast appears whenever a row with that badge is
        // bound, including when the row scrolls back into view.
        if ("未开始".equals(holder.defaultText.getText())) {
            ToastHelper.ToastUtil.show("考试未开始");
        }

        // Attached whatever badge is visible. A GONE view receives no clicks, so in practice this
        // handler runs only while the default badge shows. paper_id is read when the click
        // happens, through the captured position.
        holder.defaultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FormalExamActivity.class);
                intent.putExtra("paper_id", chapters.get(position - 1).getPaper_id());
                context.startActivity(intent);
            }
        });
        // One handler for both score badges, and it decides by failText's current text. "缺考" shows
        // a toast saying the exam was not finished in time; anything else opens SeePaperActivity
        // with the chapter's paper_id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("缺考".equals(holder.failText.getText())) {
                    ToastHelper.ToastUtil.show("您在规定时间内没有完成考试");
                } else {
                    Intent intent = new Intent(context, SeePaperActivity.class);
                    intent.putExtra("paper_id", chapters.get(position - 1).getPaper_id());
                    context.startActivity(intent);
                }
            }
        };
        holder.passText.setOnClickListener(onClickListener);
        holder.failText.setOnClickListener(onClickListener);
    }

    /**
     * Fills the header in this order: registration status area, top-three ranking, ranking and
     * registration click handlers, lesson text and progress rank, the important-section marker,
     * the teacher call handler, and classmate avatars. Reads the course, lesson, students, rank
     * and chapters fields.
     */
    private void bindHeader(HeaderViewHolder holder, LessonBean lesson, List<StudentsBean> students) {
        // The registration area is used only when needinfo is 1; otherwise it is hidden. With
        // needinfo 1, order_status 3 sets "去填写" and order_status 4 picks a text by status. Any
        // other order_status leaves the area as it was.
        if (course.getNeedinfo() == 1) {
            if (course.getOrder_status() == 3) {
                holder.statusText.setText("去填写");
            } else if (course.getOrder_status() == 4) {
                if (course.getStatus() == 1) {
                    holder.statusText.setText("审核中");
                } else if (course.getStatus() == 2) {
                    holder.statusText.setText("审核成功");
                } else if (course.getStatus() == 3) {
                    // Only status 3 recolors the label with theme_color and swaps the front image
                    // to fail_front. Statuses 1 and 2 change only the text. Any other status hides
                    // the area.
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.theme_color));
                    holder.statusText.setText(" 审核失败请重新提交");
                    holder.frontImage.setImageResource(R.drawable.fail_front);
                } else {
                    holder.dataContainer.setVisibility(View.GONE);
                }
            }
        } else {
            holder.dataContainer.setVisibility(View.GONE);
        }

        // A null ranking list skips this whole block. Over three entries fills the podium and
        // shows the link to the full ranking. Exactly three fills the podium without touching the
        // link. Two hides third place and the link, one also hides second place, and zero hides
        // the ranking container.
        List<PointBean> pointsList = course.getPointsList();
        if(pointsList != null){
            if (pointsList.size() > 3) {
                holder.moreRankContainer.setVisibility(View.VISIBLE);

                // Each place's name falls back in order: user name, then nickname, then phone,
                // with each of the first two tested by CheckUtils.isNullOrEmpty. The phone is used
                // as the last choice without a check.
                if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(0).getUserName())){
                    holder.oneUserName.setText(course.getPointsList().get(0).getUserName());
                }else if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(0).getUserNickName())){
                    holder.oneUserName.setText(course.getPointsList().get(0).getUserNickName());
                }else{
                    holder.oneUserName.setText(course.getPointsList().get(0).getPhone());
                }
                if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(1).getUserName())){
                    holder.twoUserName.setText(course.getPointsList().get(1).getUserName());
                }else if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(1).getUserNickName())){
                    holder.twoUserName.setText(course.getPointsList().get(1).getUserNickName());
                }else{
                    holder.twoUserName.setText(course.getPointsList().get(1).getPhone());
                }
                if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(2).getUserName())){
                    holder.threeUserName.setText(course.getPointsList().get(2).getUserName());
                }else if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(2).getUserNickName())){
                    holder.threeUserName.setText(course.getPointsList().get(2).getUserNickName());
                }else{
                    holder.threeUserName.setText(course.getPointsList().get(2).getPhone());
                }
                // Scores get a " 分" suffix, so a getPointsAll of 120 shows "120 分".
                holder.oneScore.setText(pointsList.get(0).getPointsAll() + " 分");
                holder.twoScore.setText(pointsList.get(1).getPointsAll() + " 分");
                holder.threeScore.setText(pointsList.get(2).getPointsAll() + " 分");
                // Podium avatars load as circles with a one-unit border in each place's own color
                // resource, and default_avatar set as the placeholder.
                ImageLoader.getInstance().loadImage(pointsList.get(0).getUserImg(), holder.rankOneIcon, new ImageOptions().setCircle(true).setBorderColor(context.getResources().getColor(R.color.rank_one_shape)).setBorderWidth(1).setPlaceholder(R.drawable.default_avatar));
                ImageLoader.getInstance().loadImage(pointsList.get(1).getUserImg(), holder.rankTwoIcon, new ImageOptions().setCircle(true).setBorderColor(context.getResources().getColor(R.color.rank_two_shape)).setBorderWidth(1).setPlaceholder(R.drawable.default_avatar));
                ImageLoader.getInstance().loadImage(pointsList.get(2).getUserImg(), holder.rankThreeIcon, new ImageOptions().setCircle(true).setBorderColor(context.getResources().getColor(R.color.rank_three_shape)).setBorderWidth(1).setPlaceholder(R.drawable.default_avatar));
            } else if(pointsList.size() == 3){

                if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(0).getUserName())){
                    holder.oneUserName.setText(course.getPointsList().get(0).getUserName());
                }else if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(0).getUserNickName())){
                    holder.oneUserName.setText(course.getPointsList().get(0).getUserNickName());
                }else{
                    holder.oneUserName.setText(course.getPointsList().get(0).getPhone());
                }
                if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(1).getUserName())){
                    holder.twoUserName.setText(course.getPointsList().get(1).getUserName());
                }else if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(1).getUserNickName())){
                    holder.twoUserName.setText(course.getPointsList().get(1).getUserNickName());
                }else{
                    holder.twoUserName.setText(course.getPointsList().get(1).getPhone());
                }
                if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(2).getUserName())){
                    holder.threeUserName.setText(course.getPointsList().get(2).getUserName());
                }else if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(2).getUserNickName())){
                    holder.threeUserName.setText(course.getPointsList().get(2).getUserNickName());
                }else{
                    holder.threeUserName.setText(course.getPointsList().get(2).getPhone());
                }

                holder.oneScore.setText(pointsList.get(0).getPointsAll() + " 分");
                holder.twoScore.setText(pointsList.get(1).getPointsAll() + " 分");
                holder.threeScore.setText(pointsList.get(2).getPointsAll() + " 分");
                ImageLoader.getInstance().loadImage(pointsList.get(0).getUserImg(), holder.rankOneIcon, new ImageOptions().setCircle(true).setBorderColor(context.getResources().getColor(R.color.rank_one_shape)).setBorderWidth(1).setPlaceholder(R.drawable.default_avatar));
                ImageLoader.getInstance().loadImage(pointsList.get(1).getUserImg(), holder.rankTwoIcon, new ImageOptions().setCircle(true).setBorderColor(context.getResources().getColor(R.color.rank_two_shape)).setBorderWidth(1).setPlaceholder(R.drawable.default_avatar));
                ImageLoader.getInstance().loadImage(pointsList.get(2).getUserImg(), holder.rankThreeIcon, new ImageOptions().setCircle(true).setBorderColor(context.getResources().getColor(R.color.rank_three_shape)).setBorderWidth(1).setPlaceholder(R.drawable.default_avatar));
            } else if(pointsList.size() == 2) {
                // Two entries: third place and the full-ranking link are hidden, then places one
                // and two are filled as above.
                holder.rankThreeContainer.setVisibility(View.GONE);
                holder.moreRankContainer.setVisibility(View.GONE);

                if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(0).getUserName())){
                    holder.oneUserName.setText(course.getPointsList().get(0).getUserName());
                }else if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(0).getUserNickName())){
                    holder.oneUserName.setText(course.getPointsList().get(0).getUserNickName());
                }else{
                    holder.oneUserName.setText(course.getPointsList().get(0).getPhone());
                }
                if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(1).getUserName())){
                    holder.twoUserName.setText(course.getPointsList().get(1).getUserName());
                }else if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(1).getUserNickName())){
                    holder.twoUserName.setText(course.getPointsList().get(1).getUserNickName());
                }else{
                    holder.twoUserName.setText(course.getPointsList().get(1).getPhone());
                }

                holder.oneScore.setText(pointsList.get(0).getPointsAll() + " 分");
                holder.twoScore.setText(pointsList.get(1).getPointsAll() + " 分");
                ImageLoader.getInstance().loadImage(pointsList.get(0).getUserImg(), holder.rankOneIcon, new ImageOptions().setCircle(true).setBorderColor(context.getResources().getColor(R.color.rank_one_shape)).setBorderWidth(1).setPlaceholder(R.drawable.default_avatar));
                ImageLoader.getInstance().loadImage(pointsList.get(1).getUserImg(), holder.rankTwoIcon, new ImageOptions().setCircle(true).setBorderColor(context.getResources().getColor(R.color.rank_two_shape)).setBorderWidth(1).setPlaceholder(R.drawable.default_avatar));
            } else if(pointsList.size() == 1) {
                // One entry: second and third places and the link are hidden before filling first
                // place.
                holder.rankTwoContainer.setVisibility(View.GONE);
                holder.rankThreeContainer.setVisibility(View.GONE);
                holder.moreRankContainer.setVisibility(View.GONE);
                if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(0).getUserName())){
                    holder.oneUserName.setText(course.getPointsList().get(0).getUserName());
                }else if(!CheckUtils.isNullOrEmpty(course.getPointsList().get(0).getUserNickName())){
                    holder.oneUserName.setText(course.getPointsList().get(0).getUserNickName());
                }else{
                    holder.oneUserName.setText(course.getPointsList().get(0).getPhone());
                }
                holder.oneScore.setText(pointsList.get(0).getPointsAll() + " 分");
                ImageLoader.getInstance().loadImage(pointsList.get(0).getUserImg(), holder.rankOneIcon, new ImageOptions().setCircle(true).setBorderColor(context.getResources().getColor(R.color.rank_one_shape)).setBorderWidth(1).setPlaceholder(R.drawable.default_avatar));
            } else if(pointsList.size() == 0){
                // An empty list hides the whole ranking area.
                holder.rankContainer.setVisibility(View.GONE);
            }
        }




        // Opens RankActivity with the course's lesson_id turned into a string. The listener is set
        // even when the link is hidden, and a hidden link takes no clicks.
        holder.moreRankContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RankActivity.class);
                intent.putExtra("lesson_id",String.valueOf(course.getLesson_id()));
                context.startActivity(intent);
            }
        });

        // Routing matches the status text above. order_status 3 opens RegistrationNoticeActivity.
        // order_status 4 with status 2 opens ShowInfoActivity, and with status 1 or 3 opens
        // EditInfoActivity. Each route passes student_id. Other combinations do nothing, and
        // needinfo is not checked again here.
        holder.dataContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (course.getOrder_status() == 3) {
                    Intent intent = new Intent(context, RegistrationNoticeActivity.class);
                    intent.putExtra("student_id", course.getStudent_id());
                    context.startActivity(intent);
                } else if (course.getOrder_status() == 4) {
                    if (course.getStatus() == 2) {
                        Intent intent = new Intent(context, ShowInfoActivity.class);
                        intent.putExtra("student_id", course.getStudent_id());
                        context.startActivity(intent);
                    } else if (course.getStatus() == 3 || course.getStatus() == 1) {
                        Intent intent = new Intent(context, EditInfoActivity.class);
                        intent.putExtra("student_id", course.getStudent_id());
                        context.startActivity(intent);
                    }
                }
            }
        });
        // Fills the lesson text. The study period joins begin and end with " 至 ". The progress
        // line puts rank into a fixed sentence, so rank 5 reads "我的学习进度位于全班第 5 名".
        holder.title.setText(lesson.getLesson_desc());
        holder.classroomName.setText(lesson.getClassroom_desc());
        holder.teacherName.setText(lesson.getTeacher_desc());
        holder.studyTime.setText(lesson.getStudy_begintime() + " 至 " + lesson.getStudy_endtime());
        holder.studyNum.setText("我的学习进度位于全班第 " + rank + " 名");

        //如果有重点就显示
        int i = 0;
        // Scans chapters and then their sections in order, and leaves both loops through the
        // labelled break at the first section whose section_important is 1. flag records whether
        // one was found. Each chapter's getSections() must be non-null. An empty chapter list
        // leaves flag at 0.
        int flag = 0;
        out1:
        while (i < chapters.size()) {
            for (int j = 0; j < chapters.get(i).getSections().size(); j++) {
                if (chapters.get(i).getSections().get(j).getSection_important() == 1) {
                    flag = 1;
                    break out1;
                }
            }
            i++;
        }
        // Visibility is set in both directions, so a rebound header follows the current chapters
        // rather than an earlier state.
        if (flag != 0) {
            holder.interpretedContainer.setVisibility(View.VISIBLE);
        } else {
            holder.interpretedContainer.setVisibility(View.GONE);
        }

        // Hands the teacher phone to the caller instead of dialing here. The lesson read is the
        // one passed into bindHeader.
        holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.callTeacher(lesson.getTeacher_phone());
            }
        });
        // One to seven students. size is the last index, so five students give size 4 and show
        // avatars one to five. The eighth slot and the count text are hidden, and the unused slots
        // up to seven are hidden.
        if (students.size() > 0 && students.size() < 8) {
            int size = students.size() - 1;
            holder.studentAvatar8.setVisibility(View.GONE);
            holder.studentSize.setVisibility(View.GONE);
            if (size == 0) {
                holder.studentAvatar1.setVisibility(View.VISIBLE);
                holder.studentAvatar2.setVisibility(View.GONE);
                holder.studentAvatar3.setVisibility(View.GONE);
                holder.studentAvatar4.setVisibility(View.GONE);
                holder.studentAvatar5.setVisibility(View.GONE);
                holder.studentAvatar6.setVisibility(View.GONE);
                holder.studentAvatar7.setVisibility(View.GONE);
                ImageLoader.getInstance().loadImage(students.get(0).getUrl(), holder.studentAvatar1, new ImageOptions().setCircle(true));
            }
            // Each size block shows slots one through size + 1 and loads one avatar per shown slot
            // in list order, as circles with no placeholder.
            if (size == 1) {
                holder.studentAvatar1.setVisibility(View.VISIBLE);
                holder.studentAvatar2.setVisibility(View.VISIBLE);
                holder.studentAvatar3.setVisibility(View.GONE);
                holder.studentAvatar4.setVisibility(View.GONE);
                holder.studentAvatar5.setVisibility(View.GONE);
                holder.studentAvatar6.setVisibility(View.GONE);
                holder.studentAvatar7.setVisibility(View.GONE);
                ImageLoader.getInstance().loadImage(students.get(0).getUrl(), holder.studentAvatar1, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(1).getUrl(), holder.studentAvatar2, new ImageOptions().setCircle(true));
            }
            if (size == 2) {
                holder.studentAvatar1.setVisibility(View.VISIBLE);
                holder.studentAvatar2.setVisibility(View.VISIBLE);
                holder.studentAvatar3.setVisibility(View.VISIBLE);
                holder.studentAvatar4.setVisibility(View.GONE);
                holder.studentAvatar5.setVisibility(View.GONE);
                holder.studentAvatar6.setVisibility(View.GONE);
                holder.studentAvatar7.setVisibility(View.GONE);
                ImageLoader.getInstance().loadImage(students.get(0).getUrl(), holder.studentAvatar1, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(1).getUrl(), holder.studentAvatar2, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(2).getUrl(), holder.studentAvatar3, new ImageOptions().setCircle(true));
            }
            if (size == 3) {
                holder.studentAvatar1.setVisibility(View.VISIBLE);
                holder.studentAvatar2.setVisibility(View.VISIBLE);
                holder.studentAvatar3.setVisibility(View.VISIBLE);
                holder.studentAvatar4.setVisibility(View.VISIBLE);
                holder.studentAvatar5.setVisibility(View.GONE);
                holder.studentAvatar6.setVisibility(View.GONE);
                holder.studentAvatar7.setVisibility(View.GONE);
                ImageLoader.getInstance().loadImage(students.get(0).getUrl(), holder.studentAvatar1, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(1).getUrl(), holder.studentAvatar2, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(2).getUrl(), holder.studentAvatar3, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(3).getUrl(), holder.studentAvatar4, new ImageOptions().setCircle(true));
            }
            if (size == 4) {
                holder.studentAvatar1.setVisibility(View.VISIBLE);
                holder.studentAvatar2.setVisibility(View.VISIBLE);
                holder.studentAvatar3.setVisibility(View.VISIBLE);
                holder.studentAvatar4.setVisibility(View.VISIBLE);
                holder.studentAvatar5.setVisibility(View.VISIBLE);
                holder.studentAvatar6.setVisibility(View.GONE);
                holder.studentAvatar7.setVisibility(View.GONE);
                ImageLoader.getInstance().loadImage(students.get(0).getUrl(), holder.studentAvatar1, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(1).getUrl(), holder.studentAvatar2, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(2).getUrl(), holder.studentAvatar3, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(3).getUrl(), holder.studentAvatar4, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(4).getUrl(), holder.studentAvatar5, new ImageOptions().setCircle(true));
            }
            if (size == 5) {
                holder.studentAvatar1.setVisibility(View.VISIBLE);
                holder.studentAvatar2.setVisibility(View.VISIBLE);
                holder.studentAvatar3.setVisibility(View.VISIBLE);
                holder.studentAvatar4.setVisibility(View.VISIBLE);
                holder.studentAvatar5.setVisibility(View.VISIBLE);
                holder.studentAvatar6.setVisibility(View.VISIBLE);
                holder.studentAvatar7.setVisibility(View.GONE);
                ImageLoader.getInstance().loadImage(students.get(0).getUrl(), holder.studentAvatar1, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(1).getUrl(), holder.studentAvatar2, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(2).getUrl(), holder.studentAvatar3, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(3).getUrl(), holder.studentAvatar4, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(4).getUrl(), holder.studentAvatar5, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(5).getUrl(), holder.studentAvatar6, new ImageOptions().setCircle(true));
            }
            // size 6 means seven students, which fills every slot except the eighth.
            if (size == 6) {
                holder.studentAvatar1.setVisibility(View.VISIBLE);
                holder.studentAvatar2.setVisibility(View.VISIBLE);
                holder.studentAvatar3.setVisibility(View.VISIBLE);
                holder.studentAvatar4.setVisibility(View.VISIBLE);
                holder.studentAvatar5.setVisibility(View.VISIBLE);
                holder.studentAvatar6.setVisibility(View.VISIBLE);
                holder.studentAvatar7.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(students.get(0).getUrl(), holder.studentAvatar1, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(1).getUrl(), holder.studentAvatar2, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(2).getUrl(), holder.studentAvatar3, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(3).getUrl(), holder.studentAvatar4, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(4).getUrl(), holder.studentAvatar5, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(5).getUrl(), holder.studentAvatar6, new ImageOptions().setCircle(true));
                ImageLoader.getInstance().loadImage(students.get(6).getUrl(), holder.studentAvatar7, new ImageOptions().setCircle(true));
            }

        } else if (students.size() >= 8) {
            // With eight or more students, the first seven avatars are loaded and the eighth slot
            // becomes a "more" button next to the total count. No students skip both branches.
            holder.studentAvatar8.setVisibility(View.VISIBLE);
            holder.studentSize.setVisibility(View.VISIBLE);
            // The count text shows the full number of students, so twelve students read "12名同学".
            holder.studentSize.setText(students.size() + "名同学");
            ImageLoader.getInstance().loadImage(students.get(0).getUrl(), holder.studentAvatar1, new ImageOptions().setCircle(true));
            ImageLoader.getInstance().loadImage(students.get(1).getUrl(), holder.studentAvatar2, new ImageOptions().setCircle(true));
            ImageLoader.getInstance().loadImage(students.get(2).getUrl(), holder.studentAvatar3, new ImageOptions().setCircle(true));
            ImageLoader.getInstance().loadImage(students.get(3).getUrl(), holder.studentAvatar4, new ImageOptions().setCircle(true));
            ImageLoader.getInstance().loadImage(students.get(4).getUrl(), holder.studentAvatar5, new ImageOptions().setCircle(true));
            ImageLoader.getInstance().loadImage(students.get(5).getUrl(), holder.studentAvatar6, new ImageOptions().setCircle(true));
            ImageLoader.getInstance().loadImage(students.get(6).getUrl(), holder.studentAvatar7, new ImageOptions().setCircle(true));
            // Only this branch attaches the eighth slot's click handler, which passes the lesson
            // to the listener.
            holder.studentAvatar8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMoreStudentsClick(lesson);
                }
            });
        }
    }

    /**
     * Inflates the header layout for ITEM_TYPE_HEADER and the chapter container layout for any
     * other type. The views attach to the parent only for layout parameters, as the RecyclerView
     * then adds them itself.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_study_header, parent, false);
            return new HeaderViewHolder(itemView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_study_container, parent, false);
            return new ChapterViewHolder(view);
        }

    }

    /**
     * Adds one row for the header at position 0, so chapter rows begin at position 1. This matches
     * the p - 1 index used in bindChapter.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    /**
     * Only position 0 is the header. bindItem relies on this, because it casts by holder type and
     * would fail if a header holder reached a chapter position or the other way round.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_CHAPTER;
        }
    }
}
