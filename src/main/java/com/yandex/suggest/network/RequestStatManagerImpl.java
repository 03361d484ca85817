/*
 * Tracks started requests by id and fans each event out to the registered listeners.
 * notifyListeners first updates the active map under its lock: a started event adds the request
 * and any other event removes it. Only after that, and outside the lock, are the listeners called.
 * onRequestFinished and unsubscribeAll both go through notifyListeners, so every event passes the
 * same bookkeeping.
 */
package com.yandex.suggest.network;

import android.util.SparseArray;

import com.yandex.searchlib.network2.RequestStat;
import com.yandex.suggest.utils.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps the requests that have started and not finished, and passes their events to the
 * listeners. Event types: 1 - finished, 2 - unsubscribed, 3 - started.
 */
public class RequestStatManagerImpl implements RequestStatManager {

    public static final int EVENT_FINISHED = 1;
    public static final int EVENT_UNSUBSCRIBED = 2;
    public static final int EVENT_STARTED = 3;

    /** Source of request ids. */
    public final AtomicInteger requestCounter = new AtomicInteger();

    private final List<RequestStatListener> listeners = new CopyOnWriteArrayList<>();

    /** Started requests by id, until they finish. Guarded by itself. */
    private final SparseArray<RequestStatEvent> activeRequests = new SparseArray<>();

    @Override
    public void addListener(RequestStatListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(RequestStatListener listener) {
        listeners.remove(listener);
    }

    public void notifyListeners(String eventName, int eventType, RequestStatEvent event) {
        if (Log.isEnabled()) {
            Log.d("[SSDK:RequestStatManager]", eventName + " " + event);
        }
        synchronized (activeRequests) {
            if (eventType == EVENT_STARTED) {
                activeRequests.put(event.requestId, event);
            } else {
                activeRequests.remove(event.requestId);
            }
        }
        // The copy-on-write list lets listeners be added or removed during dispatch without
        // breaking this loop; such changes only apply to later events.
        for (RequestStatListener listener : listeners) {
            switch (eventType) {
                case EVENT_STARTED:
                    listener.onRequestStarted(event);
                    break;
                case EVENT_FINISHED:
                    // A finished event must be a RequestFinishedStatEvent, or this cast throws.
                    listener.onRequestFinished((RequestFinishedStatEvent) event);
                    break;
                case EVENT_UNSUBSCRIBED:
                    listener.onRequestUnsubscribed(event);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reports the end of a started request; an id that is not active is ignored.
     */
    public void onRequestFinished(int requestId, RequestStat requestStat) {
        final RequestStatEvent started;
        synchronized (activeRequests) {
            started = activeRequests.get(requestId);
        }
        if (started == null) {
            return;
        }
        // The source type comes from the stored started event, because the caller supplies only
        // the id and the stat.
        notifyListeners("requestFinished", EVENT_FINISHED,
                new RequestFinishedStatEvent(started.sourceType, requestId, requestStat));
    }

    @Override
    public void unsubscribeAll() {
        final SparseArray<RequestStatEvent> active;
        synchronized (activeRequests) {
            // A snapshot is taken because each unsubscribed event removes its id from
            // activeRequests. For example, with ids 4 and 7 active, two events are sent and the
            // map is empty afterwards.
            active = activeRequests.clone();
        }
        for (int i = 0; i < active.size(); i++) {
            notifyListeners("requestUnsubscribed", EVENT_UNSUBSCRIBED, active.valueAt(i));
        }
    }
}
