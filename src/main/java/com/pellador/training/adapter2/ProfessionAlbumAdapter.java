/*
 * Binds album rows of item_profession_album_info and passes a row tap to the ItemClickListener
 * with the tapped item and the position it was bound at. The cover image comes from a constant
 * remote address rather than from the item, so every row loads the same picture with slightly
 * rounded corners.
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
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ProfessionAlbumRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

/**
 * Description:专辑课程列表适配器
 **/
public class ProfessionAlbumAdapter extends BaseRecyclerAdapter<ProfessionAlbumRes> {

    private Context context;
    private ItemClickListener listener;

    public ProfessionAlbumAdapter(Context context, @NonNull List<ProfessionAlbumRes> dataList,
                                  ItemClickListener listener) {
        super(dataList);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder helper, final ProfessionAlbumRes item, final int position) {
        TextView professionAlbumName = (TextView) helper.getView(R.id.profession_album_name);
        ImageView professionAlbumIcon = (ImageView) helper.getView(R.id.profession_album_icon);
        // Because the source is a constant rather than an item field, all rows show the same
        // picture. The corner radius is 2dp converted to pixels for the device's screen density.
        ImageLoader.getInstance().display("http://img02.tooopen.com/images/20160509/tooopen_sy_161967094653.jpg", professionAlbumIcon, new ImageOptions().setCornerRadius(DensityUtil.dp2px(context, 2f)));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound, and the listener must be
                // non-null.
                listener.onAlbumClick(item, position);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The int argument is the view type; it is not read, and every row uses the same layout.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profession_album_info, parent, false);
        return new BaseViewHolder(v);
    }

    /**
     * 专辑点击监听器
     */
    public interface ItemClickListener {
        void onAlbumClick(ProfessionAlbumRes item, int position);
    }
}
