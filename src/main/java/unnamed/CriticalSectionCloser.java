/*
 * Releases one hold on a CriticalSection, at most once per closer, under the section's lock; the
 * last release clears the owner and unparks the waiting threads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.locks.LockSupport;

import unnamed.csection.CriticalSection;

public final class CriticalSectionCloser implements Disposable2 {
   public boolean isClosed;
   public final CriticalSection section;

   public CriticalSectionCloser(CriticalSection section) {
      this.section = section;
   }

   @Override
   public final void close() {
      synchronized (this.section.lock) {
         // isClosed makes repeated close calls no-ops; it is set before the hold check, so even a
         // close that throws counts as done.
         if (!this.isClosed) {
            this.isClosed = true;
            CriticalSection section = this.section;
            int holdCount = section.holdCount;
            if (holdCount == 0) {
               throw new IllegalStateException("Critical section is not held");
            }
            // Example: holdCount 2 becomes 1 and the owner keeps the section; 1 becomes 0 and the
            // wake-up below runs.
            holdCount--;
            section.holdCount = holdCount;
            if (holdCount == 0) {
               section.owner = null;
               // wake every thread waiting to enter the section
               for (Thread thread : (List<Thread>) CollectionsKt.toList(section.waitingThreads)) {
                  LockSupport.unpark(thread);
               }
            }
            return;
         }
      }
   }
}
