/*
 * Pairs a MediaCodec with its HandlerThread and a message handler, and keeps a process-wide pool
 * of reusable CodecMessageParams. It stops by dropping queued handler work, sending a message and
 * waiting on a gate.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaCodecController {
   public static final ArrayDeque pool = new ArrayDeque();
   public static final Object poolLock = new Object();
   public MessageDispatchHandler handler;
   public final MediaCodec codec;
   public final HandlerThread thread;
   public final Gate stopCondition;
   public boolean running;
   public final AtomicReference pendingError;

   public MediaCodecController(MediaCodec codec, HandlerThread thread) {
      Gate gate = new Gate();
      this.codec = codec;
      this.thread = thread;
      this.stopCondition = gate;
      this.pendingError = new AtomicReference();
   }

   public static CodecMessageParams obtainFromPool() {
      ArrayDeque queue = pool;
      synchronized(queue) {
         // Reuses the oldest pooled instance when one exists and otherwise allocates a new one.
         // Locking the pool stops concurrent callers from taking the same instance.
         return !queue.isEmpty() ? (CodecMessageParams)queue.removeFirst() : new CodecMessageParams();
      }
   }

   public final void shutdown() {
      if (this.running) {
         try {
            Handler handler = this.handler;
            handler.getClass();
            handler.removeCallbacksAndMessages(null);
            Gate gate = this.stopCondition;
            synchronized(gate) {
               // The gate is closed before the message below is sent, so an opening that follows
               // the message cannot be erased by this reset.
               gate.opened = false;
            }

            Handler stopHandler = this.handler;
            stopHandler.getClass();
            stopHandler.obtainMessage(2).sendToTarget();
            // Blocks until the gate is opened again.
            this.stopCondition.awaitOpen();
         } catch (InterruptedException e) {
            // Restores the interrupt flag before rethrowing the interruption as an illegal state.
            Thread.currentThread().interrupt();
            ThrowHelper.throwIllegalState(e);
         }
      }
   }
}
