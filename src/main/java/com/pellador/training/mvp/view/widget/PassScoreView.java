/*
 * Draws a semicircular score gauge across the top half of the view. A faint track arc is drawn
 * first, then the score text, grade and time labels, and then a progress arc with an icon and a
 * white dot at its moving end. setSesameValues turns a score into a target angle and calls
 * startAnimation. startAnimation runs two 1.5-second animators that update sweep and score, and
 * each frame posts a redraw. onSizeChanged must run before the first draw, because the arc
 * rectangles and centerX are set only there.
 */
package com.pellador.training.mvp.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.pellador.training.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 及格率
 */

public class PassScoreView extends View {
    /**
     * This inset is in raw pixels; it is not converted from dp.
     */
    private static final int ARC_PADDING = 20; // 初始内边距

    /**
     * Android angles start at the 3 o'clock position and run clockwise. A start of 180 is
     * therefore the left end, and a 180-degree sweep traces the top half.
     */
    private static final float START_ANGLE = 180f; // 正左 0°基准
    private static final float SWEEP_ANGLE = 180f; // 上半圆

    private int viewWidth, viewHeight, centerX;
    private int strokeInset;
    private RectF arcRect, innerRect, progressRect;

    private Paint trackPaint, glowPaint;
    private Paint gridPaint, labelPaint, textPaint, tickPaint;
    /**
     * This is the number currently drawn. The score animator moves it towards maxScore.
     */
    private int score = 0;          // 当前分数
    private int maxScore = 100;      // 目标分数
    /**
     * This is the progress arc's current angle in degrees, from 0 to 180 when the score does not
     * exceed the full score.
     */
    private float sweep = 0;        // 实际进度角度
    private float targetSweep = 180; // 目标角度
    private Paint progressPaint, icon_fill_paint;
    private Bitmap icon;
    private Matrix iconMatrix;
    private ValueAnimator sweepAnimator, scoreAnimator;

    /**
     * This is the fallback side length for onMeasure, set to 278dp in initPaints.
     */
    private int defaultSize;
    /**
     * These are reused by drawProgress as the output buffers for PathMeasure.getPosTan.
     */
    private float[] position;
    private float[] tangent;

    private String gradeText = "";   // 等级文字
    private String timeText = "";    // 评测时间文字

    public PassScoreView(Context context) {
        this(context, null);
    }

