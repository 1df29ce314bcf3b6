/*
 * Shows a teacher detail page as a pull-to-refresh list made of a teacher header and albums, and
 * opens the course detail screen when an album is tapped. initView injects this activity through a
 * component built with an AddressModule and sets the refresh spinner colours. initData fills the
 * list once. setListeners makes every swipe refresh rebuild the list from scratch. The list data
 * is built locally from fixed sample values.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.training.R;
import com.pellador.training.di.component.TeacherDetailComponentImpl;
import com.pellador.training.di.factory.AddressModule;
import com.pellador.training.mvp.model.entity.res.TeacherAlbumRes;
import com.pellador.training.mvp.model.entity.res.TeacherDetailRes;
import com.pellador.training.mvp.model.entity.res.TeacherIconRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.presenter.TeacherDetailPresenter;
import com.pellador.training.adapter2.TeacherAlbumAdapter;
import com.pellador.training.adapter2.TeacherDetailAdapter;
import com.pellador.training.view.contract.TeacherDetailView;

import java.util.ArrayList;
import java.util.List;

public class TeacherDetailActivity extends BaseActivity<TeacherDetailPresenter>
        implements TeacherDetailView, TeacherAlbumAdapter.AlbumClickListener {


    @BindView(R.id.ll_teacher_detail)
    LoadLayout mTeacherDetailLoadLayout;

    @BindView(R.id.srl_teacher_detail)
    SwipeRefreshLayout mSrlTeacherDetail;

    @BindView(R.id.teacher_detail_recycler_view)
    RecyclerView mTeacherDetailRecyclerView;

    /**
     * These three resource colours are resolved when the view binding runs and are used for the
     * refresh spinner in initView.
     */
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    /**
     * A new adapter is created on each load, so this field always holds the most recent one.
     */
    private TeacherDetailAdapter adapter;

    // Fills the list with placeholder teacher and album data
    private void loadTeacherAlbums() {
        // The list is rebuilt on the same call, so the spinner is stopped at once instead of after
        // an asynchronous load.
        mSrlTeacherDetail.setRefreshing(false);
        TeacherIconRes teacherIconRes = new TeacherIconRes("王老师");
        List<TeacherAlbumRes> albumRes= new ArrayList<>();
        // Builds ten albums whose names end in 0 through 9.
        for(int i = 0;i<10;i++){
            TeacherAlbumRes album = new TeacherAlbumRes("电子学"+i);
            albumRes.add(album);
        }
        adapter = new TeacherDetailAdapter(this,this,teacherIconRes,null, albumRes);
        // A new layout manager is set on every load, so a refresh starts the list from the top.
        mTeacherDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // false allows the RecyclerView's own size to change when the adapter's content changes.
        mTeacherDetailRecyclerView.setHasFixedSize(false);
        mTeacherDetailRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadTeacherAlbums();
    }

    @Override
    protected void setListeners() {
        mSrlTeacherDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTeacherAlbums();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the dependency component with this activity passed to the module and injects this
        // activity.
        TeacherDetailComponentImpl.builder()
                .setModule(new AddressModule(this))
                .build()
                .inject(this);
        mSrlTeacherDetail.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_teacher_detail;
    }

    @Override
    public void showTeacherDetail(TeacherDetailRes teacherDetailRes) {

    }

    @Override
    public void onTeacherDetailError(int code, String msg) {

    }

    /**
     * The tapped album and its position are not passed on; the intent carries no extras. finish
     * removes this screen, so pressing back from the course detail does not return here.
     */
    @Override
    public void onAlbumClick(TeacherAlbumRes albumRes, int position) {
        Intent intent = new Intent(this, CourseDetailActivity.class);
        startActivity(intent);
        finish();
    }

}
