/*
 * Lists subcategories of a courseware detail, each row showing the subcategory name above its own
 * nested vertical list of courses. The list handed to the base adapter is also kept here, so
 * bindItem can tell which row is last and fetch that row's courses by position. Each bind builds a
 * fresh CourseWareDetailAdapter for the inner RecyclerView.
 */
package com.pellador.training.adapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.CourseWareDetailRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class CategoryAdapter extends BaseRecyclerAdapter<CourseWareDetailRes.CategoriesBean.SubCategoriesBean> {

    private Activity activity;
    /**
     * The same list instance given to super; bindItem reads its size and its entry at the bound
     * position.
     */
    private List<CourseWareDetailRes.CategoriesBean.SubCategoriesBean> subCategories;

    public CategoryAdapter(@NonNull Activity activity, @NonNull List<CourseWareDetailRes.CategoriesBean.SubCategoriesBean> subCategories) {
        super(subCategories);
        this.activity = activity;
        this.subCategories = subCategories;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_courseware_item, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, final CourseWareDetailRes.CategoriesBean.SubCategoriesBean bean, final int position) {

        RecyclerView recyclerView = holder.findView(R.id.my_study_recycler_view);
        TextView title = holder.findView(R.id.my_study_title);
        TextView num = holder.findView(R.id.my_study_num);
        TextView line = holder.findView(R.id.my_study_line);

        // The divider is hidden only on the final row. With three subcategories, position 2 gives
        // 2 + 1 == 3 and goes invisible, while positions 0 and 1 stay visible. INVISIBLE keeps the
        // row height, and the else branch resets recycled holders.
        if (position + 1 == subCategories.size()) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        title.setText(bean.getName());

        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // shows only the courses of the subcategory now bound to it.
        CourseWareDetailAdapter courseAdapter = new CourseWareDetailAdapter(activity, subCategories.get(position).getCourses());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(false);
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(courseAdapter);

    }
}
