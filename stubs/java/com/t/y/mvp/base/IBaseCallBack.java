// Stand-in for the MVP helper library's IBaseCallBack: the result callback type that
// interfaces/IHomeContract names; nothing in the app calls a member of it.
package com.t.y.mvp.base;

public interface IBaseCallBack<T> {
}
