/*
 * Completion hook for a coroutine run on behalf of one thread: when it finishes on any other
 * thread it unparks the owner, so a LockSupport wait there can resume; finishing on the owner
 * itself needs no wakeup.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.locks.LockSupport;

public final class ThreadWaiter extends CoroutineBase {
   public final Thread ownerThread;
   public final EventQueue queue;

   public ThreadWaiter(CoroutineContext scopedContext, Thread ownerThread, EventQueue queue) {
      super(scopedContext, true, true);
      this.ownerThread = ownerThread;
      this.queue = queue;
   }

   @Override
   public final void onCompletion(Object state) {
      Thread currentThread = Thread.currentThread();
      Thread owner = this.ownerThread;
      if (!Intrinsics.areEqual(currentThread, owner)) {
         LockSupport.unpark(owner);
      }
   }
}
