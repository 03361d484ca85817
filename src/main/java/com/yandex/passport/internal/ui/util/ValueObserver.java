package com.yandex.passport.internal.ui.util;

import unnamed.ChangeListener;

/**
 * Marker type for observers passed to SingleLiveEvent.observe and used by the TV callbacks.
 */
public interface ValueObserver extends ChangeListener {
}
