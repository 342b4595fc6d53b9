package com.dallaza.xiangread.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Rx helpers, used as {@code single.compose(RxUtils::toSimpleSingle)}.
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * Does the work on the io scheduler and delivers the result on the main thread.
     */
    public static <T> SingleSource<T> toSimpleSingle(Single<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
