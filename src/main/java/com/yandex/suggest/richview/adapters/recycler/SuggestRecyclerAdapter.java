/*
 * Feeds suggest rows to a RecyclerView. setSuggests turns a SuggestsContainer into adapter items
 * and notifies with either a full refresh or a DiffUtil update; each item's type picks a view
 * holder from the provider, which onCreateViewHolder inflates with the configured theme and fonts
 * and wraps in a container chosen by the holder's type. onBindViewHolder copies the adapter-wide
 * settings into single rows before binding, so changes to fields such as deleteMode or showImages
 * reach a row the next time it is bound.
 */
package com.yandex.suggest.richview.adapters.recycler;

import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.InflateExceptionLogger;
import com.yandex.suggest.SsdkInflateException;
import com.yandex.suggest.SuggestFontProvider;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.adapter.BaseHorizontalViewHolder;
import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.adapter.SuggestHighlighter;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestViewHolderProvider;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.mvp.RichViewPresenter;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItemConstructor;
import com.yandex.suggest.richview.adapters.arrowstrategy.InsertArrowShowStrategy;
import com.yandex.suggest.richview.adapters.holders.GroupTitleViewHolder;
import com.yandex.suggest.richview.adapters.holders.SsdkViewHolderProvider;
import com.yandex.suggest.richview.horizontal.SuggestDiffCallbackProvider;
import com.yandex.suggest.richview.view.floating.HasFloatingViewHolder;
import com.yandex.suggest.utils.Assert;
import com.yandex.suggest.utils.FontsInflater;

import java.util.List;

public class SuggestRecyclerAdapter extends RecyclerView.Adapter implements HasFloatingViewHolder {

    public final SuggestFontProvider fontProvider;
    public SuggestHighlighter highlighter;
    public SuggestViewHolderProvider viewHolderProvider;
    public final SuggestImageLoader imageLoader;
    public final SuggestsAttrsProvider attrsProvider;
    public final SuggestViewActionListener actionListener;

    /**
     * Query of the last setSuggests call, compared with the next one to choose between a diff and
     * a full refresh.
     */
    public String query;

    public boolean showImages;
    public InsertArrowShowStrategy arrowStrategy;

    /**
     * Null until setSuggests receives a container, and whenever it receives null; getItemCount
     * then reports 0.
     */
    public List<AdapterItem> items;
    public AdapterItemConstructor itemConstructor;
    /**
     * Delete mode flags written by SuggestDeleteHelper and copied into each single row's
     * swipeFlags on bind.
     */
    public int deleteMode = 0;
    public SuggestDiffCallbackProvider diffCallbackProvider;

    public final InflateExceptionLogger inflateLogger;

