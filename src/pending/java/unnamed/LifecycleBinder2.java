/*
 * Modifier node that, while attached, marks itself as owner of a shared LifecycleHolder and, when
 * the holder has a callback, keeps a Subscription that detach disposes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LifecycleBinder2 extends Modifier.Node {

    public final LifecycleHolder holder;
    public Subscription subscription;

    public LifecycleBinder2(LifecycleHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void attach() {
        this.holder.owner = this;
        if (this.holder.callback != null) {
            this.subscription = ListEventFactory.observe(this, new BoundTask(this, this.holder, (byte) 5));
        }
    }

    @Override
    public final void detach() {
        // Clears the owner only if it is still this node, so a newer node that has since taken
        // ownership keeps it.
        if (holder.owner == this) {
            holder.owner = null;
        }
        Subscription sub = this.subscription;
        if (sub != null) {
            sub.dispose();
        }
        this.subscription = null;
    }
}
