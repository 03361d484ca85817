/*
 * A one-shot latch. Threads block in one of the await methods until some thread opens the gate
 * with tryOpen. Once opened, it stays open.
 */
package unnamed;

public final class Gate {
   public boolean opened;

   public final synchronized void awaitOpen() throws InterruptedException {
      // The loop re-checks after every wakeup, so a spurious wakeup cannot let a caller through
      // before the gate opens.
      while (!this.opened) {
         wait();
      }
   }

   public final synchronized void awaitOpenUninterruptibly() {
      boolean interrupted = false;

      while (!this.opened) {
         try {
            wait();
         } catch (InterruptedException e) {
            // Keeps waiting after an interrupt and restores the interrupt status only once the
            // gate is open.
            interrupted = true;
         }
      }

      if (interrupted) {
         Thread.currentThread().interrupt();
      }
   }

   /**
    * Only the first call returns true and wakes all waiters. Later calls return false.
    */
   public final boolean tryOpen() {
      synchronized (this) {
         if (!this.opened) {
            this.opened = true;
            notifyAll();
            return true;
         } else {
            return false;
         }
      }
   }

}
