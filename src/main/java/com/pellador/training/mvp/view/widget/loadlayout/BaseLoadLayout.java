/*
 * Switches a FrameLayout between one content child and three status views (loading, failed, no
 * data) by toggling visibility. setLayoutState records the state and calls one show method, which
 * hides the other views. On first use, that method builds its status view through an abstract
 * factory method and appends it as a new child. Entering the loading state also notifies the
 * LoadListener and starts the frame animation found on the loading view, and every other state
 * stops it. The content view comes from the single XML child or from setContentView.
 */
package com.pellador.training.mvp.view.widget.loadlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pellador.training.R;

/**
 * 列表加载管理类
 * <p>
 * 首先继承本类，然后实现此类中的抽象方法，
 * 实现此三个方法之后，根据setLayoutState()对加载状态进行设置，
 * 设置成功的内容布局和失败布局切换会自动处理。
 */
public abstract class BaseLoadLayout extends FrameLayout implements LoadState {
    /**
     * 内容布局
     */
    private View contentView;
    /**
     * 加载中布局
     */
    protected View loadingView;
    /**
     * 加载失败布局
     */
    protected View failedView;

    /**
     * 没有数据空布局
     */
    protected View noDataView;
    /**
     * 列表加载监听
     */
    private LoadListener loadListener;

    /**
     * 默认状态
     */
    private int layoutState = CONTENT;

    public BaseLoadLayout(Context context) {
        super(context);
        initChildView();
    }

    public BaseLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseLoadLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initChildView();
    }

    /**
     * Runs from every constructor and after inflation but returns early in edit mode. More than one existing child is
     * rejected, and the first child, if any, becomes the content view.
     */
    private void initChildView() {
        if (isInEditMode()) {
            return;
        }
        if (getChildCount() > 1) {
            throw new RuntimeException("只允许有一个子视图!");
        }
        if (getChildAt(0) != null) {
            contentView = getChildAt(0);
        }
    }

    /**
     * Runs after the XML children are attached; the constructors run before inflation adds
     * children, so this is where an XML child is picked up as the content view.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initChildView();
    }

    /**
     * 创建加载中布局
     * @return loadView
     */
    protected abstract View createLoadingView();

    /**
     * 创建加载失败布局
     * @return failedView
     */
    protected abstract View createFailedView();

    /**
     * 创建空数据布局
     * @return noDataView
     */
    protected abstract View createNoDataView();

    /**
     * 获取加载中布局中动画图片加载动画
     * @param loadingView loadingView
     */
    private void initLoadingAnimation(View loadingView) {
        // Looks the image up by the fixed id iv_loading_kk, so every loading layout a subclass
        // supplies must contain it. The animation is taken from the image's background, not its
        // source; if there is no background, loadingAnimation stays null and start and stop do
        // nothing.
        ImageView imageView = loadingView.findViewById(R.id.iv_loading_kk);
        //获取loading动画
        if (imageView.getBackground() != null) {
            loadingAnimation = (AnimationDrawable)imageView.getBackground();
        }
    }

    /**
     * 动画
     */
    private AnimationDrawable loadingAnimation;

    /**
     * 显示加载失败布局
     */
    private void showFailedView() {

        if (contentView != null) contentView.setVisibility(GONE);
        if (noDataView != null) noDataView.setVisibility(GONE);
        if (loadingView != null) loadingView.setVisibility(GONE);
        // The first call creates and adds the failed view, and a freshly added view is already
        // visible, so only later calls need setVisibility. Because it is added last, it draws
        // above the content.
        if (failedView != null) {
            failedView.setVisibility(VISIBLE);
        } else {
            failedView = createFailedView();
            addView(failedView);
        }
        stopLoadingAnimation();
    }

    /**
     * 显示无数据布局
     */
    private void showNoDataView() {

        if (contentView != null) contentView.setVisibility(GONE);
        if (loadingView != null) loadingView.setVisibility(GONE);
        if (failedView != null) failedView.setVisibility(GONE);
        if (noDataView != null) {
            noDataView.setVisibility(VISIBLE);
        } else {
            noDataView = createNoDataView();
            addView(noDataView);
        }
        stopLoadingAnimation();
    }

    /**
     * 显示内容布局
     */
    private void showContent() {

        // Status views are never removed; after first use they stay as hidden children.
        if (contentView != null) contentView.setVisibility(VISIBLE);
        if (loadingView != null) loadingView.setVisibility(GONE);
        if (failedView != null) failedView.setVisibility(GONE);
        if (noDataView != null) noDataView.setVisibility(GONE);
        stopLoadingAnimation();
    }

    /**
     * 显示加载中布局
     */
    private void showLoadingView() {

        if (contentView != null) contentView.setVisibility(GONE);
        if (failedView != null) failedView.setVisibility(GONE);
        if (noDataView != null) noDataView.setVisibility(GONE);
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        } else {
            // The animation is looked up only when the loading view is first built, so the
            // drawable is captured once and reused on later loads.
            loadingView = createLoadingView();
            addView(loadingView);
            initLoadingAnimation(loadingView);
        }
        // Fires on every entry to LOADING, including the retry taps that LoadLayout wires onto its
        // failed and no-data views.
        if (loadListener != null) {
            loadListener.onLoadStart();
        }
        startLoadingAnimation();
    }

    public void setContentView(View view) {
        // Accepts a content view only while the layout has no children, so it must be called
        // before any status view is added and when there is no XML child.
        if (getChildCount() >= 1) {
            throw new RuntimeException("只允许有一个子视图!");
        }
        contentView = view;
        addView(contentView);
    }

    /**
     * 获取当前布局状态
     * @return layoutState
     */
    public int getLayoutState() {
        return layoutState;
    }

    /**
     * 开始loading动画
     */
    public void startLoadingAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.start();
        }
    }

    /**
     * 结束loading动画
     */
    public void stopLoadingAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    /**
     * 设置布局状态
     * @param layoutState 布局状态
     *                    该参数值在LoadState中
     */
    public void setLayoutState(int layoutState) {
        // The value is stored before the switch, so getLayoutState returns any int passed in, even
        // one outside LoadState; such a value leaves the views unchanged. Setting LOADING again
        // while already loading fires onLoadStart again.
        this.layoutState = layoutState;
        switch (layoutState) {
            case LOADING:
                showLoadingView();
                break;
            case CONTENT:
                showContent();
                break;
            case FAILED:
                showFailedView();
                break;
            case NO_DATA:
                showNoDataView();
            default:
                break;
        }

    }

    /**
     * 设置加载监听
     * @param loadListener loadListener
     */
    public void setOnLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

}
