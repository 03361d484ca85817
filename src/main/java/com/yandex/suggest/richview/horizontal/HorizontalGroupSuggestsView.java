package com.yandex.suggest.richview.horizontal;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.view.TextCropper;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.translate.R;

/**
 * A row of turbo app suggests that scrolls sideways. Each item shows the app's icon and its name
 * cut by the row's text cropper; a click on an item is reported to the action listener with the
 * item's place in the row.
 */
public class HorizontalGroupSuggestsView extends RecyclerView {

    /**
     * Used until a real loader is set: it loads nothing, so items show their letter fallback.
     */
    private static final SuggestImageLoader NO_IMAGES = new SuggestImageLoader() {
        @Override
        public boolean canLoad(@NonNull BaseSuggest suggest) {
            return false;
        }

        @NonNull
        @Override
        public SuggestImageLoaderRequest createRequest(@NonNull BaseSuggest suggest) {
            return SuggestImageLoaderRequest.EMPTY;
        }
    };

    private final ItemsAdapter itemsAdapter = new ItemsAdapter();

    @NonNull
    private SuggestImageLoader imageLoader = NO_IMAGES;
    @Nullable
    private TextCropper textCropper;
    @Nullable
    private SuggestViewActionListener actionListener;

    /** Smallest gap between two items, in pixels. */
    private int minItemMargin;
    /**
     * When on, items that all fit in the row are spread over its whole width; when off, they
     * stand at the smallest gap.
     */
    private boolean dynamicMeasuringEnabled = true;

    public HorizontalGroupSuggestsView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalGroupSuggestsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addItemDecoration(new ItemSpacing());
        setAdapter(itemsAdapter);
    }

    public void setDynamicMeasuringEnabled(boolean enabled) {
        if (dynamicMeasuringEnabled != enabled) {
            dynamicMeasuringEnabled = enabled;
            invalidateItemDecorations();
        }
    }

    public void setMinItemMarginRes(@DimenRes int marginRes) {
        minItemMargin = getResources().getDimensionPixelSize(marginRes);
        invalidateItemDecorations();
    }

    /**
     * Takes effect for items made after this call.
     */
    public void setTextCropper(@Nullable TextCropper textCropper) {
        this.textCropper = textCropper;
    }

    /**
     * Takes effect for items made after this call.
     */
    public void setActionListener(@Nullable SuggestViewActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Takes effect for items made after this call; null goes back to loading no images.
     */
    public void setImageLoader(@Nullable SuggestImageLoader imageLoader) {
        this.imageLoader = imageLoader != null ? imageLoader : NO_IMAGES;
    }

    /**
     * Shows the suggests. The row's position gives each item its own: the list position plus the
     * item's index, the same row, and the index as column.
     */
    public void bindSuggests(@NonNull List<? extends IntentSuggest> suggests, @NonNull SuggestPosition position) {
        itemsAdapter.setSuggests(suggests, position);
        scrollToPosition(0);
    }

    private final class ItemsAdapter extends RecyclerView.Adapter<HorizontalItemViewHolder> {
        private final List<IntentSuggest> suggests = new ArrayList<>();
        @NonNull
        private SuggestPosition rowPosition = SuggestPosition.DEFAULT;

        void setSuggests(@NonNull List<? extends IntentSuggest> newSuggests, @NonNull SuggestPosition position) {
            suggests.clear();
            suggests.addAll(newSuggests);
            rowPosition = position;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public HorizontalItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.suggest_richview_horizontal_turbo_app_item, parent, false);
            return new SsdkHorizontalTurboAppViewHolder(view, imageLoader, textCropper, actionListener);
        }

        @Override
        public void onBindViewHolder(@NonNull HorizontalItemViewHolder holder, int index) {
            final SuggestPosition position = new SuggestPosition(rowPosition.position + index, rowPosition.row, index);
            holder.bind(suggests.get(index), position);
        }

        @Override
        public void onViewRecycled(@NonNull HorizontalItemViewHolder holder) {
            super.onViewRecycled(holder);
            holder.recycle();
        }

        @Override
        public int getItemCount() {
            return suggests.size();
        }
    }

    /**
     * Puts the gap before every item but the first.
     */
    private final class ItemSpacing extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull State state) {
            final int index = parent.getChildAdapterPosition(view);
            if (index <= 0) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            outRect.set(itemGap(parent), 0, 0, 0);
        }

        /**
         * The smallest gap, or with dynamic measuring the gap that spreads all items over the row
         * when they fit, measured on an item already laid out.
         */
        // GUESS: "dynamic measuring" is read as spreading a row that fits; the caller in the tree
        // turns it off.
        private int itemGap(@NonNull RecyclerView parent) {
            final int count = itemsAdapter.getItemCount();
            if (!dynamicMeasuringEnabled || count < 2 || parent.getChildCount() == 0) {
                return minItemMargin;
            }
            final int itemWidth = parent.getChildAt(0).getWidth();
            final int available = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (itemWidth <= 0 || available <= 0) {
                return minItemMargin;
            }
            final int spread = (available - count * itemWidth) / (count - 1);
            return Math.max(minItemMargin, spread);
        }
    }
}
