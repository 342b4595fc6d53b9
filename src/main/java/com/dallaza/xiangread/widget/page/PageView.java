/*
 * Shows the page loader's current page and turns pages when the user taps or swipes, animating the
 * change. onTouchEvent sorts each finished gesture into a center tap, a side tap or a swipe. It
 * tells the TouchListener, then calls turnPage, which asks the PageLoader to move and, unless the
 * mode is none or the view has no width, runs a ValueAnimator from 0 to 1. onDraw reads the shared
 * animation state (old page, direction, progress) to place both pages for the current mode. Touch
 * and drawing do nothing until getPageLoader has created the loader.
 */
package com.dallaza.xiangread.widget.page;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.model.local.ReadSettingManager;

/**
 * 阅读页视图：画 {@link PageLoader} 的当前页，处理点击和滑动翻页。
 *
 * <p>点击：中间区域呼出菜单，左半边上一页，右半边下一页；横向滑动：左滑下一页，右滑上一页。
 * 翻页效果按 ReadSettingManager 的翻页模式：覆盖、平移、上下滚动，或无动画。
 */
public class PageView extends View {

    /**
     * Length of each page-turn animation in milliseconds, as passed to ValueAnimator.setDuration.
     */
    private static final long ANIM_DURATION = 250;

    private PageLoader mPageLoader;
    private TouchListener mTouchListener;

    /**
     * System touch slop in pixels, scaled for the display; a finger must travel farther than this
     * on either axis before the gesture counts as a swipe.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean isMove;
    /**
     * Set on each ACTION_DOWN by TouchListener.onTouch; when false, the rest of that gesture
     * neither turns a page nor reports a cancel.
     */
    private boolean mCanTouch = true;

    // 翻页动画：旧页、方向（1 下一页，-1 上一页）、进度 0..1
    private ValueAnimator mAnimator;
    private TxtPage mFromPage;
    private int mAnimDir;
    /**
     * Value 1 means no animation is showing, so onDraw paints only the current page.
     */
    private float mAnimProgress = 1f;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** 这本书的页面加载器（每个视图一个）。 */
    public PageLoader getPageLoader(CollBookBean collBook) {
        // Only the first call creates the loader; later calls return it and ignore their collBook
        // argument.
        if (mPageLoader == null) {
            mPageLoader = new PageLoader(this, collBook);
            // Before layout the view has zero size, so preparing the display is left to
            // onSizeChanged.
            if (getWidth() > 0 && getHeight() > 0) {
                mPageLoader.prepareDisplay(getWidth(), getHeight());
            }
        }
        return mPageLoader;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageLoader == null) {
            return;
        }
        TxtPage cur = mPageLoader.mCurPage;
        // Also covers mode none, where turnPage never sets mFromPage.
        if (mAnimProgress >= 1f || mFromPage == null) {
            mPageLoader.drawPage(canvas, cur);
            return;
        }
        float p = mAnimProgress;
        int w = getWidth();
        int h = getHeight();
        switch (mPageLoader.getPageMode()) {
            case ReadSettingManager.PAGE_MODE_SLIDE:
                // Example: next page, width 1080, progress 0.5 puts the old page at x -540 and the
                // new one at 540, so both move left together until the new one reaches 0.
                drawAt(canvas, mFromPage, -mAnimDir * p * w, 0);
                drawAt(canvas, cur, mAnimDir * (1 - p) * w, 0);
                break;
            case ReadSettingManager.PAGE_MODE_SCROLL:
                drawAt(canvas, mFromPage, 0, -mAnimDir * p * h);
                drawAt(canvas, cur, 0, mAnimDir * (1 - p) * h);
                break;
            default:
                // 覆盖：新页从一侧盖到旧页上
                drawAt(canvas, mFromPage, 0, 0);
                // For next the new page starts at x = w and slides left over the old one; for
                // previous it starts at -w and slides right.
                drawAt(canvas, cur, mAnimDir * (1 - p) * w, 0);
                break;
        }
    }

    private void drawAt(Canvas canvas, TxtPage page, float dx, float dy) {
        canvas.save();
        canvas.translate(dx, dy);
        // Clipping after the translation limits each page to its own shifted w×h box; restore then
        // undoes both the clip and the shift for the next page.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        mPageLoader.drawPage(canvas, page);
        canvas.restore();
    }

    /** 重画当前页（加载器的内容变了）。 */
    void drawCurPage() {
        invalidate();
    }

    /** 翻一页，按翻页模式播放动画；没有可翻的页返回 false。 */
    boolean turnPage(boolean next) {
        if (mPageLoader == null) {
            return false;
        }
        // Ending any running animation first makes the page being left the one actually on screen.
        finishAnim();
        TxtPage from = mPageLoader.mCurPage;
        boolean turned = next ? mPageLoader.next() : mPageLoader.prev();
        if (!turned) {
            return false;
        }
        // An unmeasured view or mode none just switches pages without animating.
        if (mPageLoader.getPageMode() != ReadSettingManager.PAGE_MODE_NONE && getWidth() > 0) {
            mFromPage = from;
            mAnimDir = next ? 1 : -1;
            mAnimProgress = 0f;
            mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(ANIM_DURATION);
            mAnimator.addUpdateListener(a -> {
                mAnimProgress = (float) a.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        }
        invalidate();
        return true;
    }

    private void finishAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mAnimProgress = 1f;
        mFromPage = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPageLoader == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                isMove = false;
                // 返回 false（比如这次点击只是关闭菜单）时这一串触摸不翻页
                mCanTouch = mTouchListener == null || mTouchListener.onTouch();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once movement passes the slop on either axis the gesture stays a swipe, even if
                // the finger comes back.
                if (!isMove && (Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop)) {
                    isMove = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mCanTouch) {
                    return true;
                }
                boolean next;
                if (!isMove) {
                    int w = getWidth();
                    int h = getHeight();
                    // Center zone is the middle third of the width and middle half of the height;
                    // e.g. 1080×1920 gives x between 360 and 720 and y between 480 and 1440.
                    if (x > w / 3f && x < w * 2 / 3f && y > h / 4f && y < h * 3 / 4f) {
                        if (mTouchListener != null) {
                            mTouchListener.center();
                        }
                        return true;
                    }
                    // Outside the center, a tap on the right half (x at or past w/2) goes forward.
                    next = x >= w / 2f;
                } else {
                    float dx = x - mDownX;
                    float dy = y - mDownY;
                    // Vertical swipes count only in scroll mode when dy outweighs dx; then swiping
                    // up (dy < 0) goes forward, otherwise swiping left (dx < 0) does.
                    boolean vertical = mPageLoader.getPageMode() == ReadSettingManager.PAGE_MODE_SCROLL
                            && Math.abs(dy) > Math.abs(dx);
                    next = vertical ? dy < 0 : dx < 0;
                }
                // The listener hears the direction before the turn is tried; if the loader has no
                // page that way, cancel follows.
                if (mTouchListener != null) {
                    if (next) {
                        mTouchListener.nextPage();
                    } else {
                        mTouchListener.prePage();
                    }
                }
                if (!turnPage(next) && mTouchListener != null) {
                    mTouchListener.cancel();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mTouchListener != null && mCanTouch) {
                    mTouchListener.cancel();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator so its update listener no longer invalidates a detached view.
        finishAnim();
    }

    public interface TouchListener {
        /** 按下时调用；返回 false 则这次触摸不翻页。 */
        boolean onTouch();

        /** 点了中间区域。 */
        void center();

        void prePage();

        void nextPage();

        /** 翻页取消（没有上一页或下一页）。 */
        void cancel();
    }
}
