/*
 * A TimedRunnable that runs a wrapped Runnable; its time and blocking flag are handed to the
 * superclass. toString describes the runnable by its class name, address, time and blocking mode.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class ScheduledTask extends TimedRunnable {
    public final Runnable block;

    public ScheduledTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.block = runnable;
    }

    @Override
    public final void run() {
        // Runs the block on the caller's thread, so any exception it throws reaches whoever calls
        // run.
        this.block.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable block = this.block;
        // Output looks like "Task[Foo@1a2b, 500, Non-blocking]". The id after @ comes from
        // the runnable's hex address.
        return CommonHelpers.appendStringAndChar(sb.append(block.getClass().getSimpleName()).append('@').append(DebugStringsKt.getHexAddress(block)).append(", ").append(time).append(", "), timing ? "Blocking" : "Non-blocking", ']');
    }
}
