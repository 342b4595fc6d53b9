/*
 * Defines the view, presenter and model contracts for the home screen. From the signatures: the
 * presenter receives a package ID, the model runs a HomePagerInfo request bound to a lifecycle
 * provider and reports through a callback, and the view gets the MvpResponse.
 */
package com.dallaza.xiangread.interfaces;

import com.dallaza.xiangread.bean.HomePagerInfo;
import com.t.y.mvp.base.IBaseCallBack;
import com.t.y.mvp.base.p.IBasePresenter;
import com.t.y.mvp.base.v.IBaseView;
import com.t.y.mvp.data.request.MvpRequest;
import com.t.y.mvp.data.response.MvpResponse;
import com.trello.rxlifecycle4.LifecycleProvider;

public interface IHomeContract {
    /**
     * 契约类,用于封装接口
     */
    public interface IHomePresenter extends IBasePresenter<IHomeView> {
        void homeqingqiu(int packageID);
    }

    public interface IHomeView extends IBaseView<IHomePresenter> {
        public void onShowLoading();
        public void onCloseLoading();
        public void onInputError(String errorMsg);
        void onUserResult(MvpResponse<HomePagerInfo> data);

    }
    public interface IHomeModel {
        /**
         * Taking the lifecycle provider lets the request be bound to the screen's lifecycle.
         */
        void homeqingqiu(LifecycleProvider lifecycleProvider, MvpRequest<HomePagerInfo> request, IBaseCallBack<HomePagerInfo> callBack);
    }
}
