/*
 * Horizontal carousel of suggestions that registers itself as its own scroll listener at
 * construction. Item spacing is read once from styled attributes into a final field. setAdapter
 * both hands the adapter to the carousel and marks this view as the adapter's owner.
 */
package ru.yandex.mt.ui.history_suggest.suggest;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.mt.ui.R;
import unnamed.HorizontalCarouselView;
import unnamed.ScrollListener;
import unnamed.SuggestAdapter;
import unnamed.SuggestListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MtUiSuggestView extends HorizontalCarouselView implements ScrollListener {

    public final int itemSpacing;

    @Nullable
    public SuggestAdapter adapter;

    @Nullable
    public SuggestListener listener;

    public MtUiSuggestView(@NonNull Context context) {
        this(context, null);
    }

    public MtUiSuggestView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MtUiSuggestView);

        try {
            // Spacing from the first attribute in R.styleable.MtUiSuggestView; when absent it is 15 raw
            // pixels, not dp.
            itemSpacing = ta.getDimensionPixelSize(0, 15);
        } finally {
            ta.recycle();
        }

        // Registered last, after itemSpacing is assigned, so the final field is set before this
        // view is handed out as a listener.
        setScrollListener(this);
    }

    public MtUiSuggestView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Bit 2 of i drops attrs to null and bit 4 replaces defStyleAttr with 0; the marker is not
     * read.
     */
    public MtUiSuggestView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int i,
            DefaultConstructorMarker marker
    ) {
        this(
                context,
                (i & 2) != 0 ? null : attrs,
                (i & 4) != 0 ? 0 : defStyleAttr
        );
    }

    public final void setAdapter(@Nullable SuggestAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);

        // Read back from the field after super.setAdapter; a null adapter skips the owner step.
        SuggestAdapter current = this.adapter;

        if (current != null) {
            current.owner = this;
        }
    }

    public final void setListener(@Nullable SuggestListener listener) {
        // Only stored here; no code in this class reads it.
        this.listener = listener;
    }
}
