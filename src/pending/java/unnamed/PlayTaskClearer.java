package unnamed;

/**
 * Posted when a played sound should have ended (DispatchRunnable3's kind 1, built in MultiModeTask's
 * mode 0): drops the owner holder's current play task.
 */
public final class PlayTaskClearer implements Runnable {
    public final Object owner;

    public PlayTaskClearer(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ValueHolder holder = (ValueHolder) ((ValueOwner) this.owner).holder;
        if ((SecondaryValue) holder.secondary != null) {
            holder.secondary = null;
        }
    }
}
