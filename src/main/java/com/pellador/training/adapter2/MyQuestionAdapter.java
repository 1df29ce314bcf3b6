/*
 * Shows a list of question groups. Each row has a header with the group's name and a nested list
 * of its questions drawn by QuestionListAdapter. This adapter serves as the nested adapter's
 * select listener and forwards question taps to its own MyQuestionListener. For the header, it
 * scans the group's questions to pick a source value plus section and order ids. It labels the row
 * from that source and passes all three values to openQuestion when the header is tapped.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.MyQuestionRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class MyQuestionAdapter extends BaseRecyclerAdapter<MyQuestionRes> implements QuestionListAdapter.QuestionSelectListener{

    private Context context;
    private List<MyQuestionRes> items;
    private MyQuestionListener listener;

    public MyQuestionAdapter(Context context,MyQuestionListener listener , @NonNull List<MyQuestionRes> items) {
        super(items);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, MyQuestionRes res, int position) {
        TextView title = (TextView) holder.findView(R.id.source_title);
        TextView source =  (TextView) holder.findView(R.id.question_source);
        RecyclerView  recyclerView = (RecyclerView) holder.findView(R.id.question_recycler_view);
        title.setText(res.getName());
        RelativeLayout header = (RelativeLayout) holder.findView(R.id.question_header);
        // A new nested adapter and layout manager are built on every bind. The group is read from
        // the list handed to the base class, at the same position.
        QuestionListAdapter adapter = new QuestionListAdapter(context,this,items.get(position).getQuestions());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setAdapter(adapter);

        // Every group must have at least one question, because the first one is read before any
        // check. The scan takes the first question whose source is 2. Failing that, each pass
        // overwrites the values, so the last question's values win. For example, sources 1,1,2,1
        // pick the third question and label 课程, while sources 1,3 pick the second question and
        // label 课件.
        int section_id = items.get(position).getQuestions().get(0).getSection_id();
        int sour = items.get(position).getQuestions().get(0).getSource();
        int order_id = items.get(position).getQuestions().get(0).getOrder_id();
        if (sour != 2){
            for (int i = 1; i < items.get(position).getQuestions().size(); i++) {
                section_id = items.get(position).getQuestions().get(i).getSection_id();
                sour = items.get(position).getQuestions().get(i).getSource();
                order_id = items.get(position).getQuestions().get(i).getOrder_id();
                if (sour == 2){
                    section_id = items.get(position).getQuestions().get(i).getSection_id();
                    sour = items.get(position).getQuestions().get(i).getSource();
                    order_id = items.get(position).getQuestions().get(i).getOrder_id();
                    break;
                }
            }
            if (sour == 2){
                source.setText("课程");
            }else {
                source.setText("课件");
            }
        }else {
            source.setText("课程");
        }

        // The chosen values are copied into finals so the header's click listener can capture
        // them.
        final int finalSour = sour;
        final int finalSection_id = section_id;
        final int finalOrder_id = order_id;
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type receives the source value chosen above, so 2 here means a question of that
                // source was found, or the first question had it.
                listener.openQuestion(res, finalSour, finalSection_id, finalOrder_id);
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_review_question, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(convertView);
        return baseViewHolder;
    }

    /**
     * Implemented by the hosting screen. It receives both nested question taps and header taps.
     */
    public interface MyQuestionListener {
        void onQuestionClick(MyQuestionRes.QuestionsBean item);
        void openQuestion(MyQuestionRes item,int type,int section_id,int order_id);
    }

    /**
     * Called by each nested QuestionListAdapter. It passes the tapped question straight through to
     * the screen's listener.
     */
    @Override
    public void onQuestionClick(MyQuestionRes.QuestionsBean bean) {
        listener.onQuestionClick(bean);
    }
}
