/*
 * Holds one static helper that hands a view and its accessibility delegate straight to androidx
 * ViewCompat; the private constructor stops instances.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/**
 * Accessibility wiring for views.
 */
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
