/*
 * Marker subtype, so that SingleLiveEvent.observe(owner, ValueObserver) is chosen over the
 * inherited LiveData overload.
 */
package com.yandex.passport.internal.ui.util;

import androidx.lifecycle.Observer;

public interface ValueObserver extends Observer {
}
