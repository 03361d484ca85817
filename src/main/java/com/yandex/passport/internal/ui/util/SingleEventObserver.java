/*
 * Wraps a ValueObserver so that each SingleLiveEvent value reaches it at most once, by consuming
 * the event's shared pending flag.
 */
package com.yandex.passport.internal.ui.util;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
  public final SingleLiveEvent liveEvent;
  public final ValueObserver observer;

  public SingleEventObserver(SingleLiveEvent liveEvent, ValueObserver observer) {
    this.liveEvent = liveEvent;
    this.observer = observer;
  }

  @Override
  public final void onChanged(Object newValue) {
    // The atomic swap clears the flag, so a second wrapper or a redelivery after a lifecycle
    // restart sees false and skips until the next setValue.
    if (this.liveEvent.pending.compareAndSet(true, false)) {
      this.observer.onChanged(newValue);
    }
  }
}
