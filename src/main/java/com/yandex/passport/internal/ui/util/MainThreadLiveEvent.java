/*
 * LiveData whose postValue delivers at once when called on the main thread and is queued only from
 * other threads.
 */
package com.yandex.passport.internal.ui.util;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class MainThreadLiveEvent extends MutableLiveData {
  @Override
  public final void postValue(Object newValue) {
    // myLooper() is null on threads without a looper, so those threads take the queued
    // super.postValue path.
    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
      this.setValue(newValue);
    }
    else {
      super.postValue(newValue);
    }
  }
}
