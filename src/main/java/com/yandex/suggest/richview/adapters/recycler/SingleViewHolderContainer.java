/*
 * Binds one suggest row: the wrapped holder renders the suggest, while this container loads its
 * icon asynchronously and shows the insert arrow and delete cross according to settings the
 * adapter copies in before each bind. Actions from the holder pass through a proxy sharing an
 * Enabler with the container, so after a delete action later actions are dropped until the next
 * bind re-enables them. Click listeners are created once and read the adapter position at click
 * time, so a reused row reports its current position.
 */
package com.yandex.suggest.richview.adapters.recycler;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.SuggestHighlighter;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.image.Cancellable;
import com.yandex.suggest.image.ImageLoadingException;
import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;
import com.yandex.suggest.richview.adapters.adapteritems.SingleAdapterItem;
import com.yandex.suggest.richview.adapters.arrowstrategy.InsertArrowShowStrategy;
import com.yandex.suggest.utils.BitwiseUtils;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.utils.ViewUtils;

import ru.yandex.translate.R;

class SingleViewHolderContainer<T extends BaseSuggest> extends BaseSuggestViewHolderContainer<BaseSingleViewHolder> {

    public DeleteClickListener deleteListener;
    public InsertClickListener insertListener;

    public final ImageView iconView;
    public final View insertArrowView;
    public String sourceType;
    public boolean showImages;
    /**
     * Pending icon request, cancelled before a new request and on recycle so a late image cannot
     * land in a row reused for another suggest.
     */
    public Cancellable imageCancellable;

    /**
     * Copied from the adapter's delete mode on every bind and zeroed for non-deletable suggests;
     * flag 1 is read by the swipe helper, flag 2 below for the cross.
     */
    public int swipeFlags = 0;
    public boolean flipInsertArrow;
    public InsertArrowShowStrategy insertArrowStrategy;
    public final Enabler enabler = new Enabler();

    public final View deleteView;
    public SuggestHighlighter highlighter;

    public SingleViewHolderContainer(BaseSingleViewHolder<T> holder, SuggestViewActionListener actionListener,
                              SuggestsAttrsProvider attrsProvider, SuggestImageLoader imageLoader) {
        super(holder, imageLoader);
        // Replaces the holder's listener with the proxy, so every action the holder sends through
        // actionListener is gated by the enabler.
        this.holder.actionListener = new SuggestViewListenerProxy(actionListener, enabler);
        holder.setImageLoader(imageLoader);

        // Any of these views may be absent from the row layout; each use checks for null.
        iconView = itemView.findViewById(R.id.suggest_richview_icon);
        insertArrowView = itemView.findViewById(R.id.suggest_richview_insert_arrow);
        deleteView = itemView.findViewById(R.id.suggest_richview_cross);
    }

    @Override
    public final void bind(AdapterItem item, String query, SuggestPosition position) {
        SingleAdapterItem singleAdapterItem = (SingleAdapterItem) item;

        // Re-enables actions, which a previous delete may have blocked.
        enabler.enabled = true;
        // Only overrides the holder's highlighter when one was supplied.
        if (highlighter != null) {
            holder.highlighter = highlighter;
        }
        final BaseSuggest suggest = singleAdapterItem.suggest;
        holder.bind(query, suggest, position);

        sourceType = suggest.sourceType;

        if (iconView != null) {
            if (imageCancellable != null) {
                imageCancellable.cancel();
            }

            requestIcon(holder, suggest);
        }

        if (insertArrowView != null) {
            // The arrow shows only for a clickable holder with a strategy that accepts this query
            // and suggest; otherwise bindClick hides it and drops its listener.
            final boolean insertArrowVisible = holder.clickable
                    && insertArrowStrategy != null
                    && insertArrowStrategy.shouldShowArrow(query, suggest);
            if (!insertArrowVisible) {
                bindClick(insertArrowView, null);
            } else {
                // Mirrors the arrow vertically once; after that its scaleY is negative and the
                // check skips it.
                if (flipInsertArrow && insertArrowView.getScaleY() > 0) {
                    insertArrowView.setScaleY(-1);
                }
                if (insertListener == null) {
                    insertListener = new InsertClickListener();
                }
                bindClick(insertArrowView, insertListener);
            }
        }

        if (!suggest.deletable) {
            swipeFlags = 0;
        }

        if (deleteView != null) {
            // Shows the cross only when swipeFlags has flag 2, so a non-deletable suggest, whose
            // flags were zeroed above, never shows it.
            if (!BitwiseUtils.hasFlag(swipeFlags, 2)) {
                bindClick(deleteView, null);
            } else {
                if (deleteListener == null) {
                    deleteListener = new DeleteClickListener();
                }
                bindClick(deleteView, deleteListener);
            }
        }
    }

