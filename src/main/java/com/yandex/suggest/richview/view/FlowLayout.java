/*
 * Lays children out from left to right and wraps to a new line when the next child would pass the
 * available width, up to maxLines lines. onMeasure walks the children to find the widest line and
 * the total of the line heights, with verticalSpacing between lines. onLayout repeats the wrapping
 * with the measured sizes to place each child, and gives an empty frame to any child that does not
 * fit. drawChild skips children with zero width or height, so these collapsed children are not
 * drawn. A child wider than a line is clipped to the line width.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ru.yandex.translate.R;

public class FlowLayout extends ViewGroup {
    public int horizontalSpacing = 0;
    public int itemHorizontalPadding = 0;
    public int maxLines = 1;
    /**
     * When set, onMeasure ignores the parent's width limit when deciding where lines wrap.
     */
    public boolean scrollable = false;
    public int verticalSpacing = 0;

    public FlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public FlowLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, R.attr.suggest_wordListStyle);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new ViewGroup.LayoutParams(getContext(), attributeSet);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new ViewGroup.LayoutParams(layoutParams);
    }

    public int getHorizontalSpacing() {
        return this.horizontalSpacing;
    }

    public int getItemHorizontalPadding() {
        return this.itemHorizontalPadding;
    }

    public int getMaxLines() {
        return this.maxLines;
    }

    public int getVerticalSpacing() {
        return this.verticalSpacing;
    }

    @Override
    public final boolean drawChild(Canvas canvas, View view, long j) {
        // Zero-sized children, including those given an empty frame in onLayout, are not drawn at
        // all.
        return view.getWidth() > 0 && view.getHeight() > 0 && super.drawChild(canvas, view, j);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = paddingLeft + getPaddingRight();
        int i5 = i3 - i;
        // This is the width left for children after horizontal padding. For example, bounds 300
        // wide with padding 16 on each side leave 268, and a child measured 300 wide is clipped to
        // 268.
        int childCount = i5 - paddingRight;
        // Current line number, starting at 1.
        int i6 = 1;
        if (childCount > 0 && this.maxLines >= 1) {
            int childCount2 = getChildCount();
            // Right edge of the current line, measured from the left padding. A value of 0 means
            // no child has been placed yet.
            int i7 = 0;
            // Height of the tallest child on the current line, used to move down when a new line
            // starts.
            int i8 = 0;
            for (int i9 = 0; i9 < childCount2; i9++) {
                View childAt = getChildAt(i9);
                // Children beyond maxLines get an empty frame
                if (i6 > this.maxLines) {
                    childAt.layout(0, 0, 0, 0);
                } else {
                    int measuredWidth = childAt.getMeasuredWidth();
                    int measuredHeight = childAt.getMeasuredHeight();
                    if (i7 == 0) {
                        int min = Math.min(measuredWidth, childCount);
                        childAt.layout(paddingLeft, paddingTop, paddingLeft + min, paddingTop + measuredHeight);
                        i8 = measuredHeight;
                        i7 = min;
                    } else {
                        // The next child goes after the spacing. For example, with the line ending
                        // at 100, spacing 8 and a child 50 wide, the child spans 108 to 158.
                        int left = this.horizontalSpacing + i7;
                        int right = left + measuredWidth;
                        if (right <= childCount) {
                            childAt.layout(paddingLeft + left, paddingTop, paddingLeft + right, paddingTop + measuredHeight);
                            i8 = Math.max(measuredHeight, i8);
                            i7 = right;
                        } else {
                            i6++;
                            // A child that would open a line past maxLines gets an empty frame.
                            // The raised line count then sends every later child down the same
                            // empty-frame path at the top of the loop.
                            if (i6 > this.maxLines && this.maxLines != 0) {
                                childAt.layout(0, 0, 0, 0);
                            } else {
                                // The new line starts below the tallest child of the previous line
                                // plus verticalSpacing.
                                paddingTop += this.verticalSpacing + i8;
                                i8 = measuredHeight;
                                i7 = Math.min(measuredWidth, childCount);
                                childAt.layout(paddingLeft, paddingTop, paddingLeft + i7, paddingTop + measuredHeight);
                            }
                        }
                    }
                }
            }
            return;
        }
        // When there is no room for content or maxLines is below 1, every child is collapsed to an
        // empty frame.
        int childCount3 = getChildCount();
        for (int i10 = 0; i10 < childCount3; i10++) {
            getChildAt(i10).layout(0, 0, 0, 0);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        if (this.maxLines < 1) {
            // With no lines allowed, the view asks for zero width and a height of just
            // verticalSpacing.
            setMeasuredDimension(View.resolveSizeAndState(0, i, 0), View.resolveSizeAndState(this.verticalSpacing, i2, 0));
            return;
        }
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int paddingBottom = paddingTop + getPaddingBottom();
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is MeasureSpec.EXACTLY. When
        // scrollable is set, a mode matching neither is used, so the width limit below becomes
        // unbounded.
        int i3 = this.scrollable ? Integer.MAX_VALUE : View.MeasureSpec.getMode(i);
        int size = View.MeasureSpec.getSize(i);
        // The width limit for a line is the spec size under AT_MOST or EXACTLY, otherwise
        // Integer.MAX_VALUE, minus the horizontal padding.
        int i4 = (i3 != Integer.MIN_VALUE && i3 != 1073741824 ? Integer.MAX_VALUE : size) - paddingRight;
        // When the padding leaves no room, no child is measured, and the size comes from the specs
        // and the padding alone.
        if (i4 <= 0) {
            int mode = View.MeasureSpec.getMode(i2);
            int size2 = View.MeasureSpec.getSize(i2);
            int width = paddingRight;
            if (this.scrollable) {
                width = Integer.MAX_VALUE;
            } else if (i3 == Integer.MIN_VALUE || i3 == 1073741824) {
                width = size;
            }
            if (mode != Integer.MIN_VALUE && i3 != 1073741824) {
                size2 = paddingBottom;
            }
            setMeasuredDimension(View.resolveSizeAndState(width, i, 0), View.resolveSizeAndState(size2, i2, 0));
            return;
        }
        int childCount = getChildCount();
        int i5 = 1;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        int lineHeight = 0;
        for (int i9 = 0; i9 < childCount; i9++) {
            View childAt = getChildAt(i9);
            // Each child is measured against this view's own specs, not against the room left on
            // the line.
            measureChild(childAt, i, i2);
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Children measured at zero width or height take no space and never cause a wrap.
            if (measuredWidth != 0 && measuredHeight != 0) {
                if (i6 == 0) {
                    i6 = Math.min(measuredWidth, i4);
                } else {
                    // This is the line width if the child joins the current line. For example, 100
                    // already used, spacing 8 and a child 50 wide give 158, which fits when the
                    // limit is at least 158.
                    int i10 = i6 + this.horizontalSpacing + measuredWidth;
                    if (i10 <= i4) {
                        lineHeight = Math.max(measuredHeight, lineHeight);
                        i6 = i10;
                        continue;
                    }
                    // The child starts a new line
                    i8 = Math.max(i6, i8);
                    i7 += (i7 > 0 ? this.verticalSpacing : 0) + lineHeight;
                    i5++;
                    // Once a child would open a line past maxLines, measuring stops and later
                    // children stay unmeasured. Zeroing the current line keeps the final step from
                    // adding it a second time.
                    if (i5 > this.maxLines && this.maxLines != 0) {
                        i6 = 0;
                        lineHeight = 0;
                        break;
                    }
                    i6 = Math.min(measuredWidth, i4);
                }
                lineHeight = measuredHeight;
            }
        }
        // Adds the last open line, which the loop itself never closes.
        if (i6 > 0 && lineHeight > 0) {
            i8 = Math.max(i6, i8);
            i7 += (i7 > 0 ? this.verticalSpacing : 0) + lineHeight;
        }
        int i11 = i8 + paddingRight;
        // With no children, the height is verticalSpacing instead of the vertical padding.
        if (childCount <= 0) {
            paddingBottom = this.verticalSpacing;
        }
        setMeasuredDimension(View.resolveSizeAndState(i11, i, 0), View.resolveSizeAndState(i7 + paddingBottom, i2, 0));
    }

    public void setHorizontalSpacing(int i) {
        this.horizontalSpacing = i;
    }

    public void setItemHorizontalPadding(int i) {
        this.itemHorizontalPadding = i;
    }

    public void setMaxLines(int i) {
        // Only stores the value. Nothing here asks for a new measure or layout.
        if (this.maxLines != i) {
            this.maxLines = i;
        }
    }

    public void setScrollable(boolean z) {
        if (this.scrollable != z) {
            this.scrollable = z;
        }
    }

    public void setVerticalSpacing(int i) {
        this.verticalSpacing = i;
    }
}
