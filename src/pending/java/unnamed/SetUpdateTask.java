/*
 * Runnable with two actions on an entry, chosen by kind: kind 0 applies the entry's state as view
 * visibility, any other kind drops it from both the pending and running sets.
 */
package unnamed;

public final class SetUpdateTask implements Runnable {

    public final SetOwner owner;

    public final SetEntry entry;

    /**
     * Selects which of the two actions run() performs.
     */
    public final byte kind;

    public SetUpdateTask(final SetOwner owner, final SetEntry entry, final byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The membership check means an entry already removed by the other kind has no
                // visibility applied.
                if (owner.pendingEntries.contains(entry)) {
                    final int previousState = entry.state;
                    Strings.setViewVisibility(entry.target.view, previousState);
                }
                break;
            default:
                // Removing from both collections covers an entry that is in either one or both.
                owner.pendingEntries.remove(entry);
                owner.runningEntries.remove(entry);
                break;
        }
    }
}
