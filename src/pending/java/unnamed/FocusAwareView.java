/*
 * Compose node that tells the listener whether it is attached with a focusable interop view and,
 * when a descendant has focus, passes that child's rect relative to the view.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.Modifier;

public final class FocusAwareView extends Modifier.Node implements ChangeListener2 {
    @Override
    public final void onEvent(ViewStateListener viewStateListener) {
        View view = TextUtils2.getInteropView(this);
        viewStateListener.setEnabled(node.attached && TextUtils2.getInteropView(this).hasFocusable());
        View viewFindFocus = view.findFocus();
        if (viewFindFocus != null) {
            viewStateListener.onEvent(FocusHelper.relativeRect(viewFindFocus, view));
        }
    }
}
