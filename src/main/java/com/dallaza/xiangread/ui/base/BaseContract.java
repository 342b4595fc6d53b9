/*
 * Defines the view and presenter roles shared by the MVP screens of this package.
 */
package com.dallaza.xiangread.ui.base;

/**
 * MVP 的基础接口：界面（View）和它的 Presenter。
 */
public interface BaseContract {

    interface BaseView {
        /** 请求出错。 */
        void showError();

        /** 请求结束。 */
        void complete();
    }

    interface BasePresenter<T> {
        void attachView(T view);

        void detachView();
    }
}
