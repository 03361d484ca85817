/*
 * Computes item spacing and paints divider drawables for a list whose rows come from
 * DictionaryResultAdapter, treating consecutive items of the same runtime class as one group.
 * getItemOffsets gives StandaloneItem rows itemSpacing above and below, and gives other rows
 * itemSpacing plus dividerHeight or groupSpacing only at group edges. onDraw paints a top divider
 * above the first item of a group, a bottom divider below the last, and dividerDrawable behind
 * each item. Both methods skip items that are null, TextItemList or a GroupedItem with more than
 * one entry, and StandaloneItem gets spacing but no drawing. Side margins come from
 * setHorizontalOffsets, and all sizes are fixed in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration that adds distance between items in a list, as well as
 * drawing dividers.
 */
public final class DividerItemDecoration2 extends BaseItemDecoration implements RecyclerViewAttachable {

    /**
     * Drawn above the first item of each group; it stays null if loading failed, and then nothing
     * is drawn there.
     */
    public final Drawable topDivider;
    public final Drawable bottomDivider;
    /**
     * Drawn behind each item over its own vertical span, between the top and bottom dividers.
     */
    public final Drawable dividerDrawable;
    public final DictionaryResultAdapter adapter;

    /**
     * Outer side margin, taken from the EdgeSpacing argument.
     */
    public final int edgeSpacing;
    public final int itemSpacing;
    public final int groupSpacing;
    public final int dividerHeight;
    /**
     * Inner side margin, also used to widen the top and bottom dividers past the child's left and
     * right edges.
     */
    public final int horizontalInset;


    public DividerItemDecoration2(Context context, Resources resources, DictionaryResultAdapter dictionaryResultAdapter, EdgeSpacing leadingMarginSpan, SpacingSpec paddingSpan) {
        this.adapter = dictionaryResultAdapter;
        int resourceFlags = ResourceFlags.value;

        Drawable dividerDrawable2 = null;

        Drawable topDivider2 = null;
        // A drawable that cannot be loaded leaves its field null instead of failing construction;
        // onDraw checks each one for null before use.
        try {
            topDivider2 = AppCompatResources.getDrawable(context, 2131231497);
        } catch (RuntimeException ignored) {
        }
        topDivider = topDivider2;

        Drawable bottomDivider2 = null;
        try {
            bottomDivider2 = AppCompatResources.getDrawable(context, 2131231483);
        } catch (RuntimeException ignored) {
        }
        bottomDivider = bottomDivider2;


        try {
            dividerDrawable2 = AppCompatResources.getDrawable(context, 2131231492);
        } catch (RuntimeException ignored) {
        }
        dividerDrawable = dividerDrawable2;

        dividerHeight = paddingSpan.dividerHeight;

        groupSpacing = paddingSpan.groupSpacing;
        itemSpacing = paddingSpan.itemSpacing;

        horizontalInset = resources.getDimensionPixelSize(2131166210);

        edgeSpacing = leadingMarginSpan.get();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.y(this);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without an attached adapter, this returns before outRect is cleared, so outRect keeps
        // whatever values it was passed with.
        if (parent.getAdapter() == null) {
            return;
        }

        int position = RecyclerView.B0(view);
        if (position == -1) {
            return;
        }

        DictionaryResultAdapter adapter = this.adapter;
        // Index of the final row, used to close the last group; for an empty adapter this is -1.
        int lastPosition = adapter.getItemCount() - 1;

        // Cleared first so that every early return below, and every side not set later, leaves
        // zero offsets.
        outRect.setEmpty();

        ListItem listItem = adapter.itemAt(position);
        if (listItem == null) {
            return;
        } else if (listItem instanceof TextItemList) {
            return;
        } else if (listItem instanceof GroupedItem && ((GroupedItem) listItem).entries.size() > 1) {
            // Groups with more than one entry get no offsets.
            return;
        }
        // Standalone items get itemSpacing on both top and bottom whatever their position, with no
        // group spacing.
        if (listItem instanceof StandaloneItem) {
            if (position == 0) {
                outRect.top = itemSpacing;
            } else {
                outRect.top = itemSpacing;
            }
            if (position == lastPosition) {
                outRect.bottom = itemSpacing;
            } else {
                outRect.bottom = itemSpacing;
            }
            setHorizontalOffsets(outRect, view);
            return;
        }

        int directionSpacing;
        Class<?> previousClass;

        // The first row opens a group. With itemSpacing 8, dividerHeight 2 and top padding 4, its
        // top offset is 8+2-4=6; the padding is subtracted because onDraw places the top divider
        // relative to the child's top plus that padding.
        if (position == 0) {
            directionSpacing = dividerHeight;
            outRect.top = itemSpacing + directionSpacing - view.getPaddingTop();

        } else {
            ListItem prevItem = adapter.itemAt(position - 1);
            previousClass = null;
            if (prevItem != null) {
                previousClass = prevItem.getClass();
            }

            // A class different from the previous item's marks a new group and adds groupSpacing;
            // an item of the same class keeps a top offset of 0.
            if (!listItem.getClass().equals(previousClass)) {
                directionSpacing = groupSpacing;
                outRect.top = itemSpacing + directionSpacing - view.getPaddingTop();
            }
        }

        // The last row, or one followed by an item of a different class, closes its group with
        // itemSpacing plus groupSpacing below, for example 8 + 16 = 24.
        if (position == lastPosition) {
            directionSpacing = groupSpacing;
            outRect.bottom = itemSpacing + directionSpacing;

        } else {
            ListItem nextItem = adapter.itemAt(position + 1);
            previousClass = null;
            if (nextItem != null) {
                previousClass = nextItem.getClass();
            }

            if (!listItem.getClass().equals(previousClass)) {
                directionSpacing = groupSpacing;
                outRect.bottom = itemSpacing + directionSpacing;
            }
        }
        setHorizontalOffsets(outRect, view);
    }

