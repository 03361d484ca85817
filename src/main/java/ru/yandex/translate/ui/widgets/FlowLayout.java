/*
 * Arranges children in wrapping rows along a main axis: left to right when horizontal, top to
 * bottom otherwise. When the next child would not fit, or its params force a break, a new row
 * starts on the cross axis. onMeasure does all the work: it measures each visible child, decides
 * row breaks, stores each child's top-left corner in its FlowLayout$LayoutParams and sizes the
 * container to the rows used. onLayout only places children at those stored positions, so it
 * depends on a measure pass having run first. Spacing comes from the child's params when set, and
 * from the layout's defaults otherwise.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ru.yandex.translate.R;

public class FlowLayout extends ViewGroup {

    //Orientation indices
    private static final int HORIZONTAL = 0;

    // Members
    private int horizontalSpacing = 0;
    /**
     * Like horizontalSpacing above, this is a layout-wide default gap in pixels for children whose
     * params leave this spacing unset.
     */
    private int verticalSpacing = 0;
    /**
     * 0 (HORIZONTAL) flows rows left to right; any other value read from XML makes the main axis
     * vertical.
     */
    private int orientation = HORIZONTAL;
    private boolean debugDraw = false;

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    /**
     * ViewGroup calls this when an added child's params fail checkLayoutParams; the result keeps
     * only width and height.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(LayoutParams p) {
        return createLayoutParams(p);
    }

    /**
     * Without an attribute set, readAttributes gets no XML attribute values.
     */
    public FlowLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public FlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room inside the padding. Under UNSPECIFIED the spec size sets no limit, which is why the
        // wrap test below is skipped in that mode.
        int sizeOnMainAxis = MeasureSpec.getSize(widthMeasureSpec) -
                getPaddingRight() - getPaddingLeft();
        int sizeOnCrossAxis = MeasureSpec.getSize(heightMeasureSpec) -
                getPaddingTop() - getPaddingBottom();
        int modeOnMainAxis = MeasureSpec.getMode(widthMeasureSpec);
        int modeOnCrossAxis = MeasureSpec.getMode(heightMeasureSpec);

        // Swap sizes if measurement is vertical
        if (orientation != HORIZONTAL) {
            int tmpSize;
            int tmpMode;

            tmpSize = sizeOnCrossAxis;
            sizeOnCrossAxis = sizeOnMainAxis;
            sizeOnMainAxis = tmpSize;

            tmpMode = modeOnCrossAxis;
            modeOnCrossAxis = modeOnMainAxis;
            modeOnMainAxis = tmpMode;
        }

        // x is the offset along the current row, including the last child's trailing spacing; y is
        // where the current row starts on the cross axis. lastY is the row's largest cross size
        // plus cross spacing, which is the step to the next row. lastX is the row's largest cross
        // size without spacing.
        int x = 0;
        int y = 0;
        int lastX = 0;
        int lastY = 0;
        int maxUsedSizeOnMainAxis = 0;
        int usedSizeOnCrossAxis = 0;

        int viewCount = getChildCount();
        for (int i = 0; i < viewCount; ++i) {
            View view = getChildAt(i);

            // Gone children are not measured, get no position and take no room in any row.
            if (view.getVisibility() == View.GONE) {
                continue;
            }

            // The cast relies on checkLayoutParams and generateLayoutParams giving every child
            // FlowLayout$LayoutParams.
            FlowLayout$LayoutParams layoutParams = (FlowLayout$LayoutParams) view.getLayoutParams();
            // Children are measured against the full parent specs minus padding, not against the
            // room left in the row.
            view.measure(
                    getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), layoutParams.height));

            int horizontalSpacing = getHorizontalSpacing(layoutParams);
            int verticalSpacing = getVerticalSpacing(layoutParams);

            int viewWidth = view.getMeasuredWidth();
            int viewHeight = view.getMeasuredHeight();

            int viewSizeOnMainAxis;
            int viewSizeOnCrossAxis;
            int spacingOnMainAxis;
            int spacingOnCrossAxis;

            // Maps width, height and spacing onto main and cross axes, so the row logic below
            // serves both orientations.
            if (orientation == HORIZONTAL) {
                viewSizeOnMainAxis = viewWidth;
                viewSizeOnCrossAxis = viewHeight;

                spacingOnMainAxis = horizontalSpacing;
                spacingOnCrossAxis = verticalSpacing;
            } else {
                viewSizeOnMainAxis = viewHeight;
                viewSizeOnCrossAxis = viewWidth;

                spacingOnMainAxis = verticalSpacing;
                spacingOnCrossAxis = horizontalSpacing;
            }

            // Check to see if we need to move to a new row.
            // Do this if this view starts a new row or there is insufficient space remaining on this row.
            boolean addNewRow = layoutParams.newLine;
            // The fit test includes the previous child's trailing spacing, because x already
            // contains it. Example with 100 px available, 10 px spacing and 40 px children: the
            // first child leaves x at 50, the second fits (50 + 40 = 90) and moves x to 100, and
            // the third does not fit (140 > 100), so it starts a new row.
            if (!addNewRow && modeOnMainAxis != MeasureSpec.UNSPECIFIED)
                addNewRow = x + viewSizeOnMainAxis > sizeOnMainAxis;

            // Handle spacing for the view already added to this row, and then move to a new row if necessary
            x += viewSizeOnMainAxis;
            x += spacingOnMainAxis;
            // A new row restarts x after this child alone and advances y by the finished row's
            // lastY. It also resets both row maxima to this child. On the first child lastY is
            // still 0, so a forced break there adds no offset.
            if (addNewRow) {
                lastX = viewSizeOnCrossAxis;

                x = viewSizeOnMainAxis + spacingOnMainAxis;
                y += lastY;
                lastY = viewSizeOnCrossAxis + spacingOnCrossAxis;
            }
            lastY = Math.max(lastY, viewSizeOnCrossAxis + spacingOnCrossAxis);
            lastX = Math.max(lastX, viewSizeOnCrossAxis);

            int positionX;
            int positionY;

            if (orientation == HORIZONTAL) {
                // Subtracting the trailing spacing and the child's own size from x gives its
                // leading edge; in the example above the children start at 0, 50 and then 0 on the
                // next row, plus padding.
                positionX = getPaddingLeft() + (x - spacingOnMainAxis) - viewSizeOnMainAxis;
                positionY = getPaddingTop() + y;
            } else {
                positionX = getPaddingLeft() + y;
                positionY = getPaddingTop() + (x - spacingOnMainAxis) - viewSizeOnMainAxis;
            }

            layoutParams.setPosition(positionX, positionY);

            // Main-axis extent is the farthest far edge without trailing spacing. Cross-axis
            // extent is the last row's start plus its largest child, so no trailing cross spacing
            // is counted.
            maxUsedSizeOnMainAxis = Math.max(maxUsedSizeOnMainAxis, x - spacingOnMainAxis);
            usedSizeOnCrossAxis = y + lastX;
        }

        int resolvedWidth;
        int resolvedHeight;

        if (orientation == HORIZONTAL) {
            // After padding is added, resolveSize keeps this size under UNSPECIFIED, caps it at
            // the spec size under AT_MOST and uses the spec size under EXACTLY.
            resolvedWidth = maxUsedSizeOnMainAxis + getPaddingLeft() + getPaddingRight();
            resolvedHeight = usedSizeOnCrossAxis + getPaddingTop() + getPaddingBottom();
        } else {
            resolvedWidth = usedSizeOnCrossAxis + getPaddingLeft() + getPaddingRight();
            resolvedHeight = maxUsedSizeOnMainAxis + getPaddingTop() + getPaddingBottom();
        }

        if (orientation == HORIZONTAL) {
            setMeasuredDimension(resolveSize(resolvedWidth, widthMeasureSpec),
                    resolveSize(resolvedHeight, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(resolvedWidth, widthMeasureSpec),
                    resolveSize(resolvedHeight, heightMeasureSpec));
        }
    }

    /**
     * Like getHorizontalSpacing below, this returns the child's own spacing when its params set
     * one, and the layout default otherwise.
     */
    private int getVerticalSpacing(FlowLayout$LayoutParams layoutParams) {
        return layoutParams.hasVerticalSpacing()
                ? layoutParams.verticalSpacing
                : verticalSpacing;
    }

    private int getHorizontalSpacing(FlowLayout$LayoutParams layoutParams) {
        return layoutParams.hasHorizontalSpacing()
                ? layoutParams.horizontalSpacing
                : horizontalSpacing;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int viewCount = getChildCount();
        for (int i = 0; i < viewCount; ++i) {
            View child = getChildAt(i);

            FlowLayout$LayoutParams layoutParams = (FlowLayout$LayoutParams) child.getLayoutParams();

            // Positions come from the last onMeasure, are relative to this view and already
            // include padding; the method's edge arguments are not used.
            child.layout(layoutParams.positionX, layoutParams.positionY,
                    layoutParams.positionX + child.getMeasuredWidth(),
                    layoutParams.positionY + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The child is drawn first, so the debug markers appear on top of it.
        boolean result = super.drawChild(canvas, child, drawingTime);
        drawDebugMarkers(canvas, child);

        return result;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false makes ViewGroup convert other params through generateLayoutParams when a
        // child is added, which keeps the casts valid.
        return p instanceof FlowLayout$LayoutParams;
    }

    protected FlowLayout$LayoutParams createDefaultLayoutParams() {
        return new FlowLayout$LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public FlowLayout$LayoutParams createLayoutParams(AttributeSet attributeSet) {
        return new FlowLayout$LayoutParams(getContext(), attributeSet);
    }

    protected FlowLayout$LayoutParams createLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new FlowLayout$LayoutParams(layoutParams);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Absent attributes fall back to 0 spacing, HORIZONTAL and no debug drawing.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);

        try {
            horizontalSpacing = typedArray.getDimensionPixelSize(0, 0);
            verticalSpacing = typedArray.getDimensionPixelSize(1, 0);
            orientation = typedArray.getInteger(2, HORIZONTAL);
            debugDraw = typedArray.getBoolean(3, false);
        } finally {
            // The array is recycled in finally, so it is released even if a getter throws, and it
            // must not be read after this.
            typedArray.recycle();
        }
    }

    private void drawDebugMarkers(Canvas canvas, View child) {
        if (!debugDraw) {
            return;
        }

        // These paints are created on every call, once per drawn child, and only while debugDraw
        // is on.
        Paint defaultSpacingPaint = createPaint(Color.YELLOW);
        Paint horizontalSpacingPaint = createPaint(Color.GREEN);
        Paint linebreakPaint = createPaint(Color.RED);

        FlowLayout$LayoutParams layoutParams = (FlowLayout$LayoutParams) child.getLayoutParams();

        // A positive child spacing is drawn with the yellow paint; otherwise a positive layout
        // default is drawn with the green one. The marker is a line of that length from the
        // child's right edge at mid-height, with two 4 px strokes forming an arrowhead. An unset
        // -1 fails the > 0 test.
        if (layoutParams.horizontalSpacing > 0) {
            float x = child.getRight(), y = child.getTop() + (child.getHeight() / 2.0f);
            canvas.drawLine(x, y, x + layoutParams.horizontalSpacing, y, defaultSpacingPaint);
            canvas.drawLine(x + layoutParams.horizontalSpacing - 4, y - 4, x + layoutParams.horizontalSpacing, y, defaultSpacingPaint);
            canvas.drawLine(x + layoutParams.horizontalSpacing - 4, y + 4, x + layoutParams.horizontalSpacing, y, defaultSpacingPaint);
        } else if (horizontalSpacing > 0) {
            float x = child.getRight(), y = child.getTop() + (child.getHeight() / 2.0f);
            canvas.drawLine(x, y, x + horizontalSpacing, y, horizontalSpacingPaint);
            canvas.drawLine(x + horizontalSpacing - 4, y - 4, x + horizontalSpacing, y, horizontalSpacingPaint);
            canvas.drawLine(x + horizontalSpacing - 4, y + 4, x + horizontalSpacing, y, horizontalSpacingPaint);
        }

        // Same marker on the vertical axis, pointing down from the child's bottom edge at
        // mid-width.
        if (layoutParams.verticalSpacing > 0) {
            float x = child.getLeft() + (child.getWidth() / 2.0f), y = child.getBottom();
            canvas.drawLine(x, y, x, y + layoutParams.verticalSpacing, defaultSpacingPaint);
            canvas.drawLine(x - 4, y + layoutParams.verticalSpacing - 4, x, y + layoutParams.verticalSpacing, defaultSpacingPaint);
            canvas.drawLine(x + 4, y + layoutParams.verticalSpacing - 4, x, y + layoutParams.verticalSpacing, defaultSpacingPaint);
        } else if (verticalSpacing > 0) {
            float x = child.getLeft() + (child.getWidth() / 2.0f), y = child.getBottom();
            canvas.drawLine(x, y, x, y + verticalSpacing, horizontalSpacingPaint);
            canvas.drawLine(x - 4, y + verticalSpacing - 4, x, y + verticalSpacing, horizontalSpacingPaint);
            canvas.drawLine(x + 4, y + verticalSpacing - 4, x, y + verticalSpacing, horizontalSpacingPaint);
        }

        // A forced break gets a 12 px red tick across the child's leading edge: the left edge in
        // horizontal flow, the top edge otherwise.
        if (layoutParams.newLine) {
            if (orientation == HORIZONTAL) {
                float x = child.getLeft(), y = child.getTop() + (child.getHeight() / 2.0f);
                canvas.drawLine(x, y - 6, x, y + 6, linebreakPaint);
            } else {
                float x = child.getLeft() + (child.getWidth() / 2.0f), y = child.getTop();
                canvas.drawLine(x - 6, y, x + 6, y, linebreakPaint);
            }
        }
    }

    private Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(2.0f);
        return paint;
    }

}
