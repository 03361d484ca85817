/*
 * A zero-argument action on a view holder whose kind selects the step. Kind 0 saves the view's
 * hierarchy state and returns it, and kind 1 runs the release block, then onRelease. Kind 2 runs
 * the reset block, and any other kind runs the update block. Kinds other than 0 return Unit, and
 * each block receives the holder's view.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewLifecycleAction extends Lambda implements Function0 {

    public final byte kind;
    public final ViewHolder2 holder;

    public ViewLifecycleAction(final ViewHolder2 viewHolder2, final byte kind) {
        this.kind = kind;
        this.holder = viewHolder2;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final SparseArray<Parcelable> sparseArray = new SparseArray<>();
                // saveHierarchyState fills the new sparse array with the saved state of the view
                // and its descendants, keyed by view id.
                this.holder.view.saveHierarchyState(sparseArray);
                return sparseArray;
            }
            case 1: {
                View view = this.holder.view;
                this.holder.getReleaseBlock().invoke(view);
                // onRelease runs only after the release block has been given the view.
                this.holder.onRelease();
                return Unit.INSTANCE;
            }
            case 2: {
                View view = this.holder.view;
                this.holder.getResetBlock().invoke(view);
                return Unit.INSTANCE;
            }
            default: {
                View view = this.holder.view;
                this.holder.getUpdateBlock().invoke(view);
                return Unit.INSTANCE;
            }
        }
    }
}
