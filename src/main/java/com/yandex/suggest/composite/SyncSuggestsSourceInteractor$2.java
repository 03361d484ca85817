/*
 * Subscriber that passes a prefetched navigation suggest to the interactor's listener. The
 * listener is read when each callback arrives, so one set or cleared after subscribing decides
 * who, if anyone, receives it.
 */
package com.yandex.suggest.composite;

import com.yandex.searchlib.reactive.Subscriber;
import com.yandex.suggest.model.NavigationSuggest;

/*default*/ class SyncSuggestsSourceInteractor$2 implements Subscriber<NavigationSuggest> {
    public final SyncSuggestsSourceInteractor interactor;

    @Override
    public final void onNext(NavigationSuggest prefetchSuggest) {
        final SuggestsSourceListener currentListener = interactor.listener;
        if (currentListener != null) currentListener.onPrefetchSuggest(prefetchSuggest);
    }

    @Override
    public final void onError(Throwable e) {
        final SuggestsSourceListener currentListener = interactor.listener;
        if (currentListener != null) {
            // A failed prefetch is reported as a null suggest, so the listener still gets a
            // prefetch callback.
            currentListener.onPrefetchSuggest(null);
        }
    }

    public SyncSuggestsSourceInteractor$2(SyncSuggestsSourceInteractor interactor) {
        this.interactor = interactor;
    }
}