    /**
     * Runs on every draw pass but only for the currently attached children, using each child's
     * current layout bounds.
     */
    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        if (parent.getAdapter() == null) {
            return;
        }

        DictionaryResultAdapter adapter = this.adapter;
        int lastPosition = adapter.getItemCount() - 1;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int recyclerPosition = RecyclerView.B0(child);
            if (recyclerPosition == -1) {
                // A child without a position is skipped; later children still get their dividers
                // this frame.
                continue;
            }

            ListItem listItem = adapter.itemAt(recyclerPosition);
            if (listItem == null) {
                continue;
            } else if (listItem instanceof TextItemList) {
                continue;

            }  else if (listItem instanceof GroupedItem && ((GroupedItem) listItem).entries.size() > 1) {
                continue;

            }  else if (listItem instanceof StandaloneItem) {
                continue;
            }

            // At position 0 this asks the adapter for index -1; the result is not used, because
            // isNewGroup also requires a position above 0.
            ListItem prevItem = adapter.itemAt(recyclerPosition - 1);
            Class<?> prevItemClass = null;
            if (prevItem != null) {
                prevItemClass = prevItem.getClass();
            }
            boolean isNewGroup = recyclerPosition > 0 &&
                    !Intrinsics.areEqual(prevItemClass, listItem.getClass());
            boolean needsTopDivider = recyclerPosition == 0 || isNewGroup;
            int boundsLeft;
            int boundsTop;
            int boundsRight;
            int bottom;

            // The top divider is a band of dividerHeight ending at the child's top padding line
            // and extended by horizontalInset on each side. With top 100, padding 4 and height 2,
            // it spans y 102 to 104.
            if (needsTopDivider) {
                boundsLeft = child.getLeft() - horizontalInset;
                boundsTop = child.getTop() + child.getPaddingTop() - dividerHeight;
                boundsRight = child.getRight() + horizontalInset;
                bottom = boundsTop + dividerHeight;

                Drawable topDivider = this.topDivider;
                if (topDivider != null) {
                    topDivider.setBounds(boundsLeft, boundsTop, boundsRight, bottom);
                }
                if (topDivider != null) {
                    topDivider.draw(canvas);
                }
            }
            ListItem nextItem = adapter.itemAt(recyclerPosition + 1);
            Class<?> nextItemClass = null;
            if (nextItem != null) {
                nextItemClass = nextItem.getClass();
            }
            boolean isNewGroupNext = recyclerPosition < lastPosition &&
                            !Intrinsics.areEqual(nextItemClass, listItem.getClass());
            boolean needsBottomDivider = recyclerPosition == lastPosition || isNewGroupNext;
            // The bottom divider is a band of dividerHeight starting at the child's bottom, for
            // example y 200 to 202, widened in the same way.
            if (needsBottomDivider) {
                boundsLeft = child.getLeft() - horizontalInset;
                boundsTop = child.getBottom();
                boundsRight = child.getRight() + horizontalInset;
                bottom = boundsTop + dividerHeight;
                Drawable bottomDivider2 = bottomDivider;
                if (bottomDivider2 != null) {
                    bottomDivider2.setBounds(boundsLeft, boundsTop, boundsRight, bottom);
                }
                if (bottomDivider2 != null) {
                    bottomDivider2.draw(canvas);
                }
            }
            // From here boundsLeft and boundsTop hold the vertical top and bottom of the per-item
            // drawable, not horizontal edges.
            boundsLeft = child.getTop();
            boundsTop = child.getBottom();
            // A PendingRequest that follows an item of its own class extends its drawable upward
            // by groupSpacing.
            if ((listItem instanceof PendingRequest) && Intrinsics.areEqual(prevItemClass, listItem.getClass())) {
                boundsLeft -= groupSpacing;

            }
            // The first item of a group starts its drawable below its top padding, so in the
            // example above it covers y 104 to 200 and meets the top divider.
            if (needsTopDivider) {
                boundsLeft = child.getPaddingTop() + boundsLeft;
            }
            Drawable divider2 = dividerDrawable;
            if (divider2 != null) {
                divider2.setBounds(child.getLeft(), boundsLeft, child.getRight(),
                        boundsTop);
            }
            if (divider2 != null) {
                divider2.draw(canvas);
            }
        }
    }


    /**
     * With SpanLayoutParams, an item gets edgeSpacing on its outer side and horizontalInset on its
     * inner side: span index 0 puts edgeSpacing on the left, and any other index puts it on the
     * right. Items with other params get edgeSpacing on both sides.
     */
    public final void setHorizontalOffsets(Rect outRect, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof SpanLayoutParams) {
            int spanIndex = ((SpanLayoutParams) layoutParams).getSpanIndex();
            if (spanIndex == 0) {
                outRect.left = edgeSpacing;
                outRect.right = horizontalInset;
            } else {
                outRect.left = horizontalInset;
                outRect.right = edgeSpacing;
            }
        } else {
            outRect.left = edgeSpacing;
            outRect.right = edgeSpacing;
        }
    }
}
