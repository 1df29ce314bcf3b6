/*
 * Binds saved movie records into rows with a rounded, bordered, centre-cropped image, a title and
 * a second text line. A tapped row is stored and then dropped from the list. The value passed to
 * the image loader as its source is the record's name; the title shows the record's type and the
 * second line its remark.
 */
package com.pellador.training.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.training.R;
import com.pellador.training.sample.mvp.entity.bean.ItemRecord;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class CollectMovieAdapter extends BaseRecyclerAdapter<ItemRecord> {

    public CollectMovieAdapter(@NonNull List<ItemRecord> dataSet) {
        super(dataSet);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final ItemRecord item, final int position) {
        final ImageView mIvCollectMovie = (ImageView) holder.getView(R.id.iv_movie);
        final TextView mTvCollectTitle = (TextView) holder.getView(R.id.tv_title);
        final TextView mTvCollectYear = (TextView) holder.getView(R.id.tv_year);

        // Radius 80 and border width 5 are passed to the loader as plain numbers, with no density
        // conversion, unlike the dp-based radii of the other adapters.
        ImageLoader.getInstance().display(item.getName(), mIvCollectMovie, new ImageOptions().radius(80)
                .centerCrop(true).borderWidth(5));

        mTvCollectTitle.setText(item.getType());
        mTvCollectYear.setText(item.getRemark());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is saved to the loader's collect store first. Then the base adapter
                // is asked to remove the row at the position captured at bind time.
                ImageLoader.getCollectStore().save(item);
                removeItem(position);
            }
        });

    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_collect, viewGroup, false);
        return new BaseViewHolder(view);
    }
}
