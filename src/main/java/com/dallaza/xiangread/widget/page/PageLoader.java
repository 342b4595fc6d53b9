/*
 * Lays out, pages and draws a network book's chapters for the reader view. Chapter text is read
 * from the repository's disk cache under a name taken from the link (or the title). It is cut into
 * pages using the current text size, spacing and view size. Chapters that are not cached yet are
 * passed to the listener, which calls openChapter again once they arrive. Navigation sets
 * mChapterPos and mPendingPagePos; openChapter turns them into mCurPageList and mCurPage. When the
 * "dirseq" preference is 1 the list has been reversed in place, so "next" moves to index - 1,
 * while saved records always use ascending indices.
 */
package com.dallaza.xiangread.widget.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.bean.BookChapterBean;
import com.dallaza.xiangread.model.bean.BookRecordBean;
import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.model.local.BookRepository;
import com.dallaza.xiangread.model.local.ReadSettingManager;
import com.dallaza.xiangread.utils.ScreenUtils;
import com.dallaza.xiangread.utils.SharedPreUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 阅读页的排版和翻页引擎（网络书籍）。
 *
 * <p>目录来自 {@link CollBookBean#getBookChapters()}（{@link #refreshChapterList()}），每章正文按章节链接
 * 缓存在磁盘上（{@link BookRepository#getChapterInfo}）；缓存里没有的章节通过
 * {@link OnPageChangeListener#requestChapters(List)} 交给界面去请求，请求完成后界面调用 {@link #openChapter()}。
 * 正文按当前字号、行距和视图大小分页。
 *
 * <p>目录顺序：界面在“倒序”时把 {@code onCategoryFinish} 收到的同一个列表原地反转，并写 SharedPreUtils
 * {@code dirseq = 1}。这时下一章是列表里的前一项，保存的章节位置仍按正序计算。
 */
public class PageLoader {

    // 页面状态
    public static final int STATUS_LOADING = 1;         // 正在加载正文
    public static final int STATUS_FINISH = 2;          // 排版完成
    public static final int STATUS_ERROR = 3;           // 加载失败
    public static final int STATUS_EMPTY = 4;           // 正文为空
    public static final int STATUS_CATEGORY_EMPTY = 5;  // 目录为空

    // 背景样式：{文字颜色, 背景颜色}，下标即 ReadSettingManager 的 page style
    public static final int[][] PAGE_STYLES = {
            {0xFF2C2C2C, 0xFFF5F1E8},
            {0xFF2F332D, 0xFFE6DBBF},
            {0xFF383429, 0xFFCCE8CF},
            {0xFF2D3744, 0xFFD6E4EE},
            {0xFF4A3A35, 0xFFF2D9D3},
    };
    /**
     * Night mode ignores the page style and uses this pair, in the same {text, background} order
     * as PAGE_STYLES.
     */
    private static final int[] NIGHT_STYLE = {0xFF7A7A7A, 0xFF1A1A1A};

    /**
     * Two ideographic spaces, put in front of every paragraph as its first-line indent.
     */
    private static final String INDENT = "\u3000\u3000";
    /**
     * Both margins are in dp and are converted to px once in the constructor.
     */
    private static final int DEFAULT_MARGIN_WIDTH = 15;
    private static final int DEFAULT_MARGIN_HEIGHT = 28;
    /**
     * In sp; used for the header, the footer and the clock.
     */
    private static final int DEFAULT_TIP_SIZE = 12;
    /**
     * Asks for the final page of a chapter. openChapter clamps it to the real last index once the
     * page count is known.
     */
    private static final int LAST_PAGE = Integer.MAX_VALUE;

    private final Context mContext;
    private PageView mPageView;
    private final CollBookBean mCollBook;
    private OnPageChangeListener mPageChangeListener;

    // 目录
    private List<TxtChapter> mChapterList = new ArrayList<>();
    /**
     * False until refreshChapterList runs. Until then, navigation calls either do nothing or only
     * store the position.
     */
    private boolean isChapterListPrepare;
    /**
     * Index in mChapterList in its current display order, which is descending when the list has
     * been reversed.
     */
    private int mChapterPos;
    // 打开章节时要跳到的页
    private int mPendingPagePos;
    // 当前章节的页
    private List<TxtPage> mCurPageList;
    private TxtChapter mCurChapter;
    /**
     * Never set to null. Pages with no lines stand in while a chapter is loading, empty or
     * missing.
     */
    public TxtPage mCurPage;
    private int mStatus = STATUS_LOADING;
    // 打开这本书时保存过的书签，第一次排版时恢复页码
    private BookRecordBean mRecord;
    /**
     * Set by closeBook. After that openChapter returns at once, so chapter text that arrives late
     * cannot reopen a closed book.
     */
    private boolean isClose;
    // 上次 onDrawOver 报告的位置
    private int mDrawnChapter = -1;
    /**
     * Starts at -1 together with mDrawnChapter, so the first drawn page is always reported.
     * Redrawing the same page does not call onDrawOver again.
     */
    private int mDrawnPage = -1;

    // 画笔和设置
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBatteryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBgColor;
    private int mTextColor;
    private int mTextSize;
    private int mTitleSize;
    /**
     * Line, paragraph and title spacing are all derived from the text size in applyTextSize.
     */
    private int mLineSpace;
    private int mParaSpace;
    private int mTitleSpace;
    private int mPageMode;
    private int mPageStyle;
    private boolean isNightMode;

    // 尺寸
    private int mDisplayWidth;
    private int mDisplayHeight;
    private final int mMarginWidth;
    private final int mMarginHeight;
    /**
     * The text area inside the margins. breakRows wraps lines to mVisibleWidth, and layoutPages
     * fills each page up to mVisibleHeight.
     */
    private int mVisibleWidth;
    private int mVisibleHeight;

    // 页脚
    private int mBatteryLevel = 100;
    /**
     * Changes only in updateTime, so the footer shows the time of the last call.
     */
    private String mTime = "";

    PageLoader(PageView pageView, CollBookBean collBook) {
        mPageView = pageView;
        mContext = pageView.getContext();
        mCollBook = collBook;
        mMarginWidth = ScreenUtils.dpToPx(DEFAULT_MARGIN_WIDTH);
        mMarginHeight = ScreenUtils.dpToPx(DEFAULT_MARGIN_HEIGHT);

        ReadSettingManager setting = ReadSettingManager.getInstance();
        mPageMode = setting.getPageMode();
        mPageStyle = setting.getPageStyle();
        isNightMode = setting.isNightMode();
        mTipPaint.setTextSize(ScreenUtils.spToPx(DEFAULT_TIP_SIZE));
        mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        applyTextSize(setting.getTextSize());
        applyColors();
        updateTime();
        // A page with no lines, so drawPage can show the loading state before any chapter has been
        // laid out.
        mCurPage = placeholderPage(null);

        // The record's chapter index is ascending and is used as mChapterPos directly. That
        // matches because refreshChapterList resets dirseq to 0, which puts the list in ascending
        // order.
        mRecord = BookRepository.getInstance().getBookRecord(collBook.get_id());
        if (mRecord != null) {
            mChapterPos = mRecord.getChapter();
        }
    }

    /* ------------------------------------------------------------------ 目录和章节 */

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public CollBookBean getCollBook() {
        return mCollBook;
    }

    /**
     * 把书里的 {@link BookChapterBean} 目录转成 {@link TxtChapter}，通知界面目录已就绪（传出的是
     * 引擎自己用的那个列表），再打开当前章节。
     */
    public void refreshChapterList() {
        List<BookChapterBean> beans = mCollBook.getBookChapters();
        List<TxtChapter> chapters = new ArrayList<>(beans.size());
        for (BookChapterBean bean : beans) {
            TxtChapter chapter = new TxtChapter();
            // A chapter without its own book id takes the book's id.
            chapter.bookId = bean.getBookId() != null ? bean.getBookId() : mCollBook.get_id();
            chapter.link = bean.getLink();
            chapter.title = bean.getTitle();
            chapters.add(chapter);
        }
        // 新目录总是正序
        SharedPreUtils.getInstance().putInt("dirseq", 0);
        mChapterList = chapters;
        isChapterListPrepare = true;
        if (mPageChangeListener != null) {
            // The listener gets the engine's own list object. An in-place reversal by the listener
            // therefore changes the order used here too, which is why readingStep checks dirseq.
            mPageChangeListener.onCategoryFinish(mChapterList);
        }
        // With no chapters, the status becomes "catalogue empty" and nothing is opened.
        if (mChapterList.isEmpty()) {
            mStatus = STATUS_CATEGORY_EMPTY;
            mCurPage = placeholderPage(null);
            mPageView.drawCurPage();
            return;
        }
        // Clamps an earlier or saved position to the new list; position 120 in an 80-chapter list
        // becomes 79.
        mChapterPos = Math.max(0, Math.min(mChapterPos, mChapterList.size() - 1));
        // When a laid-out chapter is refreshed, the reader stays on the same page index.
        if (mStatus == STATUS_FINISH && mCurPage != null) {
            // 目录刷新：留在原来那一页
            mPendingPagePos = mCurPage.position;
        }
        // 打开的正是书签那一章时回到书签那一页
        if (mRecord != null && mRecord.getChapter() == mChapterPos) {
            // Set after the rule above, so a bookmark for this chapter wins over the page
            // currently shown.
            mPendingPagePos = mRecord.getPagePos();
        }
        // The record is used only once. Later refreshes keep the current page instead.
        mRecord = null;
        mCurChapter = null;
        openChapter();
    }

    /** 跳到目录（当前显示顺序）里的一章。目录还没到时只记下位置，目录到了再打开。 */
    public void skipToChapter(int pos) {
        // Stored even before the catalogue exists, so refreshChapterList can clamp and open it
        // later. The page starts at 0 unless that chapter matches the bookmark.
        mChapterPos = pos;
        mPendingPagePos = 0;
        if (!isChapterListPrepare || mChapterList.isEmpty()) {
            return;
        }
        mChapterPos = Math.max(0, Math.min(pos, mChapterList.size() - 1));
        mCurChapter = null;
        openChapter();
    }

    public int getChapterPos() {
        return mChapterPos;
    }

    /** 只改变当前章节在目录中的下标，不加载（界面反转目录时用）。 */
    public void setChapterPos(int pos) {
        // Nothing is reopened here. The caller must pass the index the same chapter has in the new
        // order; after reversing n chapters, pos becomes n - 1 - pos.
        mChapterPos = pos;
    }

    /** 章节缓存：确保 pos 这一章已排版，并请求它和前后章节里还没缓存的正文。 */
    public void dealLoadPageList(int chapterPos) {
        if (!isChapterListPrepare || mChapterList.isEmpty()) {
            return;
        }
        mChapterPos = Math.max(0, Math.min(chapterPos, mChapterList.size() - 1));
        // Reopens when a different chapter is chosen or the current one is not laid out yet.
        // Staying on a finished chapter keeps its page and only fetches missing neighbours.
        if (mCurChapter != mChapterList.get(mChapterPos) || mStatus != STATUS_FINISH) {
            if (mCurChapter != mChapterList.get(mChapterPos)) {
                // A different chapter starts at its first page, while a retry of the same chapter
                // keeps any pending page.
                mPendingPagePos = 0;
            }
            openChapter();
        } else {
            requestUncached();
            mPageView.drawCurPage();
        }
    }

    /** 打开当前章节：正文已缓存就排版显示，否则显示“加载中”并请求正文。 */
    public void openChapter() {
        // Does nothing after closeBook, before the catalogue is ready, or when the catalogue is
        // empty.
        if (isClose || !isChapterListPrepare || mChapterList.isEmpty()) {
            return;
        }
        TxtChapter chapter = mChapterList.get(mChapterPos);
        // A null result means the chapter is not cached yet.
        String content = BookRepository.getInstance()
                .getChapterInfo(mCollBook.get_id(), chapterFileName(chapter.link, chapter.title));
        // Set before the content check, so dealLoadPageList treats this chapter as current even
        // while its text is still loading.
        mCurChapter = chapter;
        if (content == null) {
            mStatus = STATUS_LOADING;
            mCurPageList = null;
            mCurPage = placeholderPage(chapter.title);
            // Reports 0 pages while loading and asks the listener for the text. A later
            // openChapter call lays it out.
            notifyChapterOpened(0);
            requestUncached();
            mPageView.drawCurPage();
            return;
        }
        // Without a size there is nothing to wrap to. The text stays cached, and prepareDisplay
        // reopens the chapter through relayout.
        if (mDisplayWidth == 0) {
            // 视图还没有大小：等 prepareDisplay 再排版
            mStatus = STATUS_LOADING;
            mCurPageList = null;
            mCurPage = placeholderPage(chapter.title);
            return;
        }
        mCurPageList = layoutPages(chapter, content);
        int pagePos;
        // Content that is only whitespace gives no pages, so the status becomes "empty".
        if (mCurPageList.isEmpty()) {
            mStatus = STATUS_EMPTY;
            mCurPage = placeholderPage(chapter.title);
            pagePos = 0;
        } else {
            mStatus = STATUS_FINISH;
            // Clamps the requested page: LAST_PAGE on a 12-page chapter gives 11, and a bookmark
            // at page 30 gives 19 once a larger font leaves 20 pages.
            pagePos = Math.max(0, Math.min(mPendingPagePos, mCurPageList.size() - 1));
            mCurPage = mCurPageList.get(pagePos);
        }
        // Cleared so the next opening starts at page 0 unless a caller sets it again.
        mPendingPagePos = 0;
        notifyChapterOpened(mCurPageList.size());
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pagePos);
        }
        requestUncached();
        mPageView.drawCurPage();
    }

    /** 当前章节加载失败。 */
    public void chapterError() {
        // Only the status and the page list change. drawPage then shows the error tip in place of
        // the current page.
        mStatus = STATUS_ERROR;
        mCurPageList = null;
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageCountChange(0);
        }
        mPageView.drawCurPage();
    }

    /** 1 加载中，2 完成，3 失败，4 空章节，5 空目录。 */
    public int getPageStatus() {
        return mStatus;
    }

    public boolean skipPreChapter() {
        return moveChapter(-readingStep(), 0);
    }

    public boolean skipNextChapter() {
        return moveChapter(readingStep(), 0);
    }

    // 按阅读顺序移动 step 章；到头返回 false
    private boolean moveChapter(int step, int pagePos) {
        if (!isChapterListPrepare) {
            return false;
        }
        // The step is in list indices and is already signed for the reading direction. Going past
        // either end returns false without changing anything.
        int target = mChapterPos + step;
        if (target < 0 || target >= mChapterList.size()) {
            return false;
        }
        mChapterPos = target;
        // 0 when moving forward; LAST_PAGE when prev() goes back, so the earlier chapter opens at
        // its end.
        mPendingPagePos = pagePos;
        openChapter();
        return true;
    }

    // 正序时下一章是下标 +1；倒序（dirseq == 1）时列表已被反转，下一章是下标 -1
    private int readingStep() {
        return isReversed() ? -1 : 1;
    }

    private boolean isReversed() {
        // Read from the preferences on every call, so a reversal by the UI takes effect at once.
        return SharedPreUtils.getInstance().getInt("dirseq", 0) == 1;
    }

    // 当前位置按正序计的章节下标
    private int ascendingChapterPos() {
        if (!isChapterListPrepare || !isReversed()) {
            return mChapterPos;
        }
        // Mirrors the index when reversed: with 100 chapters, display index 3 is ascending index
        // 96.
        return mChapterList.size() - 1 - mChapterPos;
    }

    // 请求当前章（放在第一个）和前后章节中还没缓存的正文
    private void requestUncached() {
        if (mPageChangeListener == null || mChapterList.isEmpty()) {
            return;
        }
        int step = readingStep();
        // The current chapter, the next two in reading order, then the previous one. Ascending at
        // 5 this is 5, 6, 7, 4; reversed at 5 it is 5, 4, 3, 6.
        int[] order = {mChapterPos, mChapterPos + step, mChapterPos + 2 * step, mChapterPos - step};
        List<TxtChapter> request = new ArrayList<>();
        BookRepository repository = BookRepository.getInstance();
        for (int pos : order) {
            // Indices past either end are skipped, so the first and last chapters request fewer
            // neighbours.
            if (pos < 0 || pos >= mChapterList.size()) {
                continue;
            }
            TxtChapter chapter = mChapterList.get(pos);
            // Only chapters with no cache file are requested. The cache name matches the one
            // openChapter reads, so a chapter is requested until that exact file exists.
            if (!request.contains(chapter) && !repository.isChapterCached(mCollBook.get_id(),
                    chapterFileName(chapter.link, chapter.title))) {
                request.add(chapter);
            }
        }
        if (!request.isEmpty()) {
            // No call at all when everything is already cached.
            mPageChangeListener.requestChapters(request);
        }
    }

    private void notifyChapterOpened(int pageCount) {
        if (mPageChangeListener == null) {
            return;
        }
        TxtChapter chapter = mChapterList.get(mChapterPos);
        // Reports the first page as 0 and the last as pageCount - 1, floored at 0, so a loading
        // chapter reports 0 to 0. The fourth value is the ascending index.
        mPageChangeListener.onChapterChange(mChapterPos, chapter.title, mCurPage.position,
                ascendingChapterPos(), 0, Math.max(0, pageCount - 1));
        mPageChangeListener.onPageCountChange(pageCount);
    }

    /** 章节正文在缓存里的文件名：有链接用链接，否则用标题。 */
    public static String chapterFileName(String link, String title) {
        return TextUtils.isEmpty(link) ? title : link;
    }

    /* ------------------------------------------------------------------ 翻页 */

    public int getPagePos() {
        return mCurPage == null ? 0 : mCurPage.position;
    }

    public void skipToPage(int pos) {
        // Works only on a finished layout and clamps the target; page 50 in a 20-page chapter goes
        // to 19.
        if (mStatus != STATUS_FINISH || mCurPageList == null || mCurPageList.isEmpty()) {
            return;
        }
        pos = Math.max(0, Math.min(pos, mCurPageList.size() - 1));
        mCurPage = mCurPageList.get(pos);
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }
        mPageView.drawCurPage();
    }

    /** 下一页，在本章最后一页时翻到下一章第一页（带翻页效果）。 */
    public boolean skipToNextPage() {
        // PageView plays the turn animation and calls next() or prev() to change the page.
        return mPageView.turnPage(true);
    }

    /** 上一页，在本章第一页时翻到上一章最后一页（带翻页效果）。 */
    public boolean skipToPrePage() {
        return mPageView.turnPage(false);
    }

    // 由 PageView 调用：真正换页
    boolean next() {
        if (!isChapterListPrepare) {
            return false;
        }
        // Inside a finished chapter it moves one page. On the last page, or while loading, on
        // error or when empty, it moves a whole chapter.
        if (mStatus == STATUS_FINISH && mCurPage.position < mCurPageList.size() - 1) {
            return changePage(mCurPage.position + 1);
        }
        return moveChapter(readingStep(), 0);
    }

    boolean prev() {
        if (!isChapterListPrepare) {
            return false;
        }
        if (mStatus == STATUS_FINISH && mCurPage.position > 0) {
            return changePage(mCurPage.position - 1);
        }
        // Opens the previous chapter at its last page once that chapter is laid out.
        return moveChapter(-readingStep(), LAST_PAGE);
    }

    private boolean changePage(int pos) {
        // There is no drawCurPage here, unlike skipToPage; the caller draws the result.
        mCurPage = mCurPageList.get(pos);
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }
        return true;
    }

    /* ------------------------------------------------------------------ 设置 */

    /** 字号（px），立即重新排版。 */
    public void setTextSize(int textSize) {
        // Saved first, then applied to the paints. relayout keeps the page index, not the text
        // position, so page 5 stays page 5 even though its text changes.
        ReadSettingManager.getInstance().setTextSize(textSize);
        applyTextSize(textSize);
        relayout();
    }

    public void setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        ReadSettingManager.getInstance().setPageStyle(pageStyle);
        applyColors();
        // Only colors change, so no relayout is needed.
        mPageView.drawCurPage();
    }

    public void setPageMode(int pageMode) {
        // Only stored here; PageView reads it through getPageMode.
        mPageMode = pageMode;
        ReadSettingManager.getInstance().setPageMode(pageMode);
    }

    int getPageMode() {
        return mPageMode;
    }

    public void setNightMode(boolean nightMode) {
        isNightMode = nightMode;
        ReadSettingManager.getInstance().setNightMode(nightMode);
        applyColors();
        mPageView.drawCurPage();
    }

    public void updateBattery(int level) {
        mBatteryLevel = level;
        mPageView.drawCurPage();
    }

    public void updateTime() {
        mTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        if (mPageView != null) {
            mPageView.drawCurPage();
        }
    }

    private void applyTextSize(int textSize) {
        mTextSize = textSize;
        // The title is 4 sp larger. For a 48 px text size, line spacing is 24, paragraph spacing
        // 48, and title spacing equals the title size.
        mTitleSize = textSize + ScreenUtils.spToPx(4);
        mLineSpace = textSize / 2;
        mParaSpace = textSize;
        mTitleSpace = mTitleSize;
        mTextPaint.setTextSize(mTextSize);
        mTitlePaint.setTextSize(mTitleSize);
    }

    private void applyColors() {
        int[] style = isNightMode ? NIGHT_STYLE
                : PAGE_STYLES[Math.max(0, Math.min(mPageStyle, PAGE_STYLES.length - 1))];
        mTextColor = style[0];
        mBgColor = style[1];
        mTextPaint.setColor(mTextColor);
        mTitlePaint.setColor(mTextColor);
        // The header, footer and battery use the text color at alpha 0x99.
        int tip = Color.argb(0x99, Color.red(mTextColor), Color.green(mTextColor), Color.blue(mTextColor));
        mTipPaint.setColor(tip);
        mBatteryPaint.setColor(tip);
    }

    // 视图大小或字号变了：保留页码重新排版当前章
    private void relayout() {
        // A failed chapter is not laid out again, so its error tip stays. Without a current
        // chapter the view is only redrawn.
        if (isChapterListPrepare && mCurChapter != null && mStatus != STATUS_ERROR) {
            if (mStatus == STATUS_FINISH) {
                // Only a finished layout has a page worth keeping.
                mPendingPagePos = getPagePos();
            }
            openChapter();
        } else {
            mPageView.drawCurPage();
        }
    }

    void prepareDisplay(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
        // For example, 1080 px wide with 15 dp margins at density 3 leaves 1080 - 90 = 990. The
        // minimum of 1 keeps breakRows wrapping to a positive width.
        mVisibleWidth = Math.max(1, width - mMarginWidth * 2);
        mVisibleHeight = Math.max(1, height - mMarginHeight * 2);
        relayout();
    }

    /* ------------------------------------------------------------------ 排版 */

    private TxtPage placeholderPage(String title) {
        TxtPage page = new TxtPage();
        page.title = title;
        page.lines = new ArrayList<>();
        return page;
    }

    // 标题占前几行，每段首行缩进两格，段末行以 "\n" 结尾
    private List<TxtPage> layoutPages(TxtChapter chapter, String content) {
        List<TxtPage> pages = new ArrayList<>();
        // Blank content gives an empty list, which openChapter shows as "empty".
        if (content.trim().isEmpty()) {
            return pages;
        }
        List<String> lines = new ArrayList<>();
        float used = 0;
        int titleLines = 0;
        if (!TextUtils.isEmpty(chapter.title)) {
            List<String> rows = breakRows(chapter.title.trim(), mTitlePaint);
            for (int i = 0; i < rows.size(); i++) {
                lines.add(rows.get(i));
                titleLines++;
                // Each title row takes the title size plus half the title spacing; the last row
                // takes the full title spacing. The title appears only on the first page.
                used += mTitleSize + (i == rows.size() - 1 ? mTitleSpace : mTitleSpace / 2);
            }
        }
        for (String para : content.split("\n")) {
            // Strips leading and trailing whitespace, including ideographic spaces, so text that
            // is already indented does not get a second indent.
            para = para.replaceAll("^[\\s\u3000]+|[\\s\u3000]+$", "");
            if (para.isEmpty()) {
                continue;
            }
            List<String> rows = breakRows(INDENT + para, mTextPaint);
            for (int i = 0; i < rows.size(); i++) {
                // Breaks to a new page before a row that would pass the bottom. The non-empty
                // check puts at least one row on every page, even when a row is taller than the
                // page.
                if (used + mTextSize > mVisibleHeight && !lines.isEmpty()) {
                    pages.add(newPage(pages.size(), chapter.title, lines, titleLines));
                    lines = new ArrayList<>();
                    used = 0;
                    titleLines = 0;
                }
                boolean paraEnd = i == rows.size() - 1;
                // The "\n" marks a paragraph end, so drawLines uses paragraph spacing there; it is
                // removed before drawing.
                lines.add(paraEnd ? rows.get(i) + "\n" : rows.get(i));
                // This height rule must match drawLines step by step, or the last rows of a page
                // would draw past the margin.
                used += mTextSize + (paraEnd ? mParaSpace : mLineSpace);
            }
        }
        if (!lines.isEmpty()) {
            pages.add(newPage(pages.size(), chapter.title, lines, titleLines));
        }
        return pages;
    }

    private List<String> breakRows(String text, Paint paint) {
        List<String> rows = new ArrayList<>();
        while (!text.isEmpty()) {
            // breakText gives the number of characters that fit the width. Taking at least 1 makes
            // the loop always move forward, even for a single character wider than the page.
            int count = Math.max(1, paint.breakText(text, true, mVisibleWidth, null));
            rows.add(text.substring(0, count));
            text = text.substring(count);
        }
        return rows;
    }

    private TxtPage newPage(int position, String title, List<String> lines, int titleLines) {
        TxtPage page = new TxtPage();
        page.position = position;
        page.title = title;
        page.lines = lines;
        page.titleLines = titleLines;
        return page;
    }

    /* ------------------------------------------------------------------ 绘制 */

    /** 画一页：背景、页眉（章节名）、正文或状态提示、页脚（页码、时间、电量）。 */
    void drawPage(Canvas canvas, TxtPage page) {
        canvas.drawColor(mBgColor);
        if (page == null) {
            return;
        }
        // Only the page that is current shows the page number, the status tip and the onDrawOver
        // report. Other pages passed in draw only their lines.
        boolean current = page == mCurPage;
        float tipTop = mMarginHeight + mTipPaint.getTextSize();
        // 页眉
        String header = page.title != null ? page.title : mCollBook.getTitle();
        if (header != null) {
            // The header is cut to the characters that fit the visible width.
            int count = mTipPaint.breakText(header, true, mVisibleWidth, null);
            canvas.drawText(header, 0, count, mMarginWidth, tipTop / 2, mTipPaint);
        }
        // 页脚
        float footY = mDisplayHeight - mMarginHeight / 2f + mTipPaint.getTextSize() / 2;
        if (current && mStatus == STATUS_FINISH && mCurPageList != null) {
            // Shows the page as one-based, for example "3/12".
            canvas.drawText((page.position + 1) + "/" + mCurPageList.size(), mMarginWidth, footY, mTipPaint);
        }
        drawBattery(canvas, footY);

        // Until the chapter is finished, the current page shows a status tip instead of lines.
        if (current && mStatus != STATUS_FINISH) {
            drawStatus(canvas);
        } else {
            drawLines(canvas, page);
        }
        // Reported only when the chapter or page differs from the last report.
        if (current && mPageChangeListener != null
                && (mDrawnChapter != mChapterPos || mDrawnPage != page.position)) {
            mDrawnChapter = mChapterPos;
            mDrawnPage = page.position;
            mPageChangeListener.onDrawOver(mChapterPos, page.title, page.position);
        }
    }

    private void drawLines(Canvas canvas, TxtPage page) {
        float top = mMarginHeight;
        for (int i = 0; i < page.lines.size(); i++) {
            String line = page.lines.get(i);
            if (i < page.titleLines) {
                top += mTitleSize;
                // The baseline is drawn 0.2 of the text size above the row's bottom; body lines
                // use the same rule.
                canvas.drawText(line, mMarginWidth, top - mTitleSize * 0.2f, mTitlePaint);
                top += i == page.titleLines - 1 ? mTitleSpace : mTitleSpace / 2;
            } else {
                boolean paraEnd = line.endsWith("\n");
                top += mTextSize;
                canvas.drawText(paraEnd ? line.substring(0, line.length() - 1) : line,
                        mMarginWidth, top - mTextSize * 0.2f, mTextPaint);
                top += paraEnd ? mParaSpace : mLineSpace;
            }
        }
    }

    private void drawStatus(Canvas canvas) {
        String tip;
        switch (mStatus) {
            case STATUS_ERROR:
                tip = "本章加载失败";
                break;
            case STATUS_EMPTY:
                tip = "本章暂无内容";
                break;
            case STATUS_CATEGORY_EMPTY:
                tip = "目录为空";
                break;
            default:
                tip = isChapterListPrepare ? "正在拼命加载中..." : "正在加载目录...";
                break;
        }
        float width = mTextPaint.measureText(tip);
        // Centered horizontally, with the baseline at the vertical middle.
        canvas.drawText(tip, (mDisplayWidth - width) / 2, mDisplayHeight / 2f, mTextPaint);
    }

    private void drawBattery(Canvas canvas, float baseline) {
        int width = ScreenUtils.dpToPx(20);
        int height = ScreenUtils.dpToPx(10);
        float right = mDisplayWidth - mMarginWidth;
        float bottom = baseline;
        // A 20 x 10 dp outline with a 2 dp terminal at its right, ending at the right margin.
        RectF body = new RectF(right - width, bottom - height, right - ScreenUtils.dpToPx(2), bottom);
        mBatteryPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(body, mBatteryPaint);
        mBatteryPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(right - ScreenUtils.dpToPx(2), bottom - height * 0.7f, right, bottom - height * 0.3f, mBatteryPaint);
        // The fill is proportional to the level clamped to 0-100; at 50 it covers half the inner
        // width, which is 4 px narrower than the body.
        float inner = (body.width() - 4) * Math.max(0, Math.min(100, mBatteryLevel)) / 100f;
        canvas.drawRect(body.left + 2, body.top + 2, body.left + 2 + inner, body.bottom - 2, mBatteryPaint);
        float timeWidth = mTipPaint.measureText(mTime);
        // The clock is drawn 6 dp to the left of the battery.
        canvas.drawText(mTime, body.left - ScreenUtils.dpToPx(6) - timeWidth, baseline, mTipPaint);
    }

    /* ------------------------------------------------------------------ 进度 */

    /** 保存书签：当前章（正序下标）和页。 */
    public void saveRecord() {
        if (!isChapterListPrepare || mChapterList.isEmpty()) {
            return;
        }
        // Saved with the ascending index, which the constructor later uses as mChapterPos without
        // change.
        BookRepository.getInstance().saveBookRecord(
                new BookRecordBean(mCollBook.get_id(), ascendingChapterPos(), getPagePos()));
    }

    /** 保存阅读历史（书架“读到第N章”、详情页“继续阅读”）。 */
    public void saveRecordHis() {
        if (!isChapterListPrepare || mChapterList.isEmpty()) {
            return;
        }
        long bookId;
        try {
            // A book id that is not numeric gets no history entry.
            bookId = Long.parseLong(mCollBook.get_id());
        } catch (NumberFormatException e) {
            return;
        }
        TxtChapter chapter = mChapterList.get(mChapterPos);
        ReadHis his = new ReadHis();
        his.setBookid(bookId);
        his.setTitle(mCollBook.getTitle());
        his.setCover(mCollBook.getCover());
        his.setChapterpos(ascendingChapterPos());
        his.setChaptertitle(chapter.title);
        his.setChapterid(chapterId(chapter.link));
        his.setFlag(ReadHis.FLAG_TEXT);
        his.setDatcreate(System.currentTimeMillis());
        ReadHis old = BookRepository.getInstance().getReadhis(bookId, ReadHis.FLAG_TEXT);
        if (old != null) {
            // Reuses the id of this book's existing text history entry, so the save refers to that
            // entry.
            his.setId(old.getId());
        }
        BookRepository.getInstance().saveReadhis(his);
    }

    // "bookId/1024/chapterId/7" -> 7
    private static long chapterId(String link) {
        if (link == null) {
            return 0;
        }
        try {
            // Parses the text after the last '/'. A link with no '/' is parsed whole, and a
            // non-numeric tail gives 0.
            return Long.parseLong(link.substring(link.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void closeBook() {
        // After this, openChapter, saveRecord and saveRecordHis do nothing, so progress must be
        // saved before closing.
        isClose = true;
        mChapterList = new ArrayList<>();
        mCurPageList = null;
        mCurChapter = null;
        mPageChangeListener = null;
    }

    /**
     * Chapter positions are display-order indices, except the ascending one passed as pos2 in
     * onChapterChange.
     */
    public interface OnPageChangeListener {
        /** 当前页画完：章节下标、章节名、页码。 */
        void onDrawOver(int pos, String title, int page);

        /** 打开了一章：章节下标、章节名、页码、正序下标、首页和末页的页码。 */
        void onChapterChange(int pos, String chapter_info, int p, int pos2, int start, int end);

        /** 这些章节的正文需要请求（第一个是当前章）。 */
        void requestChapters(List<TxtChapter> requestChapters);

        /** 目录已就绪；传出的就是引擎使用的列表。 */
        void onCategoryFinish(List<TxtChapter> chapters);

        /** 当前章节的页数（加载中或失败时为 0）。 */
        void onPageCountChange(int count);

        /** 当前页码变了。 */
        void onPageChange(int pos);
    }
}
