/*
 * A Handler that forwards messages to a callback held only by a weak reference, so a pending
 * message does not keep the callback alive. Once the callback is collected, messages are silently
 * dropped.
 */
package com.yandex.pulse.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
  private final WeakReference<Callback> callbackRef;

  public interface Callback {
    void handleMessage(Message message);
  }

  /**
   * Binds to the looper of the constructing thread.
   */
  public WeakHandler(Callback callback) {
    callbackRef = new WeakReference<>(callback);
  }

  public WeakHandler(Looper looper, Callback callback) {
    super(looper);
    callbackRef = new WeakReference<>(callback);
  }

  @Override
  public void handleMessage(Message message) {
    Callback callback = callbackRef.get();
    if (callback == null) {
      return;
    }
    callback.handleMessage(message);
  }
}
