/*
 * Shows wrong-answer questions grouped by paper. Each group row gets a title and a nested list
 * driven by its own ErrorQuestionAdapter, which reports taps back to this adapter through
 * ErrorQuestionListener. Those callbacks are forwarded to the ErrorGroupListener supplied by the
 * owner. A removal also edits the shared group data and rebinds every row.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ErrorGroupRes;
import com.pellador.training.mvp.model.entity.res.ErrorQuestionRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class ErrorGroupAdapter extends BaseRecyclerAdapter<ErrorGroupRes> implements ErrorQuestionAdapter.ErrorQuestionListener {
    private Context context;
    private ErrorGroupListener listener;
    /**
     * Replaced on each bindItem call, so it only refers to the adapter of the most recently bound
     * group row.
     */
    private ErrorQuestionAdapter questionAdapter;
    /**
     * The same list object that goes to the base adapter, so removing a question from one of its
     * groups changes what later binds display.
     */
    private List<ErrorGroupRes> groups;

    public ErrorGroupAdapter(ErrorGroupListener listener,Context context, @NonNull List<ErrorGroupRes> list) {
        super(list);
        this.context = context;
        this.listener = listener;
        this.groups = list;
    }

    @Override
    public void onCollectClick(ErrorQuestionRes res, int position,String collectState) {
        // A collect tap on a nested question reaches the owner as onQuestionClick, with the
        // question, its position inside its group and the new state passed on unchanged.
        listener.onQuestionClick(res,position,collectState);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ErrorGroupRes res, int position) {
        RecyclerView recyclerView = (RecyclerView)holder.findView(R.id.exam_error_recycler_view);
        TextView sourceTitle = (TextView)holder.findView(R.id.source_title);
        sourceTitle.setText(res.getPaper_name_desc());
        // A fresh nested adapter on each bind, given this adapter as its listener, the group's own
        // question list and its paper id.
        questionAdapter = new ErrorQuestionAdapter(this,context,res.getQuestion_values(),res.getPaper_id());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(questionAdapter);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_error,parent,false);
        return new BaseViewHolder(view);
    }

    /**
     * A question tap always reports collectState "1" to onQuestionDetail, whatever the question's
     * real collect state is.
     */
    @Override
    public void onErrorClick(ErrorQuestionRes itemData, int position) {
        //当题目点击时，接口调用
        listener.onQuestionDetail(itemData,position,"1");
    }

    @Override
    public void onDeleteClick(ErrorQuestionRes itemData, int position,String collectState) {
        //当题目被移除时
        listener.onQuestionRemoved(itemData,position,collectState);
        // The question leaves its own group; rebinding the groups gives each question list its new
        // positions.
        for (ErrorGroupRes group : groups) {
            // remove matches by equals. Each group that held the question triggers its own
            // notifyDataSetChanged, after the listener has already been told.
            if (group.getQuestion_values().remove(itemData)) {
                notifyDataSetChanged();
            }
        }
    }

    public interface ErrorGroupListener{
        //当点击题目详情的时候
        void onQuestionDetail(ErrorQuestionRes itemData, int position,String collectState);
        //当点击了题目的时候
        void onQuestionClick(ErrorQuestionRes itemData,int position,String collectState);
        //当移除了题目的时候
        void onQuestionRemoved(ErrorQuestionRes itemData,int position,String collectState);
    }
}
