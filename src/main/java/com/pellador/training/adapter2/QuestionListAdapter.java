/*
 * Binds one asked question per row of a single item layout: the asker is always the logged-in user
 * from the application instance, the question time is split into date and hour parts, and the
 * teacher block shows only when an answer exists. Deleting takes two taps: the delete icon reveals
 * a confirm text, and only tapping that calls the listener with the row's item.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.MyQuestionRes;
import com.pellador.training.util.CommonUtil;

import java.util.List;

/**
 * 我的提问中一组课程下的提问和老师的回答
 * 删除要点两次：删除图标显示确认按钮，点确认按钮才回调QuestionSelectListener
 */
public class QuestionListAdapter extends BaseRecyclerAdapter<MyQuestionRes.QuestionsBean> {

    /**
     * Called with the question whose delete was confirmed; it is not fired by a tap on the row
     * itself.
     */
    public interface QuestionSelectListener {
        void onQuestionClick(MyQuestionRes.QuestionsBean bean);
    }

    private Context context;
    private QuestionSelectListener listener;

    public QuestionListAdapter(Context context, QuestionSelectListener listener, @NonNull List<MyQuestionRes.QuestionsBean> questions) {
        super(questions);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final MyQuestionRes.QuestionsBean item, int position) {
        // findView caches each id found per holder, so these lookups search the view tree only on
        // a holder's first bind.
        ImageView userIcon = (ImageView) holder.findView(R.id.user_icon);
        ImageView questionDelete = (ImageView) holder.findView(R.id.exchange_delete);
        ImageView teacherIcon = (ImageView) holder.findView(R.id.teacher_icon);
        TextView name = (TextView) holder.findView(R.id.name);
        TextView teacherName = (TextView) holder.findView(R.id.teacher_name);
        TextView question = (TextView) holder.findView(R.id.question);
        TextView answer = (TextView) holder.findView(R.id.answer);
        TextView monthTime = (TextView) holder.findView(R.id.month_time);
        TextView questionTime = (TextView) holder.findView(R.id.exchange_time);
        final TextView deleteSure = (TextView) holder.findView(R.id.delete_sure);
        TextView replyMonth = (TextView) holder.findView(R.id.reply_month);
        TextView replyHour = (TextView) holder.findView(R.id.reply_hour);
        RelativeLayout teacherInfoContainer = (RelativeLayout) holder.findView(R.id.teacher_info_container);

        // 提问都是自己的，显示自己的名字和头像
        name.setText(CheckUtils.isNullOrEmpty(PelladorApplication.getInstance().getUserName())
                ? PelladorApplication.getInstance().getPhone() : PelladorApplication.getInstance().getUserName());
        // Without a head image URL the default avatar is loaded; both are cropped to a circle.
        if (!CheckUtils.isNullOrEmpty(PelladorApplication.getInstance().getUserHead())) {
            ImageLoader.getInstance().load(PelladorApplication.getInstance().getUserHead(), userIcon, new ImageOptions().setCircle(true));
        } else {
            ImageLoader.getInstance().loadResource(R.drawable.default_avatar, userIcon, new ImageOptions().setCircle(true));
        }
        question.setText(item.getQuestion());
        // 时间的格式是“日期 时间”
        if (!CheckUtils.isNullOrEmpty(item.getQuestion_time())) {
            // The text before the first space becomes the month line and the part after it the
            // hour line; with no space the hour line is cleared.
            String[] dates = item.getQuestion_time().split(" ");
            monthTime.setText(CommonUtil.formatDate(dates[0]));
            questionTime.setText(dates.length > 1 ? CommonUtil.formatTime(dates[1]) : "");
        }

        // 没有回答时隐藏老师的信息
        if (!CheckUtils.isNullOrEmpty(item.getAnswer())) {
            teacherInfoContainer.setVisibility(View.VISIBLE);
            answer.setText(item.getAnswer());
            teacherName.setText(item.getTeacher_desc() + " 老师的回答");
            if (!CheckUtils.isNullOrEmpty(item.getTeacher_url())) {
                ImageLoader.getInstance().load(item.getTeacher_url(), teacherIcon, new ImageOptions().setCircle(true));
            } else {
                ImageLoader.getInstance().loadResource(R.drawable.default_avatar, teacherIcon, new ImageOptions().setCircle(true));
            }
            if (!CheckUtils.isNullOrEmpty(item.getAnswer_time())) {
                String[] answers = item.getAnswer_time().split(" ");
                replyMonth.setText(CommonUtil.formatDate(answers[0]));
                replyHour.setText(answers.length > 1 ? CommonUtil.formatTime(answers[1]) : "");
            }
        } else {
            // GONE so the teacher block takes no space; the answer view still shows a placeholder.
            teacherInfoContainer.setVisibility(View.GONE);
            answer.setText("暂未回答...");
        }

        // Reset on every bind because holders are recycled; otherwise a row left showing the
        // confirm text would show it for another question.
        deleteSure.setVisibility(View.GONE);
        // Listeners are replaced on each bind, and item is final, so the confirm click reports the
        // item bound now rather than an earlier one.
        questionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSure.setVisibility(View.VISIBLE);
            }
        });
        deleteSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this second tap reaches the listener; the adapter removes nothing itself,
                // removeItem is a separate call.
                listener.onQuestionClick(item);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType uses this one layout; attachToRoot is false so RecyclerView adds the
        // view, while passing parent lets the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange, parent, false);
        return new BaseViewHolder(view);
    }
}