    public PassScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }




    String[] scoreLabels = new String[]{"350", "较差", "550", "中等", "600", "良好","650","优秀","700","极好", "950"};


    /** 初始化 Paint 工具 */
    private void initPaints() {
        // dpToPx needs the resources, so size-dependent values are computed here rather than in
        // field initialisers.
        defaultSize = dpToPx(278);
        strokeInset = dpToPx(14);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStrokeWidth(dpToPx(2));
        trackPaint.setColor(getResources().getColor(R.color.edit_color));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAlpha(50);

        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setStrokeWidth(30);
        glowPaint.setColor(Color.WHITE);
        glowPaint.setAlpha(80);
        glowPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.success_color));
        textPaint.setTextAlign(Paint.Align.CENTER);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(4);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setAlpha(120);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStrokeWidth(1);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.WHITE);
        gridPaint.setAlpha(130);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(30);
        labelPaint.setColor(Color.WHITE);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(dpToPx(4));
        progressPaint.setColor(getResources().getColor(R.color.success_color));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        icon_fill_paint = new Paint();
        icon_fill_paint.setStyle(Paint.Style.FILL);
        icon_fill_paint.setAntiAlias(true);

        icon = BitmapFactory.decodeResource(getResources(), R.drawable.progress_icon);
        position = new float[2];
        tangent = new float[2];
        iconMatrix = new Matrix();
    }

    /** 绘制背景弧线 */
    private void drawTrack(Canvas canvas) {
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
    }

    /** 绘制分数与文字 */
    private void drawLabels(Canvas canvas) {
        // Vertical positions are offsets from centerX, half the width. They sit where intended
        // when the view is square, as it is at the default size.
        textPaint.setTextSize(com.pellador.baseDev.statusbar.DensityUtil.sp2px(getContext(),60));
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawText(String.valueOf(score), centerX - dpToPx(10), centerX + dpToPx(5), textPaint);
        textPaint.setTextSize(com.pellador.baseDev.statusbar.DensityUtil.sp2px(getContext(),16));
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawText("分", centerX + dpToPx(45), centerX + dpToPx(5), textPaint);
        // The grade and time sizes are raw pixels, while the score and its unit use sp.
        textPaint.setTextSize(80); // Set text size here

        canvas.drawText(gradeText, centerX, centerX+160 , textPaint);
        textPaint.setTextSize(30); // Set text size here

        canvas.drawText(timeText, centerX, centerX+205 , textPaint);
        textPaint.setTextSize(30); // Set text size here
        canvas.drawText("0", centerX - dpToPx(130), centerX+50 , textPaint);
        textPaint.setTextSize(30); // Set text size here
    }




    /** 绘制进度弧线与尽头发光小球 */
    private void drawProgress(Canvas canvas) {

        Path progressPath = new Path();
        // The path is rebuilt every frame from the current sweep; the arc uses the same oval as
        // the track.
        progressPath.addArc(progressRect, START_ANGLE, sweep);
        // 计算图标位置
        PathMeasure pathMeasure = new PathMeasure(progressPath, false);
        // Sampling at the full path length gives the arc's end point, which is where the icon
        // sits.
        pathMeasure.getPosTan(pathMeasure.getLength() * 1.0f, position, tangent);

        iconMatrix.reset();
        // The icon is centred on the end point. The half sizes use integer division, so odd sizes
        // round down.
        iconMatrix.postTranslate(position[0] - icon.getWidth() / 2, position[1] - icon.getHeight() / 2);

      // 绘制进度路径
        canvas.drawPath(progressPath, progressPaint);
        // At a sweep of 0 there is no visible arc, so the icon and dot are skipped.
        if (0 == sweep) return;
        canvas.drawBitmap(icon, iconMatrix, icon_fill_paint);
        icon_fill_paint.setColor(Color.WHITE);
        canvas.drawCircle(position[0], position[1], 8, icon_fill_paint);

    }

    /**
     * Adding 0.5 before truncating rounds to nearest; for example, 278dp at density 3.0 becomes
     * 834px.
     */
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }


    public String getCurrentTime() {
        // The pattern uses colons between year, month and day, and the date comes from the device
        // clock.
        SimpleDateFormat df = new SimpleDateFormat("yyyy:MM:dd");//设置日期格式
        return df.format(new Date()); // new Date()为获取当前系统时间
    }
    /* 尺寸处理：自动适配大小 */
    public int measureSize(int measureSpec, int size) {
        int result, specSize, specMode;

        specSize = MeasureSpec.getSize(measureSpec);
        specMode = MeasureSpec.getMode(measureSpec);

        // EXACTLY uses the given size and AT_MOST caps the default. For example, AT_MOST 600 with
        // a default of 556 gives 556, and UNSPECIFIED falls back to the default.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(specSize, size);
        } else {
            result = size;
        }
        return result;
    }

    /** 启动动画 */
    public void startAnimation() {
        // Cancelling first stops two animators from writing sweep and score at once when this is
        // called repeatedly.
        if (sweepAnimator != null) sweepAnimator.cancel();
        if (scoreAnimator != null) scoreAnimator.cancel();
        // Starting from the current sweep continues from where the arc is instead of jumping back
        // to 0.
        ValueAnimator animator = ValueAnimator.ofFloat(sweep, targetSweep);
        sweepAnimator = animator;
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweep = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator.start();

        // 让文字数字也从当前分数增长
        ValueAnimator valueAnim = ValueAnimator.ofInt(score, maxScore);
        scoreAnimator = valueAnim;
        valueAnim.setDuration(1500);
        valueAnim.setInterpolator(new LinearInterpolator());

        DecimalFormat form = new DecimalFormat("#.#");
        valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                score = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        valueAnim.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        drawLabels(canvas);
        drawProgress(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = measureSize(widthMeasureSpec, defaultSize);
        int height = measureSize(heightMeasureSpec, defaultSize);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // This is also used as the vertical text anchor in drawLabels.
        centerX = viewWidth / 2;

        // The rect is the full padded oval; only its top half is drawn because of the start and
        // sweep angles.
        arcRect = new RectF(ARC_PADDING, ARC_PADDING,
                viewWidth - ARC_PADDING,
                viewHeight - ARC_PADDING);

        innerRect = new RectF(
                ARC_PADDING + strokeInset,
                ARC_PADDING + strokeInset,
                viewWidth - ARC_PADDING - strokeInset,
                viewHeight - ARC_PADDING - strokeInset
        );

        progressRect = new RectF(
                ARC_PADDING ,
                ARC_PADDING ,
                viewWidth - ARC_PADDING,
                viewHeight - ARC_PADDING
        );

    }

    /**
     * For example, 75 of 100 gives a target of 135 degrees, and the displayed number climbs to 75.
     * fullScore must be nonzero, because a float division by zero gives an infinite or NaN angle.
     */
    public void setSesameValues( int maxScore, float fullScore) {
        this.targetSweep = maxScore / fullScore * 180f;
        this.maxScore = maxScore;

        startAnimation(); // 之前封装好的动画方法
    }
}
