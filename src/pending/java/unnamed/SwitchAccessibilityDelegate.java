package unnamed;

import android.view.View;
import android.widget.Button;

public final class SwitchAccessibilityDelegate extends AbstractAccessibilityDelegate {
    public final byte kind;

    public SwitchAccessibilityDelegate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, BoundsProvider info) {
        View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
        switch (kind) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.setClassName("android.widget.Switch");
                info.setCheckable(true);
                boolean isChecked = false;
                SwitchItemView switchItemView = null;
                // The node is checked only when the host is a SwitchItemView with its switch on;
                // any other host reports unchecked.
                if (host instanceof SwitchItemView) {
                    switchItemView = (SwitchItemView) host;
                }
                if (switchItemView != null && switchItemView.switchButton.isChecked()) {
                    isChecked = true;
                }
                info.setChecked(isChecked);
                return;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.setClassName("android.widget.Button");
                return;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                // Kind 2 yields the same class name as kind 1.
                info.setClassName(Button.class.getName());
                return;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                // Every kind outside 0 to 2 marks the node as a heading.
                info.setHeading(true);
                return;
        }
    }
}
