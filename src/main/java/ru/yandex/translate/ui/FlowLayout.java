package ru.yandex.translate.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ru.yandex.translate.R;

/**
 * Layout that places its children one after another in rows (orientation 0) or columns (orientation 1)
 * and moves on to the next row or column when the current one is full.
 *
 * Spacing between views is taken from the layout attributes, and every child can override it
 * or force a line break through its LayoutParams.
 */
public class FlowLayout extends ViewGroup {

    // Default layout values
    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;
    /**
     * 0 fills rows from left to right. Any other value fills columns from top to bottom.
     */
    private int orientation = 0;

    /**
     * When true, drawChild paints spacing arrows and break marks over each child.
     */
    private boolean debugDraw = false;

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return createLayoutParams(p);
    }

    /**
     * It passes null attrs, so readAttributes sees no XML attributes
     * from the layout tag.
     */
    public FlowLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Measures every child and stores its final position in its LayoutParams; onLayout only
     * applies those positions. Naming follows a row layout: "length" runs along a line and
     * "breadth"/"thickness" runs across lines. In column mode the roles of width and height swap.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxLength = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int maxHeightSpan = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int modeLength = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeightSpan = MeasureSpec.getMode(heightMeasureSpec);

        int lineLength = 0;
        int lineBreadth = 0;
        int lineHeightSpan = 0;
        int maxLineX = 0;
        int totalHeight = 0;
        int maxChildThickness = 0;

        // modeHeightSpan and maxLength describe the direction along which lines are filled
        if (orientation == 0) {
            modeHeightSpan = modeLength;
        }
        else {
            maxLength = maxHeightSpan;
        }

        final int childCount = getChildCount();
        for(int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // Each child is measured against the whole content area, not against the space
                // left on its line.
                child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                        getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));

                int spacingH = getHorizontalSpacing(lp);
                int spacingV = getVerticalSpacing(lp);
                final int childW = child.getMeasuredWidth();
                final int childH = child.getMeasuredHeight();

                int childHeightSize;
                int childLength;
                int spacingLength;
                int spacingThickness;

                if (orientation == 0) {
                    childLength = childW;
                    childHeightSize = childH;
                    spacingLength = spacingH;
                    spacingThickness = spacingV;
                }
                else {
                    childLength = childH;
                    childHeightSize = childW;
                    spacingLength = spacingV;
                    spacingThickness = spacingH;
                }

                // childEnd is where this child ends on the current line. lineLength also includes
                // the spacing after the child. Example: with spacing 8, two 40px children end at
                // 40 and 88, and lineLength becomes 96.
                int childEnd = lineLength + childLength;
                lineLength = childEnd + spacingLength;
                // Only the child itself must fit; its trailing spacing may run past maxLength.
                // With an UNSPECIFIED spec, only breakLine wraps. A break on the very first child
                // adds nothing, because lineHeightSpan is still 0.
                if (lp.breakLine || (modeHeightSpan != MeasureSpec.UNSPECIFIED && childEnd > maxLength)) {
                    // maxChildThickness tracks only the current line and leaves out spacing, so
                    // the last line adds no trailing spacing to the total.
                    maxChildThickness = childHeightSize;
                    // The finished line is counted together with its spacing.
                    lineBreadth += lineHeightSpan;
                    lineHeightSpan = childHeightSize + spacingThickness;
                    lineLength = childLength + spacingLength;
                    childEnd = childLength;
                }

                // A line is as thick as the largest child thickness plus spacing among its
                // children.
                lineHeightSpan = Math.max(lineHeightSpan, spacingThickness + childHeightSize);
                maxChildThickness = Math.max(maxChildThickness, childHeightSize);

                int childXPos;
                int childYPos;

                if (orientation == 0) {
                    // childEnd - childLength is where the child starts on its line.
                    childXPos = getPaddingLeft() + childEnd - childLength;
                    childYPos = getPaddingTop() + lineBreadth;
                }
                else {
                    childXPos = getPaddingLeft() + lineBreadth;
                    // Here childH equals childLength, because lines run vertically.
                    childYPos = getPaddingTop() + childEnd - childH;
                }

                lp.setPosition(childXPos, childYPos);

                // Trailing spacing after the last child on a line is left out of the measured
                // extent.
                maxLineX = Math.max(maxLineX, childEnd);
                totalHeight = lineBreadth + maxChildThickness;
            }
        }

        final int childWidth = maxLineX;
        final int childHeight = totalHeight;

        int measuredWidth;
        int measuredHeight;

        if (orientation == 0) {
            measuredWidth = getPaddingLeft() + getPaddingRight() + childWidth;
            measuredHeight = getPaddingTop() + getPaddingBottom() + childHeight;
        }
        else {
            // In column mode measuredWidth holds the vertical extent and measuredHeight the
            // horizontal one. The swap below puts them back on the right axes.
            measuredWidth = getPaddingTop() + getPaddingBottom() + childWidth;
            measuredHeight = getPaddingLeft() + getPaddingRight() + childHeight;
        }

        if (orientation == 0) {
            // resolveSize clips the wanted size to an AT_MOST or EXACTLY spec.
            setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec),
                    resolveSize(measuredHeight, heightMeasureSpec));
        }
        else {
            setMeasuredDimension(resolveSize(measuredHeight, widthMeasureSpec),
                    resolveSize(measuredWidth, heightMeasureSpec));
        }

    }

    /**
     * A child's own spacing wins unless it equals UNSET_VALUE.
     */
    private int getVerticalSpacing(LayoutParams lp) {
        return lp.hasVerticalSpacing() ? lp.verticalSpacing : verticalSpacing;
    }

    private int getHorizontalSpacing(LayoutParams lp) {
        return lp.hasHorizontalSpacing() ? lp.horizontalSpacing : horizontalSpacing;
    }

    /**
     * Applies the positions stored by the last onMeasure. l, t, r and b are ignored, so the
     * positions are relative to this view.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            child.layout(lp.posX, lp.posY,
                    lp.posX + child.getMeasuredWidth(),
                    lp.posY + child.getMeasuredHeight());
        }
    }

    /**
     * Debug marks are drawn right after each child, so they sit on top of it.
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean r = super.drawChild(canvas, child, drawingTime);
        drawDebugMarks(canvas, child);
        return r;
    }

    /**
     * Yellow arrows show a child's own spacing and green arrows the layout's spacing. A red tick
     * at the leading edge marks breakLine. UNSET_VALUE (-1) fails the > 0 test, so an unset child
     * falls through to the green arrow.
     */
    private void drawDebugMarks(Canvas canvas, View child) {
        if (debugDraw) {
            Paint markerPaint = createDebugPaint(Color.YELLOW);
            Paint orientationPaint = createDebugPaint(Color.GREEN);
            Paint breakPaint = createDebugPaint(Color.RED);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            if (lp.horizontalSpacing > 0) {
                float cx = child.getRight();
                float cy = child.getTop() + child.getHeight() / 2.0f;
                canvas.drawLine(cx, cy, cx + lp.horizontalSpacing, cy, markerPaint);
                canvas.drawLine(cx + lp.horizontalSpacing - 4, cy - 4, cx + lp.horizontalSpacing, cy, markerPaint);
                canvas.drawLine(cx + lp.horizontalSpacing - 4, cy + 4, cx + lp.horizontalSpacing, cy, markerPaint);
            }
            else if (this.horizontalSpacing > 0) {
                float cx = child.getRight();
                float cy = child.getTop() + child.getHeight() / 2.0f;
                canvas.drawLine(cx, cy, cx + this.horizontalSpacing, cy, orientationPaint);
                canvas.drawLine(cx + this.horizontalSpacing - 4, cy - 4, cx + this.horizontalSpacing, cy, orientationPaint);
                canvas.drawLine(cx + this.horizontalSpacing - 4, cy + 4, cx + this.horizontalSpacing, cy, orientationPaint);
            }
            if (lp.verticalSpacing > 0) {
                float cx = child.getLeft() + child.getWidth() / 2.0f;
                float cy = child.getBottom();
                canvas.drawLine(cx, cy, cx, cy + lp.verticalSpacing, markerPaint);
                canvas.drawLine(cx - 4, cy + lp.verticalSpacing - 4, cx, cy + lp.verticalSpacing, markerPaint);
                canvas.drawLine(cx + 4, cy + lp.verticalSpacing - 4, cx, cy + lp.verticalSpacing, markerPaint);
            }
            else if (this.verticalSpacing > 0) {
                float cx = child.getLeft() + child.getWidth() / 2.0f;
                float cy = child.getBottom();
                canvas.drawLine(cx, cy, cx, cy + this.verticalSpacing, orientationPaint);
                canvas.drawLine(cx - 4, cy + this.verticalSpacing - 4, cx, cy + this.verticalSpacing, orientationPaint);
                canvas.drawLine(cx + 4, cy + this.verticalSpacing - 4, cx, cy + this.verticalSpacing, orientationPaint);
            }

            if (lp.breakLine) {
                if (orientation == 0) {
                    float cx = child.getLeft();
                    float cy = child.getTop() + child.getHeight() / 2.0f;
                    canvas.drawLine(cx, cy - 6, cx, cy + 6, breakPaint);
                }
                else {
                    float cx = child.getLeft() + child.getWidth() / 2.0f;
                    float cy = child.getTop();
                    canvas.drawLine(cx - 6, cy, cx + 6, cy, breakPaint);
                }
            }
        }
    }

    private Paint createDebugPaint(int color) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(color);
        p.setStrokeWidth(2);
        return p;
    }

    /**
     * Params of any other type go through generateLayoutParams(ViewGroup.LayoutParams), which
     * keeps only width and height. Spacing stays unset and breakLine stays false.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    protected LayoutParams createDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public LayoutParams createLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    protected LayoutParams createLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /**
     * Indices follow the order of StyleableAttrs.FlowLayout: horizontal spacing, vertical spacing,
     * orientation, debug drawing. Reordering that array means changing these indices.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        try {
            this.horizontalSpacing = array.getDimensionPixelSize(0, 0);
            this.verticalSpacing = array.getDimensionPixelSize(1, 0);
            this.orientation = array.getInteger(2, 0);
            this.debugDraw = array.getBoolean(3, false);
        }
        finally {
            array.recycle();
        }

    }

    /**
     * LayoutParams, that allow you to customize 2 things:
     *
     * * breakLine - break line before placing view.
     * * horizontal/verticalSpacing - spacing after this view.
     *
     * If spacing is set to -1, parent's spacing is used.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        /**
         * -1 means "use the layout's spacing", so an explicit spacing of -1px is read the same
         * way.
         */
        private final static int UNSET_VALUE = -1;

        // defaults
        int horizontalSpacing = UNSET_VALUE;
        int verticalSpacing = UNSET_VALUE;
        boolean breakLine = false;

        /**
         * Position inside this layout. It is written during onMeasure and read by onLayout.
         */
        int posX;
        int posY;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            readAttributes(context, attrs);
        }

        /**
         * Copies only width and height; spacing and breakLine keep their defaults.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public boolean hasHorizontalSpacing() {
            return this.horizontalSpacing != UNSET_VALUE;
        }

        public boolean hasVerticalSpacing() {
            return this.verticalSpacing != UNSET_VALUE;
        }

        public void setPosition(int x, int y) {
            this.posX = x;
            this.posY = y;
        }

        /**
         * Index 0 is breakLine, 1 and 2 are horizontal and vertical spacing. A missing spacing
         * attribute yields UNSET_VALUE.
         */
        private void readAttributes(Context context, AttributeSet attrs) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout_LayoutParams);
            try {
                this.horizontalSpacing = array.getDimensionPixelSize(1, UNSET_VALUE);
                this.verticalSpacing = array.getDimensionPixelSize(2, UNSET_VALUE);
                this.breakLine = array.getBoolean(0, false);
            }
            finally {
                array.recycle();
            }

        }
    }
}
