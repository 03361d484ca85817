/*
 * When a() runs, it first passes itself to the owner's O and then calls b() on the held gff.
 */
package unnamed;

public final class CleanupTask implements b0b {
    public final DivContext owner;
    public final gff task;

    public CleanupTask(DivContext divView, gff releasable) {
        this.owner = divView;
        this.task = releasable;
    }

    @Override
    public final void a() {
        owner.O(this);
        task.b();
    }
}
