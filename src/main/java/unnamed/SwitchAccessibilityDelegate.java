/*
 * Accessibility delegate whose kind byte chooses how the host view is announced: kind 0 as a
 * checkable switch, kinds 1 and 2 as a button, and any other value as a heading.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import ru.yandex.mt.ui.MtUiMenuItemSwitch;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class SwitchAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final byte kind;

    public SwitchAccessibilityDelegate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Every branch calls super first, so the default node data is filled in before the class
        // name, checked state or heading flag is written over it.
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName("android.widget.Switch");
                info.setCheckable(true);
                boolean isChecked = false;
                MtUiMenuItemSwitch switchItemView = null;
                // The node is checked only when the host is a MtUiMenuItemSwitch with its switch on;
                // any other host reports unchecked.
                if (host instanceof MtUiMenuItemSwitch) {
                    switchItemView = (MtUiMenuItemSwitch) host;
                }
                if (switchItemView != null && switchItemView.switchView.isChecked()) {
                    isChecked = true;
                }
                info.setChecked(isChecked);
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName("android.widget.Button");
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Button.class.getName() yields the same "android.widget.Button" string that kind
                // 1 writes literally, so kinds 1 and 2 produce identical node info.
                info.setClassName(Button.class.getName());
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setHeading(true);
                return;
        }
    }
}
