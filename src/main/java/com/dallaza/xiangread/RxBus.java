package com.dallaza.xiangread;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * App-wide event bus on RxJava 3.
 *
 * <p>Events are sticky per class: the last event posted of each class is kept, and a new
 * subscriber of {@link #toObservable(Class)} receives it first, then every later event of that
 * type. DetailsActivity posts a download task before DownloadActivity exists to subscribe, so the
 * task must wait for it. A consumer that has handled a sticky event can drop it with
 * {@link #removeStickyEvent(Class)} so it is not delivered again to the next subscriber.
 */
public class RxBus {

    private static volatile RxBus sInstance;

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> mStickyEvents = new HashMap<>();
    private final Object mLock = new Object();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    /**
     * Delivers the event to the current subscribers of its type and keeps it as the sticky event
     * of its class.
     */
    public void post(Object event) {
        if (event == null) {
            return;
        }
        synchronized (mLock) {
            mStickyEvents.put(event.getClass(), event);
            mBus.onNext(event);
        }
    }

    /**
     * Events of the given type (subclasses included): first the kept sticky event(s), then every
     * event posted after the subscription.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return Observable.create(emitter -> {
            synchronized (mLock) {
                // Under the lock no post can slip in between the sticky replay and the live
                // subscription, so nothing is lost or delivered twice.
                for (Object sticky : mStickyEvents.values()) {
                    if (eventType.isInstance(sticky) && !emitter.isDisposed()) {
                        emitter.onNext(eventType.cast(sticky));
                    }
                }
                Disposable live = mBus.ofType(eventType).subscribe(emitter::onNext);
                emitter.setDisposable(live);
            }
        });
    }

    /**
     * Drops the kept event of the given class, if any, and returns it.
     */
    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (mLock) {
            return eventType.cast(mStickyEvents.remove(eventType));
        }
    }
}
