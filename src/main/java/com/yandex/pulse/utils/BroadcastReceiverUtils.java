/*
 * Wraps receiver registration and unregistration. Registering returns null instead of throwing
 * IllegalArgumentException. Unregistering swallows failures caused by DeadSystemException and
 * rethrows every other exception.
 */
package com.yandex.pulse.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.DeadSystemException;

public class BroadcastReceiverUtils {
  public static Intent registerReceiver(
      Context context,
      BroadcastReceiver broadcastReceiver,
      IntentFilter intentFilter) {
    try {
      return context.registerReceiver(broadcastReceiver, intentFilter);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  public static void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
    // DeadSystemException exists only from API level 24 (N), so the cause check is limited to
    // those versions. On older versions the call goes straight through and any exception
    // propagates.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      try {
        context.unregisterReceiver(broadcastReceiver);
      } catch (RuntimeException e) {
        // Failures caused by a dead system process are ignored
        if (e.getCause() instanceof DeadSystemException) {
          return;
        } else {
          throw e;
        }
      }
    } else {
      context.unregisterReceiver(broadcastReceiver);
    }
  }
}
