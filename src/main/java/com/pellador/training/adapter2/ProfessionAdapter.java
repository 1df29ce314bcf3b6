/*
 * Shows profession categories as tiles, each with a name and a rounded icon. A tile tap checks an
 * application-wide availability flag. If the flag is on, it opens ProfessionDetailActivity for
 * that category; otherwise it shows a toast. Before opening the screen, it removes focus from the
 * search field the owner passed in.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.ProfessionIconRes;
import com.pellador.training.mvp.view.activity.ProfessionDetailActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

/**
 * 专业的图标
 */

public class ProfessionAdapter extends BaseRecyclerAdapter<ProfessionIconRes> {
    private Context context;
    /**
     * The owner's search field. This adapter only touches its focus.
     */
    private EditText searchInput;

    public ProfessionAdapter(EditText searchInput, Context context, @NonNull List<ProfessionIconRes> list) {
        super(list);
        this.context = context;
        this.searchInput = searchInput;
    }

    @Override
    protected void bindItem(BaseViewHolder holder,final ProfessionIconRes icon,int position) {
        TextView professionName = (TextView)holder.findView(R.id.profession_name);
        ImageView professionIcon = (ImageView)holder.findView(R.id.profession_icon);
        professionName.setText(icon.getCategory_name());
        // The corner radius is 3dp, converted to pixels for the current screen density.
        ImageLoader.getInstance().display(icon.getUrl(),professionIcon,new ImageOptions().setRadius(DensityUtil.dp2px(context,3.0f)));
        //专业的图标
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the isAvailable flag is off, the tap only shows a toast and no screen opens.
                if(PelladorApplication.getInstance().isAvailable()){
                    Intent intent = new Intent(context, ProfessionDetailActivity.class);
                    // The detail screen receives the category under "category" and its display
                    // name under "category_name".
                    intent.putExtra("category",icon.getCategory());
                    intent.putExtra("category_name",icon.getCategory_name());
                    // Focus leaves the search field before the new activity starts.
                    searchInput.clearFocus();
                    context.startActivity(intent);
                }else{
                    ToastUtil.show("暂未开放,可以选择到课程报班学习");
                }

            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // Every tile uses the same layout, whatever the view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profession,parent,false);
        return new BaseViewHolder(view);
    }
}
