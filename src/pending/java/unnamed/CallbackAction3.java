/*
 * Implements a one-argument callback whose behavior is chosen by the mode byte, with target and
 * argument carrying the objects each mode acts on. Mode 0 drops a pending frame from a frame
 * clock, mode 1 shuts a message channel and fails its queued updates, mode 2 places an item at the
 * origin, and any other mode attaches composable content to a lifecycle owner.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.CancellationException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class CallbackAction3 extends Lambda implements Function1 {
   /**
    * Values 0, 1 and 2 have their own branches; every other value runs the content-binding
    * default.
    */
   public final byte mode;
   public final Object argument;
   public final Object target;

   public CallbackAction3(Object target, Object argument, byte mode) {
      super(1);
      this.mode = mode;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (mode) {
         case 0: {
            // The throwable is ignored; only the removal of the frame under clock.lock matters.
            Throwable th = (Throwable) obj;
            FrameClock clock = (FrameClock) this.target;
            PendingFrame frameCallback = (PendingFrame) this.argument;
            synchronized (clock.lock) {
               clock.frameTasks.remove(frameCallback);
            }
            return Unit.INSTANCE;
         }

         case 1: {
            Unit unit = Unit.INSTANCE;
            Throwable cause = (Throwable) obj;
            ((CompletionCallback) this.target).invoke(cause);
            // The completion callback runs first, then the channel is closed with the same cause
            // before its remaining messages are drained.
            MessageChannel channel = (MessageChannel) ((TranslatorManager) this.argument).activeCalls;
            channel.closeChannel(cause, false);

            // fail every update still waiting in the channel
            Unit handled;
            // Polls until the channel yields no value; each queued UpdateMessage has its ack
            // completed exceptionally with the cause, or with a CancellationException when the
            // cause is null, so no caller awaiting an ack is left waiting.
            do {
               Object message = ChannelResults.valueOrNull(channel.pollResult());
               if (message != null) {
                  CompletableDeferred ack = ((UpdateMessage) message).ack;
                  Throwable failure = cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause;
                  ack.completeExceptionally(failure);
                  handled = unit;
               } else {
                  handled = null;
               }
            } while (handled != null);
            return unit;
         }
         case 2: {
            // Places the target at offset (0, 0) with the layer block taken from the argument.
            PlacementHelper.place((PlacementHelper) obj, (PlaceableItem) this.target, 0, 0, ((LayerHolder) this.argument).layerBlock, 4);
            return Unit.INSTANCE;
         }
         default: {
            OwnerSnapshot owners = (OwnerSnapshot) obj;
            ComposableContent content = (ComposableContent) this.argument;
            WrappedContent wrapped = (WrappedContent) this.target;
            // A disposed wrapper ignores new content entirely.
            if (!wrapped.disposed) {
               LifecycleOwner owner = owners.owner;
               View view = owners.view;
               Lifecycle lifecycle = owner.getLifecycle();
               // The latest content is recorded even when it cannot be applied yet.
               wrapped.lastContent = content;
               if (wrapped.addedLifecycle == null) {
                  // The observer is added on the view's handler thread: directly when already on
                  // that looper, otherwise through a posted TaggedRunnable2; content is not set on
                  // this first pass.
                  if (Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                     wrapped.addedLifecycle = lifecycle;
                     lifecycle.addObserver(wrapped);
                  } else {
                     view.post(new TaggedRunnable2(wrapped, lifecycle, (byte) 17));
                  }
               } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                  Session2 original = wrapped.original;
                  Instrumenter2 body = new Instrumenter2(wrapped, owners, content);
                  original.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1723985096, true, body));
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
