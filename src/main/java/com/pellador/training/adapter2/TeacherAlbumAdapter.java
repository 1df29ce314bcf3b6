/*
 * Binds teacher albums to rows with a rounded icon and the album title, and reports each tap with
 * the album and its bound position to AlbumClickListener.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.TeacherAlbumRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

import androidx.annotation.NonNull;

public class TeacherAlbumAdapter extends BaseRecyclerAdapter<TeacherAlbumRes> {

    public interface AlbumClickListener{
        void onAlbumClick(TeacherAlbumRes entity, int position);
    }


    /**
     * Used only to convert the icon's corner radius from dp to pixels.
     */
    private Context context;
    private AlbumClickListener listener;

    /**
     * Unlike the other adapters, this constructor takes the list before the listener, so callers
     * must pass the arguments in this order.
     */
    public TeacherAlbumAdapter(Context context,@NonNull List<TeacherAlbumRes> mDatas, AlbumClickListener listener) {
        super(mDatas);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, TeacherAlbumRes res, int position) {

        TextView teacherAlbumName = (TextView) holder.getView(R.id.teacher_album_name);
        ImageView teacherAlbumIcon = (ImageView) holder.getView(R.id.teacher_album_icon);
        // The corner radius is 2 dp converted to pixels for this context's display density. The
        // image is loaded through the app-wide loader from ImageLoader.
        ImageLoader.getInstance().loadImage("http://img02.tooopen.com/images/20160509/tooopen_sy_161967094653.jpg",teacherAlbumIcon,new ImageOptions().setCornerRadius(DensityUtil.dpToPx(context,2.0F)));
        // The icon address is a constant, so every row loads the same image, and only the title
        // comes from res.
        teacherAlbumName.setText(res.getTitle());
        // A tap hands the album and its bound position to the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAlbumClick(res, position);
            }
        });
    }

    /**
     * Inflates item_teacher_album_info without attaching it to parent, leaving attachment to the
     * RecyclerView.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_album_info, parent, false);
        return new BaseViewHolder(view);
    }
}
