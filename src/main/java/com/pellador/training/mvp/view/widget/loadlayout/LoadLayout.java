/*
 * Inflates the three status views from layout resources that callers can replace. Tapping the
 * failed or no-data view sets the state back to LOADING, which acts as a retry hook through the
 * base class's LoadListener. The loading view gets its image through GlideHelper and consumes
 * touches.
 */
package com.pellador.training.mvp.view.widget.loadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DecodeFormat;
import com.pellador.baseDev.image.support.GlideHelper;
import com.pellador.training.R;

/**
 * 加载管理布局
 */
public class LoadLayout extends BaseLoadLayout {

    /**
     * 加载中布局id
     */
    private int loadingLayoutId = R.layout.layout_load_loading_view;

    /**
     * 加载失败布局id
     */
    private int failedLayoutId = R.layout.layout_load_failed_view;

    /**
     * 无数据布局id
     */
    private int noDataLayoutId = R.layout.layout_load_no_data_view;

    public LoadLayout(Context context) {
        super(context);
    }

    public LoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected View createFailedView() {
        // Inflated with no parent, so the root's layout attributes from XML are not applied;
        // addView in the base class supplies default parameters. Assigning the field here and also
        // returning it leaves the base class holding the same instance.
        failedView = LayoutInflater.from(getContext()).inflate(failedLayoutId, null);
        failedView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLayoutState(LOADING);
            }
        });
        return failedView;
    }

    @Override
    protected View createLoadingView() {
        loadingView = LayoutInflater.from(getContext()).inflate(loadingLayoutId, null);
        //加载中gif动画图片
        ImageView imageView = loadingView.findViewById(R.id.iv_loading_kk);

        // Loads the loading drawable as the image's source, preferring ARGB_8888 decoding.
        GlideHelper.with(imageView)
                .load(R.drawable.loading)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(imageView);

        loadingView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//拦截事件防止点击loadview下面的布局
            }
        });
        return loadingView;
    }

    private ImageView noDataImageView;
    private TextView noDataTextView;

    @Override
    protected View createNoDataView() {
        noDataView = LayoutInflater.from(getContext()).inflate(noDataLayoutId, null);
        // These references exist only after the first NO_DATA state has built the view, and
        // setNoDataImage and setNoDataText depend on them.
        noDataImageView = noDataView.findViewById(R.id.null_data_view_image);
        noDataTextView = noDataView.findViewById(R.id.null_data_view_text);
        noDataView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLayoutState(LOADING);
            }
        });
        return noDataView;
    }

    /**
     * 获取加载失败布局
     * @return failedView
     */
    public View getFailedView() {
        return failedView;
    }

    /**
     * 获取加载中布局
     * @return loadingView
     */
    public View getLoadingView() {
        return loadingView;
    }

    /**
     * 获取无数据布局
     * @return noDataView
     */
    public View getNoDataView() {
        return noDataView;
    }

    /**
     * 设置加载失败布局id
     * @param resId 加载失败布局id
     */
    public void setFailedViewId(int resId) {
        // Layout ids are read only when a status view is first created, so this setter and the
        // other two take effect only if called before that state is first shown.
        this.failedLayoutId = resId;
    }

    /**
     * 设置加载中布局id
     * @param resId 加载中布局id
     */
    public void setLoadingViewId(int resId) {
        this.loadingLayoutId = resId;
    }

    /**
     * Call only after the no-data view exists, that is, once NO_DATA has been shown at least once.
     */
    public void setNoDataImage(int res) {
        noDataImageView.setImageResource(res);
    }

    public void setNoDataText(String txt) {
        noDataTextView.setText(txt);
    }

    /**
     * 设置无数据布局id
     * @param resId 无数据布局id
     */
    public void setNoDataViewId(int resId) {
        this.noDataLayoutId = resId;
    }

}
