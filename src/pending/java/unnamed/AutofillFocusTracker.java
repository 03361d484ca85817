/*
 * Bridges focus changes between semantics nodes and the platform autofill service for one Android
 * view. The view is marked important for autofill and must already have an AutofillId. When focus
 * leaves a node with autofill type or hint semantics, the manager is told that virtual view was
 * exited. When focus enters such a node, an AutofillRequest for it is scheduled by node id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

public final class AutofillFocusTracker extends NodeBase implements FocusListener {
    public final AndroidViewHolder autofillView;

    public final TypedHolder2 host;

    public final String tag;

    public boolean attached;

    public final Rect bounds;

    public final VisibilityTracker visibility;

    public final SemanticsTree focusManager;

    public final AutofillScope scope;

    public final AutofillId autofillId;

    public AutofillFocusTracker(TypedHolder2 host, SemanticsTree focusManager, AndroidViewHolder view, AutofillScope scope, String tag) {
        this.host = host;
        this.focusManager = focusManager;
        this.autofillView = view;
        this.scope = scope;
        this.tag = tag;
        this.bounds = new Rect();
        // 1 is IMPORTANT_FOR_AUTOFILL_YES, set before the id is read.
        view.setImportantForAutofill(1);
        AutofillId viewAutofillId = view.getAutofillId();
        if (viewAutofillId == null) {
            // Without an AutofillId the tracker cannot be built, so construction throws.
            throw Analytics.illegalState("Required value was null.");
        } else {
            this.autofillId = viewAutofillId;
            this.visibility = new VisibilityTracker();
        }
    }

    @Override // FocusListener
    public void onFocusChanged(FocusEvent focusEvent, FocusEvent focusEvent2) {
        if (focusEvent != null) {
            NodeState node = ComposableCache.nodeFor(focusEvent);
            if (node != null) {
                ToggleConfig config = node.getConfig();
                if (config != null) {
                    // Nodes without either autofill key are ignored, so plain fields never reach
                    // the manager.
                    if (config.entries.contains(AutofillKeys.AUTOFILL_TYPE) || config.entries.contains(AutofillKeys.AUTOFILL_HINT)) {
                        // The node id serves as the virtual child id under the host view, and
                        // host.value must hold the AutofillManager.
                        int parentId = node.id;
                        ((AutofillManager)this.host.value).notifyViewExited(this.autofillView, parentId);
                    }
                }
            }
        }
        if (focusEvent2 != null) {
            NodeState node = ComposableCache.nodeFor(focusEvent2);
            if (node != null) {
                ToggleConfig config = node.getConfig();
                if (config != null) {
                    if (config.entries.contains(AutofillKeys.AUTOFILL_TYPE) || config.entries.contains(AutofillKeys.AUTOFILL_HINT)) {
                        int parentId = node.id;
                        // Entering is scheduled through scope.requests rather than reported at
                        // once; the request keeps this tracker and the node id.
                        this.scope.requests.schedule(parentId, new AutofillRequest(this, parentId));
                    }
                }
            }
        }
    }
}
