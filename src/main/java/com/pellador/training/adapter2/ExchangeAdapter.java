/*
 * Builds a fixed three-row screen. Row 0 shows a count title, row 1 holds a nested RecyclerView of
 * exchange entries driven by ExchangeAdapter2, and row 2 has a comment box with a submit button.
 * getItemViewType maps each position to a type, onCreateViewHolder inflates a matching holder
 * subclass, and bindItem dispatches on the holder's class. Comment submissions go out through
 * ExchangeCallback.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ExchangeInfoRes;
import com.pellador.training.mvp.model.entity.res.ExchangeRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class ExchangeAdapter extends BaseRecyclerAdapter<ExchangeRes> implements ExchangeAdapter2.ExchangeDeleteListener {
    private List<ExchangeRes> items;
    private Context context;
    private ExchangeCallback listener;
    /**
     * These three view type codes tie getItemViewType to onCreateViewHolder, one per fixed row.
     */
    private final int playNumType = 0;
    private final int exchangeType = 1;
    private final int commentType = 2;


    /**
     * The list is kept so the nested list in row 1 can read its entries.
     */
    public ExchangeAdapter(@androidx.annotation.NonNull List<ExchangeRes> list, ExchangeCallback listener) {
        super(list);
        this.items = list;
        this.listener = listener;
    }


    @Override
    protected void bindItem(BaseViewHolder holder, ExchangeRes res, int position) {

        // The holder's runtime class, set in onCreateViewHolder, decides how it is filled.
        // Anything that is neither a count nor a list holder is cast to CommentHolder.
        if (holder instanceof CommentCountHolder) {
            bindCountHolder((CommentCountHolder) holder, res);
        } else if (holder instanceof ExchangeListHolder) {
            bindExchangeHolder((ExchangeListHolder) holder, position);
        } else {
            bindCommentHolder((CommentHolder) holder);
        }
    }



    private void bindCommentHolder(final CommentHolder holder) {
        holder.commentEdit.setText("萨瓦迪卡");
        // The submit button passes the edit box's current text to the callback as a string, and
        // the adapter itself does nothing else with it.
        holder.commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCommentSubmit(holder.commentEdit.getText().toString());

            }
        });
    }

    private void bindExchangeHolder(ExchangeListHolder exchangeListHolder, int position) {
        // The nested list reads the entry one before its own position. Since this row is always
        // position 1, that is items.get(0), so the list must have at least one entry. This adapter
        // is also the delete listener for the nested entries.
        ExchangeAdapter2 exchangeAdapter = new ExchangeAdapter2(context, this, items.get(position - 1).getExchangeInfoResList());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        exchangeListHolder.exchangeList.setLayoutManager(manager);
        // The nested list may change size and does not take focus in touch mode. A new layout
        // manager and adapter are created on each bind of this row.
        exchangeListHolder.exchangeList.setHasFixedSize(false);
        exchangeListHolder.exchangeList.setFocusableInTouchMode(false);
        exchangeListHolder.exchangeList.requestFocus();
        exchangeListHolder.exchangeList.setAdapter(exchangeAdapter);
    }

    private void bindCountHolder(CommentCountHolder commentCountHolder, ExchangeRes res) {
        commentCountHolder.commentCount.setText(res.getTitle());
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == playNumType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_num, parent, false);
            return new CommentCountHolder(view);
        } else if (viewType == exchangeType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exchange, parent, false);
            return new ExchangeListHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new CommentHolder(view);
        }

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three, whatever the size of the backing list, and matches the
        // three positions handled in getItemViewType.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 get their own types, and every other position is treated as the
        // comment row.
        if (position == 0) {
            //播放次数
            return playNumType;
        } else if (position == 1) {
            //评论列表
            return exchangeType;
        } else {
            //写评论
            return commentType;
        }

    }

    @Override
    public void onExchangeDelete(ExchangeInfoRes bean) {

    }


    /**
     * Each holder finds its own views once in the constructor, and the bind methods then use those
     * fields directly.
     */
    public class CommentHolder extends BaseViewHolder {
        EditText commentEdit;
        Button commentButton;

        public CommentHolder(View view) {
            super(view);
            commentEdit = view.findViewById(R.id.comment_et);
            commentButton = view.findViewById(R.id.exchange_comment);
        }
    }

    public class CommentCountHolder extends BaseViewHolder {
        TextView commentCount;

        public CommentCountHolder(View view) {
            super(view);
            commentCount = view.findViewById(R.id.comment_num);
        }
    }

    public class ExchangeListHolder extends BaseViewHolder {
        RecyclerView exchangeList;

        public ExchangeListHolder(View view) {
            super(view);
            exchangeList = view.findViewById(R.id.exchange);
        }
    }


    /**
     * Implemented by the owning screen to receive the text typed into the comment box.
     */
    public interface ExchangeCallback {
        void onCommentSubmit(String text);
    }
}
