/*
 * Zero-argument callback for a view holder, where kind 0 asks the holder's layout node to
 * re-layout and any other kind runs the holder's update block under read observation.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredViewAction extends Lambda implements Function0 {
    public final byte kind;
    public final ViewHolderState view;

    public DeferredViewAction(ViewHolderState view, byte kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                view.getLayoutNode().invalidateLayout();
                return Unit.INSTANCE;

            default:
                ViewHolderState holder = view;
                // The update runs only when the holder allows updates and is attached to a window;
                // otherwise the call returns at once.
                if (!holder.canUpdate || !holder.isAttachedToWindow()) return Unit.INSTANCE;

                // The wrapped view must still be a direct child of this holder; a view moved to
                // another parent is not updated.
                if (holder.getView().getParent() != holder) {
                    return Unit.INSTANCE;
                }

                // Runs the update block while observing the state it reads.
                SnapshotObserverHolder owner = ViewHolderState.getObserverHolder(holder);
                MessageDispatcher kind = MessageDispatcher.onUpdateCommit;
                Function0 update = holder.getUpdate();
                // The reads the update block makes are recorded for this holder under the
                // onUpdateCommit dispatcher.
                owner.observer.observeReads(holder, kind, update);

                return Unit.INSTANCE;
        }
    }
}
