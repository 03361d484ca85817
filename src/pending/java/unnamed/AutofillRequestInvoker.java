/*
 * A four-argument Kotlin function. It stores the left, top, right and bottom numbers it receives
 * into the tracker's shared bounds Rect, then asks the host's AutofillManager to request autofill
 * for this node's virtual id on the tracker's view within those bounds. Each call overwrites the
 * same Rect, so the request always sees the bounds from the most recent call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillRequestInvoker extends Lambda implements Function4 {

    public final AutofillFocusTracker state;
    public final NodeState node;

    public AutofillRequestInvoker(AutofillFocusTracker tracker, NodeState nodeState) {
        super(4);
        this.state = tracker;
        this.node = nodeState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {

        // The arguments must be Numbers, in Rect.set order; any other type fails with
        // ClassCastException before the bounds change.
        final int l = ((Number) p0).intValue();
        final int t = ((Number) p1).intValue();
        final int r = ((Number) p2).intValue();
        final int b = ((Number) p3).intValue();

        AutofillFocusTracker tracker = this.state;
        tracker.bounds.set(l, t, r, b);
        // host.value must hold an AutofillManager, or the cast throws after the bounds have
        // already been overwritten.
        AutofillManager autofillManager = (AutofillManager) tracker.host.value;
        AndroidViewHolder autofillView = tracker.autofillView;
        int virtualId = this.node.virtualId;

        Rect bounds = tracker.bounds;
        autofillManager.requestAutofill(autofillView, virtualId, bounds);

        return Unit.INSTANCE;
    }
}
