// Stand-in for the MVP helper library's MvpRequest: the request wrapper type that
// interfaces/IHomeContract names; nothing in the app calls a member of it.
package com.t.y.mvp.data.request;

public class MvpRequest<T> {
}
