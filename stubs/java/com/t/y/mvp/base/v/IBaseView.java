// Stand-in for the MVP helper library's IBaseView: the view type that interfaces/IHomeContract
// extends; nothing in the app calls a member of it.
package com.t.y.mvp.base.v;

public interface IBaseView<P> {
}
