/*
 * Elapsed-time meter built on System.nanoTime; every method except the constructor is synchronized
 * on the instance. start and restart record startTime. stop stores the stop instant in
 * accumulated, so elapsed measures up to now while running and up to that instant once stopped.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Stopwatch {
   public final ByteTag clock;
   public boolean running;
   public long accumulated;
   public long startTime;

   public Stopwatch(int flags) {
      this.clock = new ByteTag((byte) 10);
   }

   public final synchronized boolean isRunning() {
      return this.running;
   }

   public final synchronized void start() {
      if (!this.running) {
         this.running = true;
         this.clock.getClass();
         this.startTime = System.nanoTime();
      }

   }

   public final synchronized void stop() {
      if (this.running) {
         this.running = false;
         this.clock.getClass();
         this.accumulated = System.nanoTime();
      }

   }

   /**
    * Unlike start, restart also acts while running, moving startTime to now.
    */
   public final synchronized void restart() {
      this.running = true;
      this.accumulated = 0L;
      this.clock.getClass();
      this.startTime = System.nanoTime();
   }

   public final synchronized long elapsed(TimeUnit unit) {
      long now;
      if (this.running) {
         this.clock.getClass();
         now = System.nanoTime();
      } else {
         now = this.accumulated;
      }

      return unit.convert(now - this.startTime, TimeUnit.NANOSECONDS);
   }
}
