// Stand-in for the MVP helper library's IBasePresenter: the presenter type that
// interfaces/IHomeContract extends; nothing in the app calls a member of it.
package com.t.y.mvp.base.p;

public interface IBasePresenter<V> {
}
