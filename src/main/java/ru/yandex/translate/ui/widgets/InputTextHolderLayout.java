/*
 * Stacks its visible children vertically, gives the first one (the top view) the height the others
 * leave, and paints a reveal effect behind the children. onMeasure walks the children from last to
 * first, so every lower child is measured and its height subtracted before measureTopChild sizes
 * the top view. onLayout then places the children top to bottom in child order, taking the larger
 * of the measured height and topViewHeight for the top view, as onMeasure does. The top view's
 * size follows topViewMatchParent, topViewMaxHeight and topViewHeight, the last two read from XML
 * attributes. The RevealEffect is created lazily by the first setRevealProgress or
 * startRevealEffect call that brings a non-null rect, and the other effect calls skip the effect
 * until then.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ThemeUtils;
import ru.yandex.mt.views.RevealEffect;

import ru.yandex.translate.R;

public final class InputTextHolderLayout extends ViewGroup implements RevealTarget {
    /**
     * Height in pixels from XML attribute index 1, where 0 means none. It acts as a floor on the
     * top view's height and, when positive outside match-parent mode, becomes that child's
     * LayoutParams height.
     */
    private int topViewHeight = 0;
    /**
     * Cap in pixels on the top view's height spec, from attribute index 0. A value of 0 or less
     * means no cap, and the cap is ignored in match-parent mode.
     */
    private int topViewMaxHeight = 0;
    private boolean topViewMatchParent;
    /**
     * Null until initRevealEffect succeeds. The reference is kept after release in
     * onDetachedFromWindow.
     */
    private RevealEffect revealEffect;

    // In match-parent mode the spec size is always taken as is.
    private final int resolveDimension(int mode, int size, int desired) {
        if (this.topViewMatchParent) {
            return size;
        }
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, 0 is UNSPECIFIED and 1073741824 is EXACTLY.
        // AT_MOST yields the smaller of desired and size (a size of 500 against 620 desired gives
        // 500), UNSPECIFIED yields desired, EXACTLY yields size, and any other mode throws.
        if (mode != Integer.MIN_VALUE) {
            if (mode != 0) {
                if (mode == 1073741824) {
                    return size;
                }
                throw new IllegalStateException();
            }
            return desired;
        } else if (desired < size) {
            return desired;
        }
        return size;
    }

    /**
     * Builds the effect once, centred on the rect's centre, and starts it at once; a null rect or
     * an existing effect leaves everything as it is. The callback lets the effect ask for a redraw
     * of this view on the next animation frame.
     */
    private final void initRevealEffect(Rect rect) {
        if (this.revealEffect == null && rect != null) {
            Resources resources = getResources();
            Runnable invalidateCallback = this::postInvalidateOnAnimation;
            float dimension = resources.getDimension(2131165648);
            float dimension2 = resources.getDimension(2131165647);
            float centerX = (float) rect.centerX();
            float centerY = (float) rect.centerY();
            float dimension3 = resources.getDimension(2131165479);
            int integer = resources.getInteger(2131427346);
            RevealEffect effect = new RevealEffect(resources, invalidateCallback, dimension, dimension2, centerX, centerY, dimension3, integer, ThemeUtils.resolveAttrInt(getContext(), 2130969324, -16777216));
            this.revealEffect = effect;
            if (effect != null) {
                effect.start();
            }
        }
    }

    /**
     * Measures child 0 against the height left below it. Match-parent mode uses EXACTLY with the
     * whole remainder; otherwise the mode is AT_MOST, capped by topViewMaxHeight when positive.
     * For example, 800 left, a 16 px bottom margin and a cap of 300 give min(784, 300), so AT_MOST
     * 300.
     */
    private final void measureTopChild(LayoutParams layoutParams, int availableHeight, int bottomMargin, View view, int widthMeasureSpec) {
        int makeMeasureSpec;
        int heightMode = this.topViewMatchParent ? 1073741824 : Integer.MIN_VALUE;
        // The child's own LayoutParams height is overwritten because measureChild combines it with
        // the spec: MATCH_PARENT (-1) in match-parent mode, else topViewHeight if positive, else
        // WRAP_CONTENT (-2).
        layoutParams.height = this.topViewMatchParent ? -1 : this.topViewHeight > 0 ? this.topViewHeight : -2;
        if (!this.topViewMatchParent && this.topViewMaxHeight > 0) {
            makeMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(availableHeight - bottomMargin, this.topViewMaxHeight), heightMode);
        } else {
            makeMeasureSpec = MeasureSpec.makeMeasureSpec(availableHeight - bottomMargin, heightMode);
        }
        measureChild(view, widthMeasureSpec, makeMeasureSpec);
    }

    public final boolean getTopViewMatchParentMode() {
        return this.topViewMatchParent;
    }

    /**
     * Only a real change of mode requests a new layout; setting the same value again does not.
     */
    public final void setTopViewMatchParentMode(boolean matchParent) {
        if (this.topViewMatchParent != matchParent) {
            requestLayout();
        }
        this.topViewMatchParent = matchParent;
    }

    @Override
    public void setEffectEnabled(boolean enabled) {
        RevealEffect effect = this.revealEffect;
        if (effect != null) {
            effect.setEnabled(enabled);
        }
    }

    @Override
    public void setRevealProgress(float progress, Rect rect) {
        // The first call that brings a rect may create and start the effect; after that the rect
        // is ignored here and only the progress is forwarded.
        initRevealEffect(rect);
        RevealEffect effect = this.revealEffect;
        if (effect != null) {
            effect.setProgress(progress);
        }
    }

    @Override
    public void setFocusRect(Rect rect) {
        // A null rect is ignored. With a rect, a redraw is posted even while no effect exists yet.
        if (rect != null) {
            RevealEffect effect = this.revealEffect;
            if (effect != null) {
                effect.setCenter((float) rect.centerX(), (float) rect.centerY());
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void startRevealEffect(Rect rect) {
        RevealEffect effect = this.revealEffect;
        if (effect == null) {
            initRevealEffect(rect);
        } else if (effect != null) {
            effect.start();
        }
    }

    @Override
    public void stopAnimation() {
        RevealEffect effect = this.revealEffect;
        if (effect != null) {
            effect.stop();
        }
    }

    @Override
    public void offsetRectToParent(View view, Rect rect) {
        // Converts rect from view's coordinates into this layout's coordinates; the framework
        // throws IllegalArgumentException when view is not a descendant.
        super.offsetDescendantRectToMyCoords(view, rect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under AT_MOST or EXACTLY children are offered the parent width. Under UNSPECIFIED they
        // are offered Integer.MAX_VALUE, and their spec stays UNSPECIFIED because widthMode is
        // passed on.
        int availableWidth = widthMode != Integer.MIN_VALUE && widthMode != 1073741824 ? Integer.MAX_VALUE : widthSize;
        int remainingHeight = MeasureSpec.getSize(heightMeasureSpec);
        int maxWidth = 0;
        int totalHeight = 0;
        // Children are measured from the bottom up, so the top view gets the height that is left.
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View child = getChildAt(index);
            // 8 is View.GONE; gone children take no space here or in onLayout.
            if (child.getVisibility() != 8) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                int horizontalMargins;
                int verticalMargins;
                int bottomMargin;
                if (layoutParams instanceof MarginLayoutParams) {
                    MarginLayoutParams marginParams = (MarginLayoutParams) layoutParams;
                    horizontalMargins = marginParams.getMarginStart() + marginParams.getMarginEnd();
                    int topMargin = marginParams.topMargin;
                    bottomMargin = marginParams.bottomMargin;
                    verticalMargins = topMargin + bottomMargin;
                } else {
                    bottomMargin = 0;
                    horizontalMargins = 0;
                    verticalMargins = 0;
                }
                int childWidthSpec = MeasureSpec.makeMeasureSpec(availableWidth - horizontalMargins, widthMode);
                int childHeight;
                // Lower children are measured against the parent's full height spec, and only
                // child 0 gets what remains. Example: a 1000 px height with children 2 and 1 at
                // 150 and 100 px and no margins leaves 750 for the top view.
                if (index > 0) {
                    measureChild(child, childWidthSpec, heightMeasureSpec);
                    childHeight = child.getMeasuredHeight();
                } else {
                    measureTopChild(layoutParams, remainingHeight, bottomMargin, child, childWidthSpec);
                    // The top view counts as at least topViewHeight even if it measured smaller.
                    childHeight = Math.max(this.topViewHeight, child.getMeasuredHeight());
                }
                int heightWithMargins = childHeight + verticalMargins;
                remainingHeight -= heightWithMargins;
                totalHeight += heightWithMargins;
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + horizontalMargins);
            }
        }
        // Width is the widest child plus its margins. Height is the sum of the children with their
        // margins plus the vertical padding. Each goes through resolveDimension.
        setMeasuredDimension(resolveDimension(widthMode, widthSize, maxWidth), resolveDimension(heightMode, heightSize, totalHeight + getPaddingTop() + getPaddingBottom()));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Each child starts below the previous child's bottom margin. With topViewHeight 200 and
        // child 0 measured at 150, child 0 gets 200 px and child 1 starts 200 px plus margins
        // lower.
        int childTop = getPaddingTop();
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != 8) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                int topMargin;
                int bottomMargin;
                int marginStart;
                if (layoutParams instanceof MarginLayoutParams) {
                    MarginLayoutParams marginParams = (MarginLayoutParams) layoutParams;
                    topMargin = marginParams.topMargin;
                    bottomMargin = marginParams.bottomMargin;
                    marginStart = marginParams.getMarginStart();
                } else {
                    marginStart = 0;
                    topMargin = 0;
                    bottomMargin = 0;
                }
                int childLeft = getPaddingStart() + marginStart;
                int childTopWithMargin = childTop + topMargin;
                int childHeight;
                if (index == 0) {
                    childHeight = Math.max(this.topViewHeight, child.getMeasuredHeight());
                } else {
                    childHeight = child.getMeasuredHeight();
                }
                child.layout(childLeft, childTopWithMargin, child.getMeasuredWidth() + childLeft, childTopWithMargin + childHeight);
                childTop = childTopWithMargin + (childHeight + bottomMargin);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams layoutParams) {
        // Rejected params are replaced through generateLayoutParams(LayoutParams) when a child is
        // added, so children normally carry MarginLayoutParams.
        return layoutParams instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(0, 0);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new MarginLayoutParams(getContext(), attributeSet);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(LayoutParams layoutParams) {
        return new MarginLayoutParams(layoutParams);
    }

    public InputTextHolderLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // ViewGroups skip onDraw by default; this makes onDraw run so the effect gets painted.
        setWillNotDraw(false);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.InputTextHolderLayout, 0, 0);
        try {
            // Index 0 feeds topViewMaxHeight and index 1 topViewHeight, each 0 when unset.
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, 0);
            int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(1, 0);
            this.topViewMaxHeight = dimensionPixelSize;
            this.topViewHeight = dimensionPixelSize2;
        } finally {
            // Recycling in finally returns the TypedArray even if reading a dimension throws.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        RevealEffect effect = this.revealEffect;
        if (effect != null) {
            // The effect is released but the field keeps it, so initRevealEffect will not build
            // another one.
            effect.release();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RevealEffect effect = this.revealEffect;
        if (effect != null) {
            // The effect is drawn before super.onDraw and before the children, which dispatchDraw
            // paints afterwards, so it sits beneath them.
            effect.draw(canvas);
        }
        super.onDraw(canvas);
    }

    public InputTextHolderLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}
