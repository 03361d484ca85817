/*
 * Paints bands over the parts of this frame that lie under the system bars, after its children
 * have drawn, while drawSystemBars is set. The constructor registers an inset listener and an
 * inset animation callback, both given this layout, and onAttachedToWindow asks for insets to be
 * dispatched again. applySystemBarInsets stores the insets in window pixels and triggers a redraw.
 * dispatchDraw then turns those window-wide insets into band sizes local to this view by
 * offsetting them by the view's window position and clamping each to the view's size.
 */
package ru.yandex.mt.compose.components;

import kotlin.ranges.RangesKt;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

import androidx.core.graphics.Insets;
import unnamed.InsetsListener;
import unnamed.SystemBarInsetsAnimationCallback;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SystemBarBackgroundLayout extends FrameLayout {
    /**
     * The Compose stability marker of this class ($stable: 8, unstable, as a View is).
     * ViewUtils2.SystemBarBackground reads it for the change flags of its effect call, where the
     * same 8 stands in the layout's slot.
     */
    public static final int defaultValue = 8;

    /**
     * Reused on every draw, so no array is allocated per frame.
     */
    public final int[] locationInWindow;
    public boolean drawSystemBars;
    public final Paint topScrimPaint;
    public final Paint sideScrimPaint;
    /**
     * Starts as Insets.NONE, so a draw before any insets arrive gives bands of size zero while the
     * view lies inside the root.
     */
    public Insets systemBarInsets;

    public SystemBarBackgroundLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SystemBarBackgroundLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    // Bits of the mask mark which arguments take their default value.
    public SystemBarBackgroundLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Keeps the smaller of the two insets on each side.
    public final void applySystemBarInsets(WindowInsetsCompat windowInsets) {
        Insets systemBarsInsets = windowInsets.getInsets(519);
        Insets extraInsets = windowInsets.getInsets(64);
        // Example: left insets 0 and 24 give 0, and top insets 63 and 63 give 63.
        systemBarInsets = Insets.of(Math.min(systemBarsInsets.left, extraInsets.left), Math.min(systemBarsInsets.top, extraInsets.top), Math.min(systemBarsInsets.right, extraInsets.right), Math.min(systemBarsInsets.bottom, extraInsets.bottom));
        // Without the redraw, the new bands would show only after some unrelated invalidation.
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children draw first, so the bands are painted on top of them.
        super.dispatchDraw(canvas);
        if (!this.drawSystemBars) {
            return;
        }
        getLocationInWindow(this.locationInWindow);
        int x = this.locationInWindow[0];
        int y = this.locationInWindow[1];
        int rootWidth = getRootView().getWidth();
        int rootHeight = getRootView().getHeight();
        // Example: a top inset of 63 with the view at y 40 gives a 23 px band; at y 100 it gives
        // -37, clamped to 0; and in a view 10 px tall it is clamped to 10.
        float topInset = RangesKt.coerceIn(this.systemBarInsets.top - y, 0, getHeight());
        float leftInset = RangesKt.coerceIn(this.systemBarInsets.left - x, 0, getWidth());
        // The right band is how far the view's right edge (x + width) reaches past where the right
        // inset begins (rootWidth - right). Example: root 1080, inset 48, view at x 0 and 1080
        // wide gives 1080 - 1032 = 48.
        float rightInset = RangesKt.coerceIn(getWidth() + x - (rootWidth - this.systemBarInsets.right), 0, getWidth());
        // Same rule as the right band, measured against the root's height and the bottom inset.
        float bottomInset = RangesKt.coerceIn(getHeight() + y - (rootHeight - this.systemBarInsets.bottom), 0, getHeight());
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // Only the top band uses topScrimPaint; the left, right and bottom bands share
        // sideScrimPaint.
        canvas.drawRect(0.0f, 0.0f, viewWidth, topInset, this.topScrimPaint);
        canvas.drawRect(0.0f, 0.0f, leftInset, viewHeight, this.sideScrimPaint);
        canvas.drawRect(viewWidth - rightInset, 0.0f, viewWidth, viewHeight, this.sideScrimPaint);
        canvas.drawRect(0.0f, viewHeight - bottomInset, viewWidth, viewHeight, this.sideScrimPaint);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Insets already delivered to the window before this view was attached would otherwise not
        // reach it.
        ViewCompat.requestApplyInsets(this);
    }

    public SystemBarBackgroundLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.topScrimPaint = new Paint();
        this.sideScrimPaint = new Paint();
        this.systemBarInsets = Insets.NONE;
        this.locationInWindow = new int[2];
        InsetsListener insetsListener = new InsetsListener(this, (byte) 2);
        ViewCompat.setOnApplyWindowInsetsListener(this, insetsListener);
        ViewCompat.setWindowInsetsAnimationCallback(this, new SystemBarInsetsAnimationCallback(this));
    }
}
