/*
 * Lays out a list of word suggests as child views of a FlowLayout and turns taps on them into
 * suggest actions. setSuggests clears the current children with recycleViewsFrom, adds one child
 * per suggest through obtainViewBinder, binds its text and click listener, then requests a single
 * layout. Items of type 0 are drawn from and returned to a shared view pool; every other type is
 * inflated fresh each time. Each child keeps its ViewBinder in its view tag, which is how a pooled
 * view is matched back to its holder.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.ShowTextProvider;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.mvp.SuggestPosition;

import androidx.core.util.Pools;

import java.util.List;

import ru.yandex.translate.R;

/**
 * Responsible for word suggests view.
 */
public class WordSuggestsView
    extends FlowLayout
{
    /**
     * Holds detached word item views for reuse, up to 20; a release past that capacity is dropped
     * by the pool rather than stored.
     */
    public Pools.SynchronizedPool<View> viewPool = new Pools.SynchronizedPool<>(20);

    public WordSuggestsView(
        @NonNull Context context,
        @Nullable AttributeSet attrs
    ) {
        super(context, attrs, R.attr.suggest_wordListStyle);
        final TypedArray ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.WordSuggestsView,
            R.attr.suggest_wordListStyle,
            R.style.Suggest_Widget_Word_List
        );
        try {
            // Attributes are read by styleable index, and the resolved values are clamped below
            // before they are used.
            scrollable = ta.getBoolean(2, false);
            maxLines = ta.getInt(1, 2);
            horizontalSpacing = ta.getDimensionPixelSize(0, 0);
            verticalSpacing = ta.getDimensionPixelSize(3, 0);
            // Integer.MIN_VALUE means the attribute was not given; obtainViewBinder then keeps
            // whatever horizontal padding the item layout already has.
            itemHorizontalPadding = ta.getDimensionPixelSize(4, Integer.MIN_VALUE);
        } finally {
            ta.recycle();
        }

        // A negative line limit falls back to 2, the same value used when the attribute is absent.
        if (maxLines < 0)
            maxLines = 2;

        if (horizontalSpacing < 0)
            horizontalSpacing = 0;

        if (verticalSpacing < 0)
            verticalSpacing = 0;
    }

    /**
     * Returns a holder whose view has already been appended as the last child; the caller only
     * binds data and listeners to it. A type 0 suggest reuses a pooled view when one is available,
     * otherwise a layout is inflated for the suggest's type.
     */
    public final ViewBinder obtainViewBinder(BaseSuggest suggest) {
        final boolean isTextSuggest = (suggest.getType() == 0);
        View itemView = null;
        if (isTextSuggest)
            itemView = viewPool.acquire();

        ViewBinder holder;

        if (itemView != null) {
            // A pooled view always had its holder stored as its tag when it was inflated below, so
            // that holder is reused as is.
            holder = (ViewBinder) itemView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(getContext());

            int layoutId;
            if (suggest.getType() == 0)
                layoutId = R.layout.suggest_richview_word_suggest_item;
            else
                layoutId = R.layout.suggest_richview_search_word_suggest_item;

            itemView = inflater.inflate(layoutId, this, false);

            holder = new ViewBinder(itemView);
            itemView.setTag(holder);
        }

        //paddings
        if (itemHorizontalPadding != Integer.MIN_VALUE){
            // Only the left and right padding are replaced; top and bottom padding from the layout
            // are kept.
            itemView.setPadding(itemHorizontalPadding,
                itemView.getPaddingTop(),
                itemHorizontalPadding,
                itemView.getPaddingBottom());
        }

        // Adding in layout skips a layout request for every child; setSuggests asks for one layout
        // after all items are added.
        addViewInLayout(itemView, getChildCount(), generateDefaultLayoutParams());

        return holder;
    }

    /**
     * Removes every child from index start onward and offers the removed views to the pool, so a
     * later obtainViewBinder can reuse them. Returns early when there are no children or start is
     * already at or past the end.
     */
    public final void recycleViewsFrom(int start) {
        final int childCount = getChildCount();
        if ((childCount <= 0) || (childCount <= start))
            return;


        //same idx in numbers and in positions
        final int idxStart = start;
        final int idxFinish = childCount;

        for (int idx = idxStart; idx < idxFinish; idx++) {

            View childAt = getChildAt(idx);
            // The go item is removed with the rest but never pooled, so it cannot come back as a
            // word item.
            if (childAt.getId() == R.id.suggest_richview_go_word_suggest_item) {
                continue;
            }
            viewPool.release(childAt);
        }
        final int toDrop = idxFinish - start;
        removeViewsInLayout(start, toDrop);
    }

    /**
     * Устанавливает подсказки в виде FlowLayout
     *
     * @param suggests список подсказок
     * @param suggestPosition позиция саджеста
     * @param listener слушатель
     */
    public final void setSuggests(
        @NonNull List<BaseSuggest> suggests,
        @NonNull final SuggestPosition suggestPosition,
        @Nullable final SuggestViewActionListener listener
    ) {
        final int itemsCount = suggests.size();
        // Removing all current children first makes the new children line up one to one with the
        // suggests list.
        recycleViewsFrom(0);
        for (int itemIdx = 0; itemIdx < itemsCount; itemIdx++) {

            final BaseSuggest suggest = suggests.get(itemIdx);

            final ViewBinder viewHolder = obtainViewBinder(suggest);
            // The absolute position is the base position plus the index, e.g. base 5 and the third
            // item (index 2) give 7, with the same row.
            final SuggestPosition position = new SuggestPosition(suggestPosition.position + itemIdx, suggestPosition.row, itemIdx);
            viewHolder.bind(suggest);
            // A null listener also clears any listener a reused view kept from its previous
            // suggest.
            viewHolder.itemView.setOnClickListener(listener != null
                    ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Text suggests report action 4 and all others report action 3.
                    final int actionType = SuggestHelper.isText(suggest) ? 4 : 3;

                    listener.onSuggestAction(suggest, position, actionType);
                }
            }
                : null);
        }

        // Drops any children left beyond the new item count.
        recycleViewsFrom(itemsCount);
        requestLayout();
    }

    public static class ViewBinder {
        public final View itemView;

        public final TextView titleView;

        public ViewBinder(@NonNull View itemView) {
            this.itemView = itemView;

            titleView = (TextView) itemView.findViewById(
                    R.id.suggest_richview_title
            );
        }

        /**
         * The suggest must implement ShowTextProvider, otherwise the cast throws
         * ClassCastException.
         */
        void bind(@NonNull BaseSuggest suggest) {
            titleView.setText(((ShowTextProvider) suggest).getShownText());
            titleView.requestLayout();
        }

    }


}
