/*
 * Base subscriber that supplies a default onError and leaves onNext to subclasses. It calls
 * Log.error for a SuggestsSourceException, an IOException, a BadResponseCodeException or an
 * IncorrectResponseException, and does nothing for any other throwable.
 */
package com.yandex.searchlib.reactive;

import com.yandex.searchlib.network2.BadResponseCodeException;
import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.utils.Log;

import java.io.IOException;

public abstract class SuggestsErrorSubscriber<T> implements Subscriber<T> {
    @Override
    public void onError(Throwable error) {
        // The checks run in order, so a throwable that matches more than one type takes only the
        // first matching branch.
        if (error instanceof SuggestsSourceException) {
            final String sourceName = ((SuggestsSourceException) error).sourceName;
            Log.error();
        } else if (error instanceof IOException) {
            Log.error();
        } else if (error instanceof BadResponseCodeException) {
            Log.error();
        } else if (error instanceof IncorrectResponseException) {
            Log.error();
        }
    }
}
