/*
 * A layout view that forwards binding, subscriptions, path, clipping, size changes, child tracking
 * and lifecycle calls to a DivDelegate, and keeps its item list in an ItemsHolder. draw surrounds
 * the normal drawing with the delegate's border drawer when one is set. drawChild passes each
 * visible child to DivViewUtils.drawDivBorder before drawing it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public final class DivLayoutView
extends DivBaseView
implements DivHost,
DivBindable {
    public final DivDelegate divDelegate = new DivDelegate();
    public final ItemsHolder itemsHolder = new ItemsHolder();

    public DivLayoutView(Context context, AttributeSet attrs) {
        // Mask bit 4 defaults defStyleAttr to 0 and keeps attrs.
        this(context, attrs, 0, 4, null);
    }

    // Bits of mask mark the arguments that take their default value
    public DivLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; e.g. mask 6 gives
        // (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DivLayoutView(Context context) {
        // Mask 6 defaults both arguments, giving the three-argument constructor with null and 0.
        this(context, null, 0, 6, null);
    }

    public DivLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void unbind() {
        this.divDelegate.unbind();
    }

    @Override
    public final void addSubscription(Disposable2 disposable) {
        this.divDelegate.addSubscription(disposable);
    }

    @Override
    public final void draw(Canvas canvas) {
        // With no border drawer the view draws as usual. Otherwise drawBefore and the normal
        // drawing run between save and restoreToCount, so any canvas changes are undone even if
        // drawing throws; drawAfter then draws on the restored canvas.
        ViewDrawer borderDrawer = this.getDivBorderDrawer();
        if (borderDrawer == null) {
            super.draw(canvas);
            return;
        }
        int checkpoint = canvas.save();
        try {
            borderDrawer.drawBefore(canvas);
            super.draw(canvas);
        }
        finally {
            canvas.restoreToCount(checkpoint);
        }
        borderDrawer.drawAfter(canvas);
    }

    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Visibility 0 is View.VISIBLE. Null, invisible and gone children skip the border helper,
        // but super.drawChild still runs for every child.
        if (child != null && child.getVisibility() == 0) {
            DivViewUtils.drawDivBorder(child, canvas);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public ImageContext getBindingContext() {
        return this.divDelegate.bindingContext;
    }

    @Override
    public StateHolder8 getDiv() {
        // Throws ClassCastException if the delegate holds a div of another type.
        return (StateHolder8) this.divDelegate.div;
    }

    @Override
    public ViewDrawer getDivBorderDrawer() {
        return this.divDelegate.borderSupport.drawer;
    }

    @Override
    public List<DivItem> getItems() {
        return this.itemsHolder.items;
    }

    @Override
    public boolean getNeedClipping() {
        return this.divDelegate.borderSupport.needClipping;
    }

    public Diagnostic getPath() {
        return this.divDelegate.path;
    }

    @Override
    public List<Disposable2> getSubscriptions() {
        return this.divDelegate.subscriptions;
    }

    @Override
    public final void onDetached() {
        this.divDelegate.onDetached();
    }

    @Override
    public final void onRecycled() {
        this.divDelegate.onRecycled();
    }

    @Override
    public final void bindView(ImageContext bindingContext, DrawRequest div, View view) {
        this.divDelegate.bindView(bindingContext, div, view);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The delegate learns the new size only after the superclass has handled it.
        this.divDelegate.sizeChanged(w, h);
    }

    @Override
    public final void trackChild(View child) {
        this.divDelegate.trackChild(child);
    }

    @Override
    public final void untrackChild(View view) {
        this.divDelegate.untrackChild(view);
    }

    @Override
    public final boolean hasPendingDraw() {
        return this.divDelegate.drawTracker.hasPendingDraw();
    }

    @Override
    public final void release() {
        this.divDelegate.release();
    }

    @Override
    public void setBindingContext(ImageContext bindingContext) {
        this.divDelegate.bindingContext = bindingContext;
    }

    @Override
    public void setDiv(ActionResult div) {
        // Casts the div to StateHolder8 before storing it; a div of another type throws
        // ClassCastException.
        this.setDiv((StateHolder8)div);
    }

    public void setDiv(StateHolder8 div) {
        this.divDelegate.div = div;
    }

    @Override
    public void setItems(List<DivItem> items) {
        this.itemsHolder.items = items;
    }

    @Override
    public void setNeedClipping(boolean needClipping) {
        // Goes through the delegate's setter, while the other setters write delegate fields
        // directly.
        this.divDelegate.setNeedClipping(needClipping);
    }

    @Override
    public void setPath(Diagnostic path) {
        this.divDelegate.path = path;
    }
}
