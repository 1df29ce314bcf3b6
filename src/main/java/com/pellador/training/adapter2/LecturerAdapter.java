/*
 * Binds lecturer entries into rows that only display data. Each row has a circular avatar loaded
 * from the entry's URL through the shared ImageLoader, the nickname as the name line and the
 * description as the intro line. No click listener is set, so tapping a row does nothing in this
 * adapter.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.training.R;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.mvp.model.entity.res.LecturerRes;

import java.util.List;

public class LecturerAdapter extends BaseRecyclerAdapter<LecturerRes> {

    private Context context;

    public LecturerAdapter(Context context, @NonNull List<LecturerRes> dataSet) {
        super(dataSet);
        this.context = context;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, LecturerRes item, int position) {

        ImageView mIvLecturerIcon = (ImageView) holder.getView(R.id.lecturer_icon);
        TextView mTvLecturerName = (TextView) holder.getView(R.id.lecturer_name);
        TextView mTvLecturerIntro = (TextView) holder.getView(R.id.lecturer_intro);

        // circle(true) asks the loader to crop the avatar round. No placeholder is set here,
        // unlike the rank list's avatars.
        ImageLoader.getInstance().display(item.getUrl(), mIvLecturerIcon, new ImageOptions().circle(true));

        mTvLecturerName.setText(item.getNickname());
        mTvLecturerIntro.setText(item.getDescription());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false, so the RecyclerView attaches it itself
        // while the parent's layout params still apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lecturer, viewGroup, false);
        return new BaseViewHolder(view);
    }
}
