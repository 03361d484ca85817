/*
 * Passes results delivered to this ResultReceiver on to a replaceable ResultListener, and writes
 * or reads a receiver in a Bundle under one fixed key so it can travel with a request.
 */
package com.yandex.promolib.service;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.yandex.promolib.impl.PromoUtils;

@SuppressLint("ParcelCreator")
public class CallbackReceiver extends ResultReceiver {
  private ResultListener listener;
  
  public static ResultReceiver fromBundle(Bundle bundle) {
    return (ResultReceiver) bundle.getParcelable("RESULT_RECEIVER_OBJ");
  }
  
  public void saveTo(final Bundle target) {
    // Stores the object returned by PromoUtils.copyReceiver for this receiver, not this instance
    // itself.
    target.putParcelable("RESULT_RECEIVER_OBJ", PromoUtils.copyReceiver(this));
  }

  public CallbackReceiver(Handler handler) {
    super(handler);
  }

  public void setListener(ResultListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onReceiveResult(int resultCode, Bundle resultData) {
    // Results that arrive while no listener is set are dropped.
    if (listener != null) {
      listener.onReceiveResult(resultCode, resultData);
    }
  }
}