    private void requestIcon(final BaseSingleViewHolder holder, BaseSuggest suggest) {
        if (iconView != null) {
            if (showImages && holder.iconsEnabled && imageLoader.canLoad(suggest)) {
                // INVISIBLE keeps the icon's space in the layout while the image loads.
                iconView.setVisibility(View.INVISIBLE);
                holder.onHide();
                imageCancellable = imageLoader.createRequest(suggest).load(new SuggestImageLoaderRequest.Listener() {
                    @Override
                    public void onError(ImageLoadingException e) {
                        // On failure the icon is hidden and the holder reset through onRecycle.
                        ViewUtils.setVisible(iconView, false);
                        holder.onRecycle();
                        Log.e();
                    }

                    @Override
                    public void onLoaded(SuggestImage image) {
                        iconView.setImageDrawable(image.drawable);
                        ViewUtils.setVisible(iconView, true);
                        holder.setImage(image);
                    }
                });
            } else {
                ViewUtils.setVisible(iconView, false);
            }
        }
    }

    @Override
    public final void onRecycle() {
        if (imageCancellable != null) {
            imageCancellable.cancel();
        }
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final String getText() {
        return sourceType;
    }

    public abstract class AdapterViewClickListener implements View.OnClickListener {


        @Override
        public final void onClick(View v) {
            // NO_POSITION means the row is no longer tied to an adapter item, such as during
            // removal, so the click is ignored.
            final int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                onItemClick(pos);
            }
        }

        public abstract void onItemClick(final int pos);
    }

    public class DeleteClickListener extends AdapterViewClickListener {

        @Override
        public final void onItemClick(final int pos) {
            // Reports action 2 at the clicked position; when it reaches the proxy, later actions
            // are blocked until the next bind.
            holder.reportAction(pos, 2);
        }
    }

    public class InsertClickListener extends AdapterViewClickListener {

        @Override
        public final void onItemClick(final int pos) {
            BaseSingleViewHolder singleHolder = holder;
            // Sends action 4 with the holder's current suggest and position through the proxy
            // listener.
            singleHolder.actionListener.onSuggestAction(singleHolder.suggest, singleHolder.position, 4);
        }
    }

    public static class SuggestViewListenerProxy implements SuggestViewActionListener {

        public final SuggestViewActionListener listener;
        public final Enabler enabler;

        public SuggestViewListenerProxy(SuggestViewActionListener listener, Enabler enabler) {
            this.listener = listener;
            this.enabler = enabler;
        }

        @Override
        public final void onSuggestAction(BaseSuggest suggest, SuggestPosition position, int action) {
            // Actions arriving while disabled are dropped; action 2 disables the enabler before
            // forwarding, so only its first call gets through.
            if (enabler.enabled) {
                if (action == 2) {
                    // prevent repetitive suggest deletion calls
                    enabler.enabled = false;
                }
                listener.onSuggestAction(suggest, position, action);
            }
        }
    }

    public static class Enabler {
        public boolean enabled = true;
    }

    /**
     * A view is visible exactly when it has a listener, so passing null both hides it and clears
     * its click handler.
     */
    public static void bindClick(View view, View.OnClickListener listener) {
        ViewUtils.setVisible(view, listener != null);
        view.setOnClickListener(listener);
    }
}