    public SuggestRecyclerAdapter(SuggestFontProvider fontProvider,
                                  SuggestHighlighter highlighter,
                                  SuggestViewHolderProvider viewHolderProvider,
                                  SuggestImageLoader imageLoader,
                                  SuggestsAttrsProvider attrsProvider,
                                  SuggestViewActionListener actionListener,
                                  boolean showImages,
                                  InsertArrowShowStrategy arrowStrategy,
                                  SuggestDiffCallbackProvider diffCallbackProvider,
                                  InflateExceptionLogger inflateLogger) {
        this.fontProvider = fontProvider;
        this.highlighter = highlighter;
        this.imageLoader = imageLoader;
        this.attrsProvider = attrsProvider;
        this.actionListener = actionListener;
        this.showImages = showImages;
        this.arrowStrategy = arrowStrategy;
        this.diffCallbackProvider = diffCallbackProvider;
        this.inflateLogger = inflateLogger;
        this.viewHolderProvider = viewHolderProvider;
        itemConstructor = new AdapterItemConstructor(viewHolderProvider);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        @SuppressWarnings("unchecked")
        BaseSuggestViewHolderContainer<BaseSuggestViewHolder> vh = (BaseSuggestViewHolderContainer<BaseSuggestViewHolder>) holder;
        AdapterItem item = items.get(position);

        // Container type 0 is the single row; these settings are copied on every bind because rows
        // are reused and the adapter's settings can change between binds.
        if (vh.getViewType() == 0) {
            SingleViewHolderContainer singleHolder = ((SingleViewHolderContainer) vh);
            singleHolder.swipeFlags = deleteMode;
            singleHolder.showImages = showImages;
            // The arrow is mirrored when the attributes report orientation 2.
            singleHolder.flipInsertArrow = attrsProvider.getOrientation() == 2;
            singleHolder.insertArrowStrategy = arrowStrategy;
            singleHolder.highlighter = highlighter;
        }

        // An InflateException during bind is logged and the row hidden with GONE instead of
        // failing the whole list; the cast requires inflateLogger to be a RichViewPresenter.
        try {
            vh.bind(item, query, item.getPosition());
        } catch (InflateException e) {
            ((RichViewPresenter) inflateLogger).errorLogger.logError("View couldn't be inflated",
                    new SsdkInflateException(e, vh.itemView.getContext()));
            vh.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Wrapping the parent's context applies the theme from attrsProvider to every view
        // inflated for this holder.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), attrsProvider.getThemeResId());
        LayoutInflater layoutInflater = LayoutInflater.from(contextThemeWrapper);
        FontsInflater inflater = new FontsInflater(layoutInflater, fontProvider);

        BaseSuggestViewHolder holder = viewHolderProvider.createViewHolder(viewType);
        // A null holder fails the assertion and falls back to an empty holder so creation can
        // continue.
        if (holder == null) {
            Assert.INSTANCE.fail("Holder must not be null!");
            holder = new SsdkViewHolderProvider.SsdkEmptyViewHolder();
        }

        try {
            holder.createView(inflater, attrsProvider, parent, actionListener);
        } catch (InflateException e) {
            ((RichViewPresenter) inflateLogger).errorLogger.logError("View couldn't be inflated",
                    new SsdkInflateException(e, parent.getContext()));
            // After logging, the row is rebuilt from an empty holder.
            holder = new SsdkViewHolderProvider.SsdkEmptyViewHolder();
            holder.createView(inflater, attrsProvider, parent, actionListener);
        }

        BaseSuggestViewHolderContainer container;
        // Containers are chosen by the holder's own type, -1 group title, 1 single, 2 horizontal;
        // every holder, the empty fallback included, must report one of these or creation throws.
        switch (holder.getViewType()) {
            // Group title
            case -1:
                container = new GroupTitleViewHolderContainer((GroupTitleViewHolder) holder,
                        actionListener, attrsProvider, imageLoader);
                break;
            // Single
            case 1:
                container = new SingleViewHolderContainer((BaseSingleViewHolder) holder,
                        actionListener, attrsProvider, imageLoader);
                break;
            // Horizontal
            case 2:
                container = new HorizontalViewHolderContainer((BaseHorizontalViewHolder) holder,
                        actionListener, attrsProvider, imageLoader);
                break;
            default:
                throw new IllegalStateException("Wrong view holder container type!");
        }

        return container;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseSuggestViewHolderContainer<BaseSuggestViewHolder> vh = (BaseSuggestViewHolderContainer<BaseSuggestViewHolder>) holder;
        // Lets the container cancel its icon request or detach its holder before reuse.
        vh.onRecycle();
    }

    public final void setSuggests(String query, SuggestsContainer notifyItem) {
        items = notifyItem != null ? itemConstructor.createItems(notifyItem) : null;

        // Full refresh when there is no diff provider, on the first call, or when the query
        // changed; for the same query, DiffUtil applies the provider's callback, with
        // isDiffEnabled passed as detectMoves. Example: "cat" then "cat" diffs, "cat" then "cats"
        // refreshes.
        if (diffCallbackProvider != null) {
            if (this.query == null || !this.query.equals(query)) {
                notifyDataSetChanged();
            } else {
                DiffUtil.calculateDiff(diffCallbackProvider.getDiffCallback(), diffCallbackProvider.isDiffEnabled()).dispatchUpdatesTo(new AdapterListUpdateCallback(this));
            }
        } else {
            notifyDataSetChanged();
        }
        // Stored after notifying so the comparison above uses the previous query.
        this.query = query;
    }

    /**
     * The items check avoids calling getItemViewType, which reads items unguarded, before any
     * suggests are set.
     */
    @Override
    public final boolean isFloating(int position) {
        // 13 is the view type of floating items
        return items != null && getItemViewType(position) == 13;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The item type becomes the viewType passed to onCreateViewHolder and on to the provider;
        // RecyclerView asks only for positions below getItemCount, so this is not called while
        // items is null.
        return items.get(position).getType();
    }
}
