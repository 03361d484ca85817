package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Executor implementation which guarantees only one Runnable be processing at any given time.
 */
public final class SerialExecutor implements Executor {
   /**
    * Mode 0 comes from the TaskExecutor constructor and mode 1 from the plain Executor one. Every
    * method branches on it.
    */
   public final byte mode;
   public final Executor delegate;

  // Guards tasks and active
  public final Object lock;

  // Runnables that need to be processed, which will be processed in a FIFO manner
  // All access to this object should be synchronized on lock
  public final ArrayDeque tasks;

  // The current Runnable being processed
  // All access to this object should be synchronized on lock
  public Runnable active;

   public SerialExecutor(TaskExecutor executor) {
      this.mode = 0;
      this.lock = new Object();
      this.tasks = new ArrayDeque();
      this.delegate = executor;
   }

   public SerialExecutor(Executor executor) {
      this.mode = 1;
      this.delegate = executor;
      this.tasks = new ArrayDeque();
      this.lock = new Object();
   }

   /**
    * When the queue is empty, active becomes null, so the next execute call starts work
    * immediately. It locks on lock itself, and the nested call from execute works because the
    * monitor is reentrant.
    */
   public void scheduleNext() {
    switch(this.mode) {
      case 0:
         synchronized (this.lock) {
            Object next = this.tasks.poll();
            this.active = (Runnable) next;
            // The cast holds because mode 0 is set only by the TaskExecutor constructor.
            if (this.active != null) {
               ((TaskExecutor) this.delegate).execute(this.active);
            }

            return;
         }
      default:
         synchronized (this.lock) {
            Object next = this.tasks.poll();
            this.active = (Runnable) next;
            if (next != null) {
               this.delegate.execute(this.active);
            }
         }
   }
  }

    @Override
    public void execute(final Runnable runnable) {
      switch(this.mode) {
         case 0:
            synchronized (this.lock) {
               // Each task is wrapped with a reference to this executor before queuing. Only an
               // idle executor starts a task here; otherwise the task waits its turn in FIFO
               // order.
               this.tasks.add(new SerialTask(this, runnable));
               if (this.active == null) {
                  this.scheduleNext();
               }

               return;
            }
         default:
            synchronized (this.lock) {
               this.tasks.offer(new SerialTask(this, runnable));
               if (this.active == null) {
                  this.scheduleNext();
               }
               return;
            }
      }
    }
}
