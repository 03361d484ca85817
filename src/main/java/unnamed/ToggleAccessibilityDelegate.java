/*
 * Supplies accessibility behaviour for two kinds of owner, chosen by the kind byte. Kind 0 treats
 * owner as a BottomSheetHost and offers a dismiss action that cancels the sheet while it is
 * dismissable. Other kinds treat owner as a TtsControlsPresenter and report a checked state taken
 * from its secondary control. d fills in node info, g handles performed actions and c adjusts
 * events; each falls back to the inherited behaviour for the kinds it doesn't handle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import unnamed.sheetdialog.BottomSheetHost;

public final class ToggleAccessibilityDelegate extends h6
{
    public final byte kind;
    public final Object owner;

    public ToggleAccessibilityDelegate(final Object owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void d(final View host, final k7 nodeInfo) {
        // Any kind other than 0 reaches the default branch here and casts owner to
        // TtsControlsPresenter.
        switch (this.kind) {
            case 0: {
                final AccessibilityNodeInfo info = nodeInfo.a;
                this.a.onInitializeAccessibilityNodeInfo(host, info);
                if (((BottomSheetHost)this.owner).dismissable) {
                    // AccessibilityNodeInfo.ACTION_DISMISS
                    nodeInfo.a(1048576);
                    info.setDismissable(true);
                    return;
                }
                info.setDismissable(false);
                return;
            }
            default: {
                this.a.onInitializeAccessibilityNodeInfo(host, nodeInfo.a);
                nodeInfo.j(true);
                boolean checked = false;
                // The control counts as checked only when its state is exactly 2; c applies the
                // same test to events.
                if (((TtsControlsPresenter)this.owner).secondaryControl.getState() == 2) {
                    checked = true;
                }
                nodeInfo.k(checked);
            }
        }
    }

    @Override
    public boolean g(final View view, final int action, final Bundle bundle) {
        switch (this.kind) {
            case 0: {
                // When the action isn't the dismiss action, or the sheet isn't dismissable, case 0
                // falls through into default, which returns the inherited result.
                if (action == 1048576) {
                    final BottomSheetHost bottomSheetHost = (BottomSheetHost)this.owner;
                    if (bottomSheetHost.dismissable) {
                        bottomSheetHost.cancel();
                        return true;
                    }
                }
            }
            default: {
                return super.g(view, action, bundle);
            }
        }
    }

    @Override
    public void c(final View view, final AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 1: {
                super.c(view, accessibilityEvent);
                boolean checked = false;
                if (((TtsControlsPresenter)this.owner).secondaryControl.getState() == 2) {
                    checked = true;
                }
                accessibilityEvent.setChecked(checked);
                return;
            }
            default: {
                super.c(view, accessibilityEvent);
            }
        }
    }
}
