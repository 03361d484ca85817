package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * AccessibilityNodeInfoCompat under the short names that the copied accessibility helpers call
 * (ChipSpanExploreHelper, ToggleAccessibilityDelegate): o sets the content description, i the
 * bounds in the parent, s the text, l the class name, m clickable, j checkable, k checked, a(int)
 * and b add an action; the field a is the platform node it wraps.
 */
public class k7 extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;

    public k7(AccessibilityNodeInfo info) {
        super(info);
        this.a = info;
    }

    public final void o(CharSequence contentDescription) {
        setContentDescription(contentDescription);
    }

    public final void i(Rect boundsInParent) {
        setBoundsInParent(boundsInParent);
    }

    public final void s(CharSequence text) {
        setText(text);
    }

    public final void l(CharSequence className) {
        setClassName(className);
    }

    public final void m(boolean clickable) {
        setClickable(clickable);
    }

    public final void j(boolean checkable) {
        setCheckable(checkable);
    }

    public final void k(boolean checked) {
        setChecked(checked);
    }

    public final void a(int action) {
        addAction(action);
    }

    public final void b(AccessibilityActionCompat action) {
        addAction(action);
    }
}
