package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WidgetMeasurer {
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int widthMeasureSpec;
    public int heightMeasureSpec;
    public final ConstraintLayout layout;
    public final ConstraintLayout parentLayout;

    public WidgetMeasurer(ConstraintLayout layout, ConstraintLayout parentLayout) {
        this.layout = layout;
        this.parentLayout = parentLayout;
    }

    /**
     * An old spec stays usable if it is identical to the new one. It is also usable if the new
     * spec is EXACTLY (1073741824), the old one was AT_MOST (Integer.MIN_VALUE) or UNSPECIFIED
     * (0), and size equals the new size. Old AT_MOST 300 with new EXACTLY 200 and size 200 gives
     * true; size 180 gives false.
     */
    public static boolean isSpecCompatible(int measureSpec, int otherSpec, int size) {
        if (measureSpec == otherSpec) return true;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int otherMode = View.MeasureSpec.getMode(otherSpec);
        int otherSize = View.MeasureSpec.getSize(otherSpec);
        return otherMode == 1073741824 && (mode == Integer.MIN_VALUE || mode == 0) && size == otherSize;
    }

    public final void measure(as2 widget, MeasureResult result) {
        LayoutAnchor left = widget.L;
        LayoutAnchor top = widget.J;
        // Widgets with i0 equal to 8 and F false get zero width, height and baseline and are not
        // measured.
        if (widget.i0 == 8 && !widget.F) {
            result.measuredWidth = 0;
            result.measuredHeight = 0;
            result.measuredBaseline = 0;
            return;
        }
        // Without widget.V, nothing is written to result.
        if (widget.V != null) {
            LayoutDefaults sMeasuredDefault = ConstraintLayout.p;
            zr2 horizontalBehaviour = result.horizontalBehaviour;
            zr2 verticalBehaviour = result.verticalBehaviour;
            int horizontalSize = result.horizontalDimension;
            int verticalSize = result.verticalDimension;
            int padding = this.paddingLeft + this.paddingRight;
            int widthPadding = this.paddingTop;
            View view = (View) widget.h0;
            int ordinal = horizontalBehaviour.ordinal();
            int widthSpec;
            // Ordinal 0 asks for exactly horizontalDimension. Ordinals 1 and 2 build a
            // wrap-content spec (-2) from the parent spec, and 3 builds a match-parent spec (-1)
            // reduced by anchor margins. Any other ordinal yields spec 0.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            widthSpec = 0;
                        } else {
                            int margin;
                            if (top != null) {
                                margin = top.margin;
                            } else {
                                margin = 0;
                            }
                            widthSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, widthPadding + (left != null ? margin + left.margin : margin), -1);
                        }
                    } else {
                        widthSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, widthPadding, -2);
                        boolean wrapsContent = widget.r == 1;
                        int strategy = result.strategy;
                        // Under strategy 1 or 2, the wrap-content spec becomes exactly widget.q()
                        // in any of these cases: strategy is 2, r is not 1, the view's measured
                        // height already equals widget.k(), the view is a ConstraintHelperView, or
                        // A() holds.
                        if (strategy == 1 || strategy == 2) {
                            boolean sameHeight = view.getMeasuredHeight() == widget.k();
                            if (result.strategy == 2 || !wrapsContent || wrapsContent && sameHeight || view instanceof ConstraintHelperView || widget.A()) {
                                widthSpec = View.MeasureSpec.makeMeasureSpec(widget.q(), 1073741824);
                            }
                        }
                    }
                } else {
                    widthSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, widthPadding, -2);
                }
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(horizontalSize, 1073741824);
            }
            // The vertical spec follows the same rules, using s, k(), the measured width against
            // q(), and B().
            int verticalOrdinal = verticalBehaviour.ordinal();
            int heightSpec;
            if (verticalOrdinal != 0) {
                if (verticalOrdinal != 1) {
                    if (verticalOrdinal != 2) {
                        if (verticalOrdinal != 3) {
                            heightSpec = 0;
                        } else {
                            int margin;
                            if (top != null) {
                                margin = widget.K.margin;
                            } else {
                                margin = 0;
                            }
                            heightSpec = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, padding + (left != null ? margin + widget.M.margin : margin), -1);
                        }
                    } else {
                        heightSpec = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, padding, -2);
                        boolean wrapsContent = widget.s == 1;
                        int strategy = result.strategy;
                        if (strategy == 1 || strategy == 2) {
                            boolean sameWidth = view.getMeasuredWidth() == widget.q();
                            if (result.strategy == 2 || !wrapsContent || wrapsContent && sameWidth || view instanceof ConstraintHelperView || widget.B()) {
                                heightSpec = View.MeasureSpec.makeMeasureSpec(widget.k(), 1073741824);
                            }
                        }
                    }
                } else {
                    heightSpec = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, padding, -2);
                }
            } else {
                heightSpec = View.MeasureSpec.makeMeasureSpec(verticalSize, 1073741824);
            }
            // The earlier size is kept only if all of these hold: layout.i has bit 256; the view's
            // measured size matches the widget and is smaller than the container on both axes; the
            // baseline matches c0; z() is false; and both stored specs pass isSpecCompatible.
            as2 container = (ContainerWidget) widget.V;
            ConstraintLayout layout = this.layout;
            // Reuse the previous measurement when nothing relevant has changed
            if (container != null && BitFlags.isSet(layout.i, 256) && view.getMeasuredWidth() == widget.q() && view.getMeasuredWidth() < container.q()
                    && view.getMeasuredHeight() == widget.k() && view.getMeasuredHeight() < container.k() && view.getBaseline() == widget.c0
                    && !widget.z() && isSpecCompatible(widget.H, widthSpec, widget.q()) && isSpecCompatible(widget.I, heightSpec, widget.k())) {
                result.measuredWidth = widget.q();
                result.measuredHeight = widget.k();
                result.measuredBaseline = widget.c0;
                return;
            }
            boolean horizontalMatchConstraint = horizontalBehaviour == zr2.MATCH_CONSTRAINT;
            boolean verticalMatchConstraint = verticalBehaviour == zr2.MATCH_CONSTRAINT;
            boolean verticalFixed = verticalBehaviour == zr2.MATCH_PARENT || verticalBehaviour == zr2.FIXED;
            boolean horizontalFixed = horizontalBehaviour == zr2.MATCH_PARENT || horizontalBehaviour == zr2.FIXED;
            // The ratio Y counts only on axes whose behaviour is MATCH_CONSTRAINT, and only when Y
            // is positive.
            boolean horizontalUsesRatio = horizontalMatchConstraint && widget.Y > 0.0F;
            boolean verticalUsesRatio = verticalMatchConstraint && widget.Y > 0.0F;
            // A null view leaves result untouched.
            if (view != null) {
                SlabLayoutParams slabLayoutParams = (SlabLayoutParams) view.getLayoutParams();
                int strategy = result.strategy;
                int baseline;
                int width;
                int height;
                // Outside strategies 1 and 2, a widget that matches constraints on both axes with
                // r and s at 0 is not measured and reports 0 for size and baseline.
                if (strategy != 1 && strategy != 2 && horizontalMatchConstraint && widget.r == 0 && verticalMatchConstraint && widget.s == 0) {
                    baseline = 0;
                    width = 0;
                    height = 0;
                } else {
                    // ReferenceHelper views on BaseCapability widgets skip the measure call but
                    // still record the specs and read their current size.
                    if (!(view instanceof ReferenceHelper) || !(widget instanceof BaseCapability)) {
                        view.measure(widthSpec, heightSpec);
                    }
                    widget.H = widthSpec;
                    widget.I = heightSpec;
                    widget.g = false;
                    int measuredWidth = view.getMeasuredWidth();
                    int measuredHeight = view.getMeasuredHeight();
                    baseline = view.getBaseline();
                    int minWidth = widget.u;
                    // Min and max apply only when positive. Measured 50 with min 80 and max 120
                    // becomes 80; measured 150 becomes 120.
                    if (minWidth > 0) {
                        width = Math.max(minWidth, measuredWidth);
                    } else {
                        width = measuredWidth;
                    }
                    int maxWidth = widget.v;
                    if (maxWidth > 0) {
                        width = Math.min(maxWidth, width);
                    }
                    int minHeight = widget.x;
                    if (minHeight > 0) {
                        height = Math.max(minHeight, measuredHeight);
                    } else {
                        height = measuredHeight;
                    }
                    int maxHeight = widget.y;
                    if (maxHeight > 0) {
                        height = Math.min(maxHeight, height);
                    }
                    // Unless layout.i has bit 1, a ratio axis follows the fixed axis, rounded half
                    // up. Height 100 with Y 1.5 gives width (int) 150.5 = 150; width 150 gives
                    // height (int) 100.5 = 100.
                    if (!BitFlags.isSet(layout.i, 1)) {
                        if (horizontalUsesRatio && verticalFixed) {
                            width = (int) (height * widget.Y + 0.5F);
                        } else if (verticalUsesRatio && horizontalFixed) {
                            height = (int) (width / widget.Y + 0.5F);
                        }
                    }
                    // A second measure uses EXACTLY only on the axes whose size changed, so the
                    // view takes the clamped or ratio size; its size and baseline are then read
                    // again.
                    if (measuredWidth != width || measuredHeight != height) {
                        if (measuredWidth != width) {
                            widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                        }
                        if (measuredHeight != height) {
                            heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
                        }
                        view.measure(widthSpec, heightSpec);
                        widget.H = widthSpec;
                        widget.I = heightSpec;
                        widget.g = false;
                        width = view.getMeasuredWidth();
                        height = view.getMeasuredHeight();
                        baseline = view.getBaseline();
                    }
                }
                // A baseline of -1 means none, but forceBaseline still reports one.
                boolean hasBaseline = baseline != -1;
                // sizeChanged compares against the dimensions the caller placed in result.
                result.sizeChanged = width != result.horizontalDimension || height != result.verticalDimension;
                if (slabLayoutParams.forceBaseline) {
                    hasBaseline = true;
                }
                // A real baseline that differs from c0 also counts as a size change.
                if (hasBaseline && baseline != -1 && widget.c0 != baseline) {
                    result.sizeChanged = true;
                }
                result.measuredWidth = width;
                result.measuredHeight = height;
                result.hasBaseline = hasBaseline;
                result.measuredBaseline = baseline;
                return;
            }
        }
    }

}
