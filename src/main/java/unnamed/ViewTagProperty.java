/*
 * Sets one accessibility-related property on a view, with variant choosing which one. On API
 * levels at or above minSdk, the value goes straight to the matching helper. Below that level, the
 * previous value is read from the view tag. The tag is rewritten, with a content-change notice,
 * only when the new value really differs.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class ViewTagProperty {
    /**
     * Selects the property: 0 and any value above 2 are boolean flags, 1 is text and 2 is the
     * state description.
     */
    public final byte variant;
    public final int tagKey;
    public final Class type;
    public final byte contentChangeType;
    public final byte minSdk;

    /**
     * contentChangeType and minSdk are narrowed to bytes, so callers must pass values that fit in
     * a byte.
     */
    public ViewTagProperty(int tagKey, Class type, int contentChangeType, int minSdk, byte variant) {
        this.variant = variant;
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = (byte) contentChangeType;
        this.minSdk = (byte) minSdk;
    }

    public final void set(View view, Object obj) {
        Object current;
        boolean changed = false;
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            switch (this.variant) {
                case 0:
                    ViewCompatTag.setBooleanFlag(view, (Boolean) obj);
                    return;
                case 1:
                    ViewCompatTag.setTextValue(view, (CharSequence) obj);
                    return;
                case 2:
                    ViewApiHelper.setStateDescription(view, (CharSequence) obj);
                    return;
                default:
                    ViewCompatTag.setBooleanFlagCompat(view, (Boolean) obj);
                    return;
            }
        } else {
            if (Build.VERSION.SDK_INT >= this.minSdk) {
                switch (this.variant) {
                    case 0:
                        current = ViewCompatTag.getBooleanFlag(view);
                        break;
                    case 1:
                        current = ViewCompatTag.getTextValue(view);
                        break;
                    case 2:
                        current = ViewApiHelper.getStateDescription(view);
                        break;
                    default:
                        current = ViewCompatTag.getBooleanFlagCompat(view);
                        break;
                }
            } else {
                // The stored tag counts only when it is an instance of type; anything else is
                // treated as no previous value.
                Object tag = view.getTag(this.tagKey);
                current = this.type.isInstance(tag) ? tag : null;
            }
            boolean differs = true;
            switch (this.variant) {
                case 0:
                default:
                    Boolean bool = (Boolean) current;
                    Boolean bool2 = (Boolean) obj;
                    // Null and false count as the same state, so setting false on a view with no
                    // tag changes nothing.
                    if ((bool == null || !bool.booleanValue()) == (bool2 == null || !bool2.booleanValue())) {
                        differs = false;
                    }
                    if (differs) {
                        changed = true;
                    }
                    break;
                case 1:
                case 2:
                    // TextUtils.equals treats two nulls as equal and otherwise compares the text
                    // contents.
                    if (!TextUtils.equals((CharSequence) current, (CharSequence) obj)) {
                        changed = true;
                    }
                    break;
            }
            if (changed) {
                // The view always ends up with an accessibility delegate before the tag is stored,
                // reusing one already set.
                AccessibilityDelegateCompat delegate = ViewCompat.getAccessibilityDelegate(view);
                if (delegate == null) {
                    delegate = new AccessibilityDelegateCompat();
                }
                ViewCompat.setAccessibilityDelegate(view, delegate);
                view.setTag(this.tagKey, obj);
                ViewCompatStore.notifyContentChanged(view, this.contentChangeType);
            }
        }
    }
}
