/*
 * List adapter that renders items through five chunk kinds, each an entry pairing a factory over
 * one provider with an ItemTypeMatcher. An item's view type is the index of the first entry whose
 * matcher accepts it. onCreateViewHolder uses that index to pick the entry, build its chunk from
 * the parent's context and wrap it in a ChunkViewHolder that binds items later. The entry order
 * therefore fixes the view type numbers: header 0, RoundaboutItemState 1, footer 2, divider 3,
 * spacer 4.
 */
package com.yandex.passport.roundabout.ui;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.ViewGroup;

import com.yandex.passport.internal.analytics.LambdaDispatcher;
import com.yandex.passport.internal.badges.DependencyProvider;
import com.yandex.passport.roundabout.ui.items.ItemChunkProvider;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.ChunkEntry;
import unnamed.ChunkScope;
import unnamed.ChunkViewHolder;
import unnamed.ItemDiffCallback;
import unnamed.ItemsConsumer;
import unnamed.SuspendingValueHolder;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ChunkedAdapter extends BaseListAdapter implements ItemsConsumer {
    public final List chunks;

    public ChunkedAdapter(DependencyProvider badgesProvider, ItemsProvider itemsProvider, ItemChunkProvider itemChunkProvider, ItemChunkProvider secondItemChunkProvider, ItemsProvider thirdChunkProvider) {
        super(new ItemDiffCallback((byte) 0));
        // Reordering these entries changes every view type number; the numbers stay consistent
        // because getItemViewType and onCreateViewHolder read the same list.
        this.chunks = CollectionsKt.listOf(new ChunkEntry[] {
            new ChunkEntry(new LambdaDispatcher(badgesProvider, (byte) 20), ItemTypeMatcher.headerMatcher),
            new ChunkEntry(new LambdaDispatcher(itemsProvider, (byte) 21), ItemTypeMatcher.subtitleMatcher),
            new ChunkEntry(new LambdaDispatcher(itemChunkProvider, (byte) 22), ItemTypeMatcher.footerMatcher),
            new ChunkEntry(new LambdaDispatcher(secondItemChunkProvider, (byte) 23), ItemTypeMatcher.dividerMatcher),
            new ChunkEntry(new LambdaDispatcher(thirdChunkProvider, (byte) 24), ItemTypeMatcher.spacerMatcher)});
    }

    @Override
    public final void submitItems(Object input) {
        List items = (List) input;
        // The list is copied into a new ArrayList, so the adapter never holds the caller's own
        // list instance.
        super.submitList(new ArrayList(items));
    }

    @Override
    public final int getItemViewType(int position) {
        int index = 0;
        Object item = getItem(position);
        for (Object entry : this.chunks) {
            int i = index + 1;
            // Guards the int counter against wrapping negative before it is returned as a view
            // type.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            if ((Boolean) ((ChunkEntry) entry).matcher.invoke(item)) {
                return index;
            }

            index = i;
        }

        // An item that no matcher accepts, including null, cannot be shown and fails here.
        throw new IllegalStateException(("No matching chunk for item " + item + " at position " + position).toString());
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ((ChunkViewHolder) holder).bind(getItem(position));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChunkEntry entry = (ChunkEntry) this.chunks.get(viewType);
        Context context = parent.getContext();
        SuspendingValueHolder chunk = (SuspendingValueHolder) entry.factory.invoke(context);
        return new ChunkViewHolder(chunk, new ChunkScope(chunk));
    }
}
