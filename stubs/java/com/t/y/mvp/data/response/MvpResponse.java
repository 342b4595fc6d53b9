// Stand-in for the MVP helper library's MvpResponse: the response wrapper type that
// interfaces/IHomeContract names; nothing in the app calls a member of it.
package com.t.y.mvp.data.response;

public class MvpResponse<T> {
}
