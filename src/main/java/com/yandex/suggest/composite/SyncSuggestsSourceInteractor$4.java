/*
 * Subscriber for an add run in the background that only logs. Errors go to the base class first,
 * and an InterruptedException is also logged as an interruption.
 */
package com.yandex.suggest.composite;

import com.yandex.searchlib.reactive.SuggestsErrorSubscriber;
import com.yandex.suggest.utils.Log;

class SyncSuggestsSourceInteractor$4 extends SuggestsErrorSubscriber<Void> {

    public SyncSuggestsSourceInteractor$4() {
    }

    @Override
    public final void onNext(Void obj) {
        Log.debug("[SSDK:SyncSSInteractor]", "Suggest added to source");
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        Log.error();
        if (e instanceof InterruptedException) {
            Log.debug("[SSDK:SyncSSInteractor]", "Interrupted");
        }
    }
}
