package com.seldeno.livelib.utils;

import com.seldeno.lib.event.EventData;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post hands an event to every current subscriber of its type.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * The same post for the bus's usual payload, so a Kotlin caller can write EventData(code)
     * without naming its type argument.
     */
    public void post(EventData<Object> event) {
        bus.onNext(event);
    }

    /**
     * Events posted from now on whose class is eventType or a subclass of it.
     */
    public <T> Observable<T> tObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
