/*
 * Shows one level exam as two rows: row 0 is a header built from the LevelExamRes passed in, and
 * row 1 is a nested list of LevelExamItemRes entries. getItemViewType maps position 0 to the
 * header type and any other position to the list type, onCreateViewHolder inflates the matching
 * layout, and bindItem picks the bind method by holder class. The header's texts come from
 * needinfo, order_status and status, and its click handlers start activities chosen by the same
 * fields plus topic_status. The list row hands the items to a NoticeAdapter with this adapter as
 * its click listener, so a tapped entry reaches LevelExamListener.onItemSelected.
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

import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.LevelExamItemRes;
import com.pellador.training.mvp.model.entity.res.LevelExamRes;
import com.pellador.training.mvp.view.activity.EditInfoActivity;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.NotJoinActivity;
import com.pellador.training.mvp.view.activity.PracticeListActivity;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;
import com.pellador.training.mvp.view.activity.ShowInfoActivity;
import com.pellador.training.mvp.view.activity.WrongQuestionActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

/**
 * Implements NoticeAdapter.OnNoticeClickListener so that the nested list built in bindLessonList
 * can report clicks back through this object.
 */
public class LevelExamAdapter extends BaseRecyclerAdapter<LevelExamItemRes> implements NoticeAdapter.OnNoticeClickListener {

    /**
     * Callback supplied by the host screen; onItemSelected receives the entry tapped in the nested
     * list.
     */
    public interface LevelExamListener {
        void onRefresh();
        void onItemSelected(LevelExamItemRes item);
    }

    /**
     * These view types link getItemViewType to onCreateViewHolder. Position 0 maps to headerType, and
     * every other position maps to itemType.
     */
    private final int headerType = 0;
    private final int itemType = 1;
    private Context context;

    /**
     * Header data. bindExamHeader reads it without a null check, and the click handlers read it
     * again at click time, so it must be non-null before row 0 binds.
     */
    private LevelExamRes exam;

    /**
     * Same list reference passed to super, not a copy, so changes to the caller's list show up the
     * next time the list row binds.
     */
    private List<LevelExamItemRes> items;

    private LevelExamListener listener;
    public LevelExamAdapter(LevelExamListener listener, Context context, LevelExamRes exam, @io.reactivex.annotations.NonNull List<LevelExamItemRes> data) {
        super(data);
        this.context = context;
        this.listener = listener;
        this.exam = exam;
        items = data;
    }

    @Override
    public void onNoticeClick(LevelExamItemRes item) {
        // Forwards a tap from the nested NoticeAdapter to the host; listener must be non-null by
        // the time a click arrives.
        listener.onItemSelected(item);
    }

    /**
     * Holder for row 0; views are looked up once here and reused on every bind.
     */
    public class LevelExamHeaderHolder extends BaseViewHolder {
        RelativeLayout studyContainer;
        TextView titleView;
        TextView statusView;
        LinearLayout practicesContainer;
        ImageView practiceIcon;
        ImageView wrongIcon;
        TextView fillInStatus;
        ImageView frontIcon;
        TextView classTimeView;
        TextView classNumView;
        TextView courseTypeTimeView;
        RelativeLayout statusContainer;

        public LevelExamHeaderHolder(View view) {
            super(view);
            studyContainer = view.findViewById(R.id.level_exam_study_container);
            titleView = view.findViewById(R.id.level_exam_title);
            statusView = view.findViewById(R.id.level_exam_status);
            practicesContainer = view.findViewById(R.id.level_exam_practices);
            practiceIcon = view.findViewById(R.id.level_exam_practice);
            wrongIcon = view.findViewById(R.id.level_exam_wrong);
            fillInStatus = view.findViewById(R.id.level_exam_fill_in_status);
            frontIcon = view.findViewById(R.id.level_exam_front);
            classTimeView = view.findViewById(R.id.class_time);
            classNumView = view.findViewById(R.id.class_num);
            courseTypeTimeView = view.findViewById(R.id.course_type_time);
            statusContainer = view.findViewById(R.id.level_exam_status_container);
        }
    }

    /**
     * Holder for row 1, the nested RecyclerView plus its empty-state container.
     */
    public class LessonListHolder extends BaseViewHolder {

