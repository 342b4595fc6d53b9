/*
 * Draws a square 3x3 lottery board: eight prize cells run clockwise around a centre cell whose
 * label changes while a spin is running. onDraw places each prize from PRIZES[i] at CELLS[i] and
 * highlights the one at index current. When the view is clickable and idle, a tap calls start,
 * whose ValueAnimator moves current around the ring, slows down, and stops on a target picked at
 * random. At the end the view makes itself unclickable and passes the prize to the listener,
 * unless the animation was cancelled.
 */
package com.dallaza.xiangread.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.dallaza.xiangread.R;

import java.util.Random;

/**
 * 九宫格抽奖盘：外圈 8 个奖品格按顺时针排列，中间是“抽奖”格。
 * 可点击（setClickable(true)）时点一下开始：高亮一格格转几圈后停在随机选中的格子上，
 * 然后回调 OnLuckAnimationEndListener，并把盘子设回不可点击（一次机会只转一次）。
 */
public class LuckyView extends View {
    /**
     * PRIZES is indexed the same way as CELLS, and its length of 8 is the modulus for every
     * position around the ring.
     */
    private static final String[] PRIZES = {"10金币", "20金币", "谢谢参与", "50金币", "5金币", "100金币", "谢谢参与", "30金币"};
    /** 第 i 个奖品格在 3x3 里的 (行, 列)，从左上角开始顺时针。 */
    private static final int[][] CELLS = {{0, 0}, {0, 1}, {0, 2}, {1, 2}, {2, 2}, {2, 1}, {2, 0}, {1, 0}};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Random random = new Random();
    private final Drawable cellOn;
    private final Drawable cellOff;
    /**
     * -1 means no cell is highlighted yet; start then counts from cell 0.
     */
    private int current = -1;
    /**
     * A new animator is created for each spin, and isRunning checks only the latest one.
     */
    private ValueAnimator animator;
    private OnLuckAnimationEndListener luckAnimationEndListener;

    public LuckyView(Context context) {
        this(context, null);
    }

    public LuckyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(14 * sp);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        cellOn = ContextCompat.getDrawable(context, R.drawable.lucky_kai);
        cellOff = ContextCompat.getDrawable(context, R.drawable.lucky_mo);
    }

    public void setLuckAnimationEndListener(OnLuckAnimationEndListener listener) {
        this.luckAnimationEndListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The side of the square is the smaller of the two measured sizes.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // For a 400 px board, gap = 10 and cell = (400 - 40) / 3 = 120, so the three cells and
        // four gaps fill the width exactly.
        float gap = size / 40;
        float cell = (size - gap * 4) / 3;
        rect.set(0, 0, size, size);
        canvas.drawRoundRect(rect, gap * 2, gap * 2, bgPaint);
        for (int i = 0; i < CELLS.length; i++) {
            boolean on = i == current;
            drawCell(canvas, CELLS[i][0], CELLS[i][1], gap, cell, on ? cellOn : cellOff, PRIZES[i], on);
        }
        drawCell(canvas, 1, 1, gap, cell, cellOn, isRunning() ? "抽奖中" : "抽奖", true);
    }

    private void drawCell(Canvas canvas, int row, int col, float gap, float cell, Drawable bg, String text, boolean on) {
        // Column 2 of a 400 px board gives left = 10 + 2 * 130 = 270 and right = 390, which leaves
        // a 10 px gap at the edge.
        int left = (int) (gap + col * (cell + gap));
        int top = (int) (gap + row * (cell + gap));
        if (bg != null) {
            bg.setBounds(left, top, (int) (left + cell), (int) (top + cell));
            bg.draw(canvas);
        }
        textPaint.setColor(on ? Color.WHITE : Color.parseColor("#333333"));
        textPaint.setFakeBoldText(on);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting the baseline by half of (ascent + descent) centres the text vertically in the
        // cell.
        canvas.drawText(text, left + cell / 2, top + cell / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false drops the whole gesture, so taps do nothing while the view is
        // unclickable or a spin is running.
        if (!isClickable() || isRunning()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            start();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    /** 转 3 圈多，停在随机选中的格子上。 */
    private void start() {
        // The winning cell is fixed before the animation starts; the animation only shows it.
        final int target = random.nextInt(PRIZES.length);
        int from = current < 0 ? 0 : current;
        // From cell 6 to target 2: 24 + (2 - 6 + 8) % 8 = 28 steps. The animation runs from 6 to
        // 34, and 34 % 8 = 2. Adding the length before % keeps the remainder from going negative.
        int steps = 3 * PRIZES.length + (target - from + PRIZES.length) % PRIZES.length;
        animator = ValueAnimator.ofInt(from, from + steps);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator(2f));
        animator.addUpdateListener(a -> {
            int pos = (int) a.getAnimatedValue() % PRIZES.length;
            // The view is redrawn only when the highlighted cell changes, not on every animation
            // frame.
            if (pos != current) {
                current = pos;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator.cancel calls onAnimationCancel and then onAnimationEnd, so this flag
            // tells a cancelled spin apart in the end callback.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                current = target;
                // Each spin uses up one chance; the caller has to call setClickable(true) again to
                // allow another.
                setClickable(false);
                invalidate();
                if (!cancelled && luckAnimationEndListener != null) {
                    luckAnimationEndListener.onLuckAnimationEnd(target, PRIZES[target]);
                }
            }
        });
        animator.start();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Cancelling on detach still snaps current to the target, but the listener is not
            // called.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public interface OnLuckAnimationEndListener {
        void onLuckAnimationEnd(int pos, String msg);
    }
}
