/*
 * Binds teacher rows. Each row shows the item's title as the teacher name and the bundled app
 * logo, cropped to a circle, as the avatar. A row tap reports the item and the position it was
 * bound at to the TeacherClickListener.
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
import com.pellador.training.mvp.model.entity.res.TeacherIntroRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

/**
 * Description:老师介绍列表适配器
 **/
public class TeacherIntroAdapter extends BaseRecyclerAdapter<TeacherIntroRes> {

    private Context context;
    private TeacherClickListener listener;

    public TeacherIntroAdapter(Context context, @NonNull List<TeacherIntroRes> dataList,
                               TeacherClickListener listener) {
        super(dataList);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder helper, final TeacherIntroRes item, final int position) {
        TextView teacherName = (TextView) helper.getView(R.id.teacher_name);
        ImageView teachercIcon = (ImageView) helper.getView(R.id.teacher_icon);
        teacherName.setText(item.getTitle());
        // The avatar always comes from the logo resource rather than from the item, so every row
        // shows the same circular picture.
        ImageLoader.getInstance().loadResource(R.mipmap.ic_logo, teachercIcon, new ImageOptions().setCircle(true));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, and the listener must be non-null.
                listener.onTeacherClick(item, position);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The int argument is the view type and is not read; every row inflates item_teacher_info.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_info, parent, false);
        return new BaseViewHolder(v);
    }

    /**
     * 老师
     */
    public interface TeacherClickListener {
        void onTeacherClick(TeacherIntroRes item, int position);
    }
}
