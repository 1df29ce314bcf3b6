/*
 * Shows each courseware category as a titled card holding its own vertical list of sub-categories.
 * Each bind creates a new CategoryAdapter and LinearLayoutManager for the inner RecyclerView, so
 * the nested list is rebuilt whenever a card is rebound.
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

import java.util.List;

public class CourseWareCategoryAdapter extends AdapterBase.BaseRecyclerAdapter<CourseWareDetailRes.CategoriesBean> {


    private Activity activity;
    /**
     * The same list passed to the base adapter; onBindItem reads sub-categories from it by
     * position.
     */
    private List<CourseWareDetailRes.CategoriesBean> categories;

    public CourseWareCategoryAdapter(@NonNull Activity activity , @NonNull List<CourseWareDetailRes.CategoriesBean> categories) {
        super(categories);
        this.activity = activity;
        this.categories = categories;
    }


    @Override
    protected void onBindItem(AdapterBase.BaseViewHolder holder, CourseWareDetailRes.CategoriesBean categoriesBean, int position) {

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.my_study_recycler_view);
        TextView title = (TextView) holder.getView(R.id.my_study_title);
        TextView number = (TextView) holder.getView(R.id.my_study_num);

        title.setText(categoriesBean.getName());
        // Sub-categories come from the entry at this position in the constructor's list, so that
        // list must stay in step with the displayed items.
        CategoryAdapter adapter = new CategoryAdapter(activity,categories.get(position).getSub_categories());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(false);
        // With nested scrolling off, the inner list does not scroll on its own and moves with the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public AdapterBase.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AdapterBase.BaseViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_courseware_container, viewGroup, false));    }
}
