/*
 * Receives a broadcast carrying the component the user picked in a system chooser and publishes
 * that component's package name to a shared flow. The flow replays nothing and buffers one value,
 * so collectors only see names emitted while they are subscribed. tryEmit never suspends, so
 * onReceive returns at once.
 */
package ru.yandex.mt.translate.ocr;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import unnamed.TextUtils2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class OcrShareImageBroadcastReceiver extends BroadcastReceiver {
   public static final MutableSharedFlow cachedLogger;
   public static final MutableSharedFlow logger;

   static {
      // Replay 0, extra buffer 1, DROP_LATEST: when the single buffer slot is full, a new name is
      // discarded rather than the older one.
      logger = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_LATEST);
      // Both fields point at the same flow, so collecting either one gives the same values.
      cachedLogger = logger;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      ComponentName component = (ComponentName)TextUtils2.getParcelableExtra(intent, "android.intent.extra.CHOSEN_COMPONENT", ComponentName.class);
      // Without a chosen component in the intent nothing is emitted.
      if (component != null) {
         logger.tryEmit(component.getPackageName());
      }

   }
}
