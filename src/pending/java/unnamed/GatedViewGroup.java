/*
 * ViewGroup that takes no space and skips layout. It hides its children from getChildCount except
 * during its own draw pass, which runs only when some child sets needsDraw. drawItem draws a
 * single child onto the Android canvas behind a Compose canvas.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

public class GatedViewGroup extends ViewGroup {

    /**
     * True only inside dispatchDraw; getChildCount reports children only while this flag is set.
     */
    public boolean drawingChildren;

    public GatedViewGroup(final Context context) {
        super(context);
        this.setClipChildren(false);
        this.setTag(2131362399, Boolean.TRUE);
    }

    public final void drawItem(final androidx.compose.ui.graphics.Canvas view, final ChildView child, final long drawingTime) {
        Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
        super.drawChild(((AndroidCanvas) view).getInternalCanvas(), child, drawingTime);
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) { /* NO-OP */ }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() { /* NO-OP */ }

    // children are only reported while drawing, and only if one of them needs it
    @Override
    public final void dispatchDraw(final Canvas canvas) {
        // super is needed here because this class's getChildCount returns 0 outside drawing.
        final var n = super.getChildCount();
        boolean b = false;
        for (int i = 0; i < n; i++) if (((ChildView) this.getChildAt(i)).needsDraw) { b = true; break; }
        if(!b) return;
        this.drawingChildren = true;
        // finally resets the flag even if drawing throws, so the children are hidden again
        // afterwards.
        try {
            super.dispatchDraw(canvas);
        } finally {
            this.drawingChildren = false;
        }
    }

    @Override
    public int getChildCount() {
        return this.drawingChildren ? super.getChildCount() : 0;
    }
}
