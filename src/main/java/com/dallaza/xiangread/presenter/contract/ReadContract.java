/*
 * Joins the reading screen to its presenter: the presenter loads the contents and chapter bodies,
 * and the view receives the chapter list, one callback per cached chapter and a failure only for
 * the chapter being opened.
 */
package com.dallaza.xiangread.presenter.contract;

import com.dallaza.xiangread.model.bean.BookChapterBean;
import com.dallaza.xiangread.ui.base.BaseContract;
import com.dallaza.xiangread.widget.page.TxtChapter;

import java.util.List;

/**
 * 阅读页：目录和章节正文。
 */
public interface ReadContract {

    interface View extends BaseContract.BaseView {
        /** 目录到了。 */
        void showCategory(List<BookChapterBean> bookChapterList);

        /** 一章正文已缓存。 */
        void finishChapter();

        /** 当前要看的那一章加载失败。 */
        void errorChapter();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadCategory(String bookId, String uid);

        /** 请求这些章节的正文并缓存；第一个是当前要看的章节。 */
        void loadChapter(String bookId, List<TxtChapter> bookChapterList);
    }
}
