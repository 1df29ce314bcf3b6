/*
 * Same half-ring gauge as DecimalFailedScoreView, drawn in success colors with the unit label set
 * further right. setSesameValues stores the target angle and score, then startAnimation moves the
 * arc with ease-in-out and the number linearly, both over 1500 ms, redrawing each frame.
 * onSizeChanged must run before onDraw because it creates the rectangles the drawing uses.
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
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public  class DecimalPassScoreView extends View {
    /**
     * Pixel inset of the arcs from each edge, applied before density scaling is ever considered.
     */
    private static final int ARC_PADDING = 20;
    /**
     * Start at 9 o'clock and sweep clockwise 180°, which covers the top half of the oval.
     */
    private static final float ARC_ANGLE = 180;
    private static final float ARC_SWEEP = 180;

    String[] scoreLabels = new String[]{"350", "较差", "550", "中等", "600", "良好", "650", "优秀", "700", "极好", "950"};
    private Paint arcPaint, textPaint,  tickPaint, gridPaint, labelPaint, glowPaint,progressPaint,iconPaint;
    private RectF arcRect, innerRect,progressRect;
    private int centerX;
    private int viewWidth;
    private int innerInset;
    private int viewHeight;
    private int defaultSize;
    /**
     * Shown through String.valueOf, so whole values carry ".0"; it moves toward maxScore during
     * animation.
     */
    private float displayScore = 0;
    /**
     * Final number for the score text, taken from the score argument of setSesameValues.
     */
    private float maxScore = 100; // 目标分数
    private Bitmap iconBitmap;

    /**
     * Angle of the drawn progress; the animator moves it from its current value to targetSweep.
     */
    private float sweepAngle=0;
    private float targetSweep = 180;

    /**
     * Output buffers for getPosTan, reused across frames.
     */
    private float[] position;  // 当前点的实际位置
    private float[] tangent;   // 当前点的tangent值
    private Matrix iconMatrix; // 矩阵,用于对图片进行一些操作

    private String upperLabel = "";
    private String lowerLabel = "";


    public DecimalPassScoreView(Context context) {
        this(context, null);
    }

    public DecimalPassScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecimalPassScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Paints exist from construction, ahead of any measure or draw pass.
        initPaints();
    }

    /**
     *  绘制文本内容
     */
    private void drawScoreText(Canvas canvas) {
        // 设置分数字体样式
        textPaint.setTextSize(DensityUtil.dp2px(getContext(), 60));
        textPaint.setStyle(Paint.Style.FILL);
        // The vertical baseline reuses centerX, which centers the text vertically only for a
        // square view.
        canvas.drawText(String.valueOf(displayScore), centerX - dpToPx(10), centerX + dpToPx(5), textPaint);

        textPaint.setTextSize(DensityUtil.dp2px(getContext(), 16));
        textPaint.setStyle(Paint.Style.FILL);
        // Offset 80dp right of center, wider than the 60dp used in the failed variant.
        canvas.drawText("分", centerX + dpToPx(80), centerX + dpToPx(5), textPaint);

        // From here, text sizes and offsets are plain pixels with no dp conversion.
        textPaint.setTextSize(80);
        canvas.drawText(upperLabel, centerX, centerX + 160, textPaint);

        textPaint.setTextSize(30);
        canvas.drawText(lowerLabel, centerX, centerX + 205, textPaint);

        textPaint.setTextSize(30);
        // Zero marker placed under the left end of the arc.
        canvas.drawText("0", centerX + -dpToPx(130), centerX + 50, textPaint);
        textPaint.setTextSize(30);

    }

    /**
     * 画扇形圈
     * @param canvas canvas
     */
    private void drawArcBackground(Canvas canvas) {
        // Faint full half-ring behind the progress, at alpha 50.
        canvas.drawArc(arcRect, ARC_ANGLE, ARC_SWEEP, false, arcPaint);
    }

    /**
     * 绘制进度条
     */
    private void drawProgressIndicator(Canvas canvas) {
        // A new path is built per frame so that it matches the animated sweepAngle.
        Path progressTrackPath = new Path();
        progressTrackPath.addArc(progressRect, ARC_ANGLE, sweepAngle);
        PathMeasure pathMeasure = new PathMeasure(progressTrackPath, false);
        // Measuring at the full length puts position at the end of the arc, where the icon goes.
        float length = pathMeasure.getLength() * 1f;
        pathMeasure.getPosTan(length, position, tangent);
        iconMatrix.reset();
        // The bitmap's top-left corner is moved so its center lands on the arc tip.
        iconMatrix.postTranslate(position[0] - (iconBitmap.getWidth() / 2), position[1] - (iconBitmap.getHeight() / 2));
        canvas.drawPath(progressTrackPath, progressPaint);
        // A zero sweep gives an empty path with no real tip, so the icon and dot are not drawn.
        if (this.sweepAngle==0){
            return;
        }
        canvas.drawBitmap(iconBitmap, iconMatrix, iconPaint);
        iconPaint.setColor(Color.WHITE);
        // Small white dot, 8px in radius, drawn at the arc tip above the icon.
        canvas.drawCircle(position[0], position[1], 8, iconPaint);
    }


    /**
     * 初始化画笔和绘制资源
     */
    private void initPaints() {
        // Used when the parent leaves the size open (wrap_content or unspecified).
        defaultSize = dpToPx(278);
        innerInset = dpToPx(14);


        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStrokeWidth(dpToPx(2));
        arcPaint.setColor(getResources().getColor(R.color.edit_color));
        arcPaint.setStyle(Paint.Style.STROKE);
        // Alpha is applied after setColor, which would otherwise overwrite it.
        arcPaint.setAlpha(50);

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


        iconPaint = new Paint();
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setAntiAlias(true);

        // The icon is loaded once here rather than in onDraw.
        iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.progress_icon);
        position = new float[2];
        tangent = new float[2];
        iconMatrix = new Matrix();
    }


    public int dpToPx(int dp) {
        // Rounds to the nearest pixel; for example 4dp at density 3 gives 12.5, truncated to 12.
        return (int) ((dp * getResources().getDisplayMetrics().density) + 0.5f);
    }

    public String getCurrentTime(){
        SimpleDateFormat s=new SimpleDateFormat("yyyy:MM:dd");
        Date date=new Date();
        String time=s.format(date);
        return time;
    }

    /**
     * 测量视图的尺寸,通过其父布局给其限定的尺寸和模式计算出View实际的尺寸
     *
     * @param measureSpec 父布局给予的参考大小
     * @param defaultSize 默认尺寸
     * @return int
     */
    public int measureDimension(int measureSpec, int defaultSize) {
        // 计算出的View的尺寸大小
        int result;
        // 获取View的测量的规格大小
        int specSize = MeasureSpec.getSize(measureSpec);
        // 获取父布局给Spec的模式
        int specMode = MeasureSpec.getMode(measureSpec);
        // AT_MOST caps the default at the parent's limit, EXACTLY takes the parent's size, and any
        // other mode uses the default.
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                /*
                 * 取传进来的尺寸大小与默认尺寸中较小的那个值
                 */
                result = Math.min(specSize, defaultSize);
                break;
            case MeasureSpec.EXACTLY:
                /*
                 * 精确模式下使用父布局给定的尺寸
                 */
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                /*
                 * 未限定尺寸时使用默认尺寸
                 */
                result = defaultSize;
                break;
        }
        return result;
    }

    public void startAnimation() {
        Interpolator accDecInterpolator = new AccelerateDecelerateInterpolator();
        // Begins at the arc's current angle, so repeated calls do not jump back to zero.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(sweepAngle, targetSweep);
        valueAnimator.setInterpolator(accDecInterpolator);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        valueAnimator.start();


        // Linear timing for the number while the arc eases; the equal 1500 ms durations make both
        // finish together.
        ValueAnimator animator = ValueAnimator.ofFloat(this.displayScore, this.maxScore);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        // Locale.US symbols give a '.' separator that Float.parseFloat accepts; a value of 88.25
        // formats with DecimalFormat's half-even rounding to "88.2".
        DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = Float.parseFloat(df.format(valueAnimator.getAnimatedValue()));
                displayScore = animatedValue;
                postInvalidate();
            }
        });
        animator.start();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn back to front: background arc, text, then the progress and icon on top.
        drawArcBackground(canvas);
        drawScoreText(canvas);
        drawProgressIndicator(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //根据测量模式计算view的宽高
        int width = measureDimension(widthMeasureSpec, defaultSize);
        // One default for both axes keeps an unconstrained gauge square.
        int height = measureDimension(heightMeasureSpec, defaultSize);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // Half the width, also used for vertical text placement in drawScoreText.
        this.centerX = w / 2;

        // Fills the view minus padding; unequal width and height make the half-ring elliptical.
        this.arcRect = new RectF(
                ARC_PADDING,
                ARC_PADDING,
                viewWidth - ARC_PADDING,
                this.viewHeight - ARC_PADDING
        );
        this.innerRect = new RectF(
                ARC_PADDING + innerInset,
                ARC_PADDING + innerInset,
                viewWidth - ARC_PADDING - innerInset,
                viewHeight - ARC_PADDING - innerInset
        );

        // Matches arcRect so the progress path overlays the background ring.
        this.progressRect = new RectF(
                ARC_PADDING,
                ARC_PADDING,
                viewWidth - ARC_PADDING,
                viewHeight - ARC_PADDING
        );

    }

    public void setSesameValues(float socre, float total) {
        // Converts the score to an angle: 45 of 90 gives 90°; a total of 0 yields a non-finite
        // angle.
        this.targetSweep = socre / total * 180;
        this.maxScore = socre;
        // Restarts both animators from what is currently displayed.
        this.startAnimation();
    }
}
