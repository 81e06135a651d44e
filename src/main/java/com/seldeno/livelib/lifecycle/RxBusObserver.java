/*
 * Collects RxJava subscriptions and clears them when the lifecycle it observes reaches ON_DESTROY.
 * Callers add each subscription through addDisposable, and the owner must register this observer
 * with a Lifecycle for the destroy callback to run.
 */
package com.seldeno.livelib.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 事件通知监听
 */
public class RxBusObserver implements LifecycleObserver {

    private static final String TAG = "Lifecycle";

    private CompositeDisposable compositeDisposable;

    public RxBusObserver() {
        this.compositeDisposable = new CompositeDisposable();
    }

    public void addDisposable(Disposable disposable) {
        this.compositeDisposable.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void stopServiceDisposable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // clear disposes every held subscription but leaves the container usable, so later
            // addDisposable calls still take effect.
            this.compositeDisposable.clear();
        }
    }

}
