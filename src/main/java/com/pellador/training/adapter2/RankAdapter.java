/*
 * Shows a course ranking screen as exactly two RecyclerView rows. Row 0 is a header with the
 * current user's lesson name, rank, avatar, score and name from RankListRes, plus back and
 * points-rules buttons. Row 1 holds a nested RecyclerView that lists every RankItemRes through
 * RankAdapter2. getItemViewType picks the header layout for position 0 and the content layout
 * otherwise, and bindItem dispatches on the holder's class. The item count stays 2 however long
 * the list is, so the list length only changes the inner list.
 */
package com.pellador.training.adapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.mvp.model.entity.res.RankItemRes;
import com.pellador.training.mvp.model.entity.res.RankListRes;

import java.util.List;

public class RankAdapter extends BaseRecyclerAdapter<RankItemRes> {

    public interface RankActionListener {
        void onRefresh();
        void onPointsRulesClick();
    }

    private Activity activity;
    private RankActionListener listener;
    /**
     * View type codes: onCreateViewHolder turns them into holder classes, which bindItem then
     * checks.
     */
    private final int headerType = 0;
    private final int contentType = 1;
    private RankListRes rankList;
    /**
     * The list is kept here as well as given to the base class, so bindContent can hand it to the
     * inner adapter.
     */
    private List<RankItemRes> items;

    public RankAdapter(RankActionListener listener, Activity context, RankListRes rankList, @io.reactivex.annotations.NonNull List<RankItemRes> items) {
        super(items);
        this.activity = context;
        this.listener = listener;
        this.rankList = rankList;
        this.items = items;
    }

    private void bindHeader(HeaderViewHolder holder) {

        // The rules and refresh actions are left to the listener, but back finishes the activity
        // directly.
        holder.pointsRulesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPointsRulesClick();
            }
        });

        holder.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        holder.courseNameView.setText(rankList.getLessonName());
        // A rank of 3 shows as "排名：3名".
        holder.rankView.setText("排名：" + rankList.getRank() + "名");
        ImageLoader.getInstance().display(rankList.getUserImg(), holder.avatarView, new ImageOptions().circleCrop(true));
        holder.scoreView.setText(rankList.getPointsAll() + "");

        // Name fallback: user name if non-empty, else nickname if non-empty, else the phone value
        // as it is.
        if (!CheckUtils.isNullOrEmpty(rankList.getUserName())) {
            holder.userNameView.setText(rankList.getUserName());
        } else if (!CheckUtils.isNullOrEmpty(rankList.getUserNickName())) {
            holder.userNameView.setText(rankList.getUserNickName());
        } else {
            holder.userNameView.setText(rankList.getPhone());
        }
    }

    private void bindContent(ContentViewHolder holder) {
        // Each bind of the content row builds a new inner adapter and layout manager over whatever
        // the list holds at that moment.
        RankAdapter2 adapter = new RankAdapter2(activity, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setHasFixedSize(false);
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, RankItemRes item, int position) {
        // The item argument is not used; the holder type alone decides which row is bound.
        if (holder instanceof HeaderViewHolder) {
            this.bindHeader((HeaderViewHolder) holder);
        } else {
            this.bindContent((ContentViewHolder) holder);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_content, parent, false);
            return new ContentViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return headerType;
        } else {
            return contentType;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows: header at position 0 and the content row at position 1.
        return 2;
    }

    public class HeaderViewHolder extends BaseViewHolder {
        TextView pointsRulesView;
        TextView courseNameView;
        ImageView backView;
        ImageView avatarView;
        TextView userNameView;
        TextView scoreView;
        TextView rankView;

        public HeaderViewHolder(View view) {
            super(view);
            pointsRulesView = view.findViewById(R.id.points_rules);
            courseNameView = view.findViewById(R.id.course_name);
            backView = view.findViewById(R.id.rank_back);
            avatarView = view.findViewById(R.id.mine_icon);
            userNameView = view.findViewById(R.id.user_name);
            scoreView = view.findViewById(R.id.mine_score);
            rankView = view.findViewById(R.id.mine_rank);
        }
    }

    public class ContentViewHolder extends BaseViewHolder {
        /**
         * Inner list that RankAdapter2 fills with the ranking entries.
         */
        RecyclerView recyclerView;

        public ContentViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.rank_item_recycler_view);
        }
    }
}
