/*
 * Subscriber for a delete run in the background that only logs. Success is logged at debug level,
 * and errors go to the base class before being logged.
 */
package com.yandex.suggest.composite;

import com.yandex.searchlib.reactive.SuggestsErrorSubscriber;
import com.yandex.suggest.utils.Log;

class SyncSuggestsSourceInteractor$3 extends SuggestsErrorSubscriber<Void> {
    @Override
    public final void onNext(Void obj) {
        Log.debug("[SSDK:SyncSSInteractor]", "Suggest deleted from source ");
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);

        Log.error();
    }

    public SyncSuggestsSourceInteractor$3() {
    }
}