        RecyclerView recyclerView;
        TextView titleView;
        LinearLayout emptyContainer;
        public LessonListHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.level_exam_recycler);
            titleView = view.findViewById(R.id.level_title);
            emptyContainer = view.findViewById(R.id.empty_container);
        }
    }

    /**
     * Builds a new NoticeAdapter and layout manager on every bind, so the nested list reflects the
     * items list as it is at bind time. With items null or empty, the recycler is hidden and the
     * empty container is shown instead.
     */
    private void bindLessonList(LessonListHolder holder) {
        if (items != null && items.size() > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.emptyContainer.setVisibility(View.GONE);
            NoticeAdapter noticeAdapter = new NoticeAdapter(this, context, items);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(layoutManager);
            // Tells the nested RecyclerView that its size may change with its content.
            holder.recyclerView.setHasFixedSize(false);
            holder.recyclerView.setAdapter(noticeAdapter);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
            holder.emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the header state from needinfo and order_status. Example: needinfo 1, order_status
     * 4, status 3 gives the study background, the date range, the theme-colored failed-review text
     * and the fail icon. Example: needinfo 0, order_status 2 gives the sign-up background, the
     * duration in days and the sign-up label.
     */
    private void bindExamHeader(LevelExamHeaderHolder holder) {
        // When the lesson name is null or empty, the title keeps whatever text it already had.
        if (!CheckUtils.isNullOrEmpty(exam.getLesson_name())) {
            holder.titleView.setText(exam.getLesson_name());
        }
        // For example, lesson_size 12 gives "共12节课".
        holder.classNumView.setText("共" + exam.getLesson_size() + "节课");
        if (exam.getNeedinfo() == 1) {
            //需要信息采集
            if (exam.getOrder_status() == 3) {
                holder.fillInStatus.setText("去填写");
                holder.studyContainer.setBackgroundResource(R.drawable.level_exam_study);
                holder.courseTypeTimeView.setText("上课时间:");
                holder.classTimeView.setText(exam.getStudy_begintime() + "至" + exam.getStudy_endtime());
                holder.statusView.setText(R.string.level_exam_study);
            } else if (exam.getOrder_status() == 4) {
                //显示审核状态
                holder.studyContainer.setBackgroundResource(R.drawable.level_exam_study);
                holder.courseTypeTimeView.setText("上课时间:");
                holder.classTimeView.setText(exam.getStudy_begintime() + "至" + exam.getStudy_endtime());
                holder.statusView.setText(R.string.level_exam_study);
                // A status other than 1, 2 or 3 leaves fillInStatus with the text it already had.
                if (exam.getStatus() == 1) {
                    holder.fillInStatus.setText("审核中");
                } else if (exam.getStatus() == 2) {
                    holder.fillInStatus.setText("审核成功");
                } else if (exam.getStatus() == 3) {
                    holder.fillInStatus.setTextColor(context.getResources().getColor(R.color.theme_color));
                    holder.fillInStatus.setText(" 审核失败请重新提交");
                    holder.frontIcon.setImageResource(R.drawable.fail_front);
                }
            } else {
                // Any order_status other than 3 or 4 shows the sign-up state, with the duration as
                // days; for example, duration 30 gives "30天".
                holder.studyContainer.setBackgroundResource(R.drawable.level_exam_sign_up);
                holder.courseTypeTimeView.setText("上课时长:");
                holder.classTimeView.setText(exam.getDuration() + "天");
                holder.statusView.setText(R.string.level_exam_sign_up);
            }
        } else {
            //不需要信息采集
            holder.fillInStatus.setText("去填写");
            // Without info collection, order_status 3 and 4 share the same study display.
            if (exam.getOrder_status() == 3 || exam.getOrder_status() == 4) {
                holder.studyContainer.setBackgroundResource(R.drawable.level_exam_study);
                holder.courseTypeTimeView.setText("上课时间:");
                holder.classTimeView.setText(exam.getStudy_begintime() + "至" + exam.getStudy_endtime());
                holder.statusView.setText(R.string.level_exam_study);
            } else {
                holder.studyContainer.setBackgroundResource(R.drawable.level_exam_sign_up);
                holder.courseTypeTimeView.setText("上课时长:");
                holder.classTimeView.setText(exam.getDuration() + "天");
                holder.statusView.setText(R.string.level_exam_sign_up);
            }
        }
        // The handler compares statusView's current text with the sign-up string, so the route
        // depends on the label set above. For topic_status "1" or "2", the sign-up label opens
        // RegistrationNoticeActivity with topic_status and status, and any other label opens
        // NotJoinActivity with the lesson name and id. Any other topic_status, including null,
        // starts nothing.
        holder.statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(exam.getTopic_status()) || "2".equals(exam.getTopic_status())) {
                    if (context.getResources().getString(R.string.level_exam_sign_up).equals(holder.statusView.getText())) {
                        Intent intent = new Intent(context, RegistrationNoticeActivity.class);
                        intent.putExtra("timeStatus", exam.getTopic_status());
                        // status is passed in its string form, for example 2 becomes "2".
                        intent.putExtra("infoStatus", String.valueOf(exam.getStatus()));
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, NotJoinActivity.class);
                        intent.putExtra("title", exam.getLesson_name());
                        intent.putExtra("id", exam.getLesson_id());
                        context.startActivity(intent);
                    }
                } else if ("3".equals(exam.getTopic_status())) {
                    if (context.getResources().getString(R.string.level_exam_sign_up).equals(holder.statusView.getText())) {
                        Intent intent = new Intent(context, NotJoinActivity.class);
                        intent.putExtra("title", exam.getLesson_name());
                        intent.putExtra("id", exam.getLesson_id());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, NotJoinActivity.class);
                        intent.putExtra("title", exam.getLesson_name());
                        intent.putExtra("id", exam.getLesson_id());
                        context.startActivity(intent);
                    }
                }
            }
        });

        holder.practicesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PracticeListActivity.class);
                context.startActivity(intent);
            }
        });
        holder.practiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The practice icon reopens MainActivity with the extra "exam" set to "exam".
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("exam", "exam");
                context.startActivity(intent);
            }
        });
        holder.wrongIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WrongQuestionActivity.class);
                context.startActivity(intent);
            }
        });
        // With needinfo 1: order_status 3 opens RegistrationNoticeActivity with student_id.
        // Order_status 4 opens EditInfoActivity with student_id for status 1 or 3, and
        // ShowInfoActivity for status 2. Any other order_status opens RegistrationNoticeActivity
        // without extras. With any other needinfo, RegistrationNoticeActivity also opens without
        // extras.
        holder.statusContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exam.getNeedinfo() == 1) {
                    //需要信息采集
                    Intent intent = null;
                    if (exam.getOrder_status() == 3) {
                        intent = new Intent(context, RegistrationNoticeActivity.class);
                        intent.putExtra("student_id", exam.getStudent_id());
                    } else if (exam.getOrder_status() == 4) {
                        if (exam.getStatus() == 1 || exam.getStatus() == 3) {
                            //审核中或审核失败，可以修改信息
                            intent = new Intent(context, EditInfoActivity.class);
                            intent.putExtra("student_id", exam.getStudent_id());
                        } else if (exam.getStatus() == 2) {
                            //审核成功，只展示信息
                            intent = new Intent(context, ShowInfoActivity.class);
                        }
                    } else {
                        intent = new Intent(context, RegistrationNoticeActivity.class);
                    }
                    // intent stays null only for order_status 4 with a status outside 1 to 3, and
                    // then nothing starts.
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                } else {
                    //不需要信息采集
                    Intent intent = new Intent(context, RegistrationNoticeActivity.class);
                    context.startActivity(intent);

                }

            }
        });
    }

    /**
     * The item and position arguments are not used; both bind methods read the adapter's own exam
     * and items fields.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, LevelExamItemRes item, int position) {
        // Dispatch is by holder class, matching what onCreateViewHolder built for the view type.
        if (holder instanceof LevelExamHeaderHolder) {
            bindExamHeader((LevelExamHeaderHolder) holder);
        } else {
            bindLessonList((LessonListHolder) holder);
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 gets the header layout and any other type gets the list layout. Inflating
        // with attachToRoot false leaves attaching to the RecyclerView.
        if (viewType == headerType) {
            View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_level_exam_header, viewGroup, false);
            LevelExamHeaderHolder holder = new LevelExamHeaderHolder(rootView);
            return holder;
        }
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_level_exam, viewGroup, false);
        LessonListHolder holder = new LessonListHolder(rootView);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Always two rows, the header and the list, whatever the size of items; the list row shows
        // its own empty state.
        return 2;
    }

    //第一项为头部，第二项为课程列表
    @Override
    public int getItemViewType(int position) {
        // Given getItemCount, the only other position is 1, the list row.
        if (position == 0) {
            return headerType;
        } else {
            return itemType;
        }
    }


}
