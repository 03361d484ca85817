/*
 * LiveData for one-shot events: setValue raises a pending flag, and observe wraps each observer in
 * SingleEventObserver, which delivers only while the flag is set.
 */
package com.yandex.passport.internal.ui.util;

import com.yandex.passport.common.logger.LoggerHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class SingleLiveEvent extends MutableLiveData {
  public final AtomicBoolean pending = new AtomicBoolean(false);
  @Override
  public final void setValue(Object newValue) {
    // A null value is dropped: neither the flag nor the stored value changes.
    if (newValue != null) {
      this.pending.set(true);
      super.setValue(newValue);
    }
  }
  public final void observe(LifecycleOwner owner, ValueObserver observer) {
    // All wrappers share one flag, so only the first observer to run receives a given value.
    if (hasObservers()) {
      LoggerHolder.log(null, 6, 8, "Multiple observers registered but only one will be notified of changes.");
    }
    super.observe(owner, new SingleEventObserver(this, observer));
  }
}
