/*
 * Single callback taking a result code and a data Bundle.
 */
package com.yandex.promolib.service;

import android.os.Bundle;

public abstract interface ResultListener
{
  public abstract void onReceiveResult(int paramInt, Bundle paramBundle);
}
