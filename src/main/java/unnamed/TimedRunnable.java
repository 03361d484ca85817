/*
 * Base Runnable that carries a mutable long time and a timing flag, both set by the constructor.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long time;
    public boolean timing;

    public TimedRunnable(long j, boolean z) {
        this.time = j;
        this.timing = z;
    }
}
