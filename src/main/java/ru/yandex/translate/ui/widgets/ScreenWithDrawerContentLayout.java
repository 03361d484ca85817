/*
 * Content container beside a drawer that becomes inert while the drawer is open. When the drawer
 * opens, setDrawerOpen saves the current accessibility importance and descendant focusability,
 * swaps in fixed values, clears focus and hides the input method. When it closes, the saved values
 * are restored. dispatchTouchEvent consumes every touch in the meantime.
 */
package ru.yandex.translate.ui.widgets;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ScreenWithDrawerContentLayout extends FrameLayout {

    /**
     * Holds the value from before the most recent opening; it is only read when closing.
     */
    public int savedImportantForAccessibility;

    public boolean drawerOpen;

    /**
     * Also read only when closing, which can only follow an opening that overwrites it, so this
     * start value is never restored as it stands.
     */
    public int savedDescendantFocusability = 131072;

    public ScreenWithDrawerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenWithDrawerContentLayout(Context context) {
        this(context, null, 2, null);
    }

    public ScreenWithDrawerContentLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // while the drawer is open the content swallows all touches
        if (this.drawerOpen) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void setDrawerOpen(boolean drawerState) {
        // A repeated call with the same state returns here, so a second open cannot overwrite the
        // saved values with the ones the first open applied.
        if (this.drawerOpen == drawerState) {
            return;
        }
        this.drawerOpen = drawerState;
        if (!drawerState) {
            ScreenWithDrawerContentLayout touch = this;
            int value = this.savedImportantForAccessibility;
            touch.setImportantForAccessibility(value);
            touch = this;
            value = this.savedDescendantFocusability;
            touch.setDescendantFocusability(value);
        } else {
            ScreenWithDrawerContentLayout touch2 = this;
            int importantValue = this.getImportantForAccessibility();
            this.savedImportantForAccessibility = importantValue;
            touch2 = this;
            importantValue = this.getDescendantFocusability();
            this.savedDescendantFocusability = importantValue;
            touch2 = this;
            importantValue = 4;
            touch2.setImportantForAccessibility(importantValue);

            touch2 = this;
            importantValue = 393216;
            touch2.setDescendantFocusability(importantValue);
            // Clears focus and, when a window insets controller is available, hides the input
            // method.
            this.clearFocus();
            View target = this;
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(target);
            if (controller != null) {
                controller.hide(WindowInsetsCompat.Type.ime());
            }
        }
    }
}
