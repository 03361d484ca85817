/*
 * Supplies a dictionary examples section to a shared item adapter. updateItems rebuilds one list:
 * a header, one item per example entry and, past ten entries, a trailing more item. The delegate
 * creates and binds holders for it. Items stay in the list and their visibility decides what
 * shows. loadMoreItems reveals batches and advances the more item's offset; a filter change
 * restores the first ten or shows only examples with a matching offset. Each change is reported to
 * the adapter as row ranges and to the examples listener. Adapter and listener references are
 * dropped when the lifecycle owner is destroyed.
 */
package ru.yandex.mt.ui.dict.examples;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.ui.R;
import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView;
import ru.yandex.mt.ui.dict.PagedItem;
import ru.yandex.mt.ui.dict.AdapterDelegate;
import ru.yandex.mt.ui.dict.ItemAdapter;
import ru.yandex.mt.ui.dict.ListItem;

import unnamed.ExampleViewHolder;
import unnamed.ExamplesItem;
import unnamed.ExamplesResponse;
import unnamed.ExamplesTextFactory;
import unnamed.FilterViewHolder;
import unnamed.MoreViewHolder;
import ru.yandex.mt.android.utils.StringUtils;

public final class ExamplesWithFilterAdapterDelegate
        implements AdapterDelegate<ExamplesItem, ExamplesResponse>, MoreViewHolder.Listener,
        FilterViewHolder.Listener, ExampleViewHolder.Listener {

    public static final Companion Companion = new Companion();
    private final Context context;
    private ItemAdapter adapter;
    /**
     * items and itemsView are the same list object, so getItems hands out the live list every
     * method here mutates.
     */
    private final List<ExamplesItem> items;
    private final List<ExamplesItem> itemsView;
    private ExamplesTextFactory examplesTextFactory;
    private ExamplesListener examplesListener;
    private NonInterceptedTouchRecyclerView.TouchListener touchListener;
    private ExamplesListener actionListener;

    public ExamplesWithFilterAdapterDelegate(
            Context context,
            ExamplesListener actionListener,
            NonInterceptedTouchRecyclerView.TouchListener touchListener,
            ExamplesTextFactory examplesTextFactory,
            ExamplesListener examplesListener,
            LifecycleOwner lifecycleOwner
    ) {
        this.context = context;
        this.examplesListener = examplesListener;
        this.touchListener = touchListener;
        this.examplesTextFactory = examplesTextFactory;
        this.actionListener = actionListener;
        items = new ArrayList();
        itemsView = items;
        // After the observer clears the adapter and listeners on destroy, every notification and
        // listener call below is skipped by its null check.
        lifecycleOwner.getLifecycle().addObserver(new OnDestroyObserver());
    }

    private final class OnDestroyObserver implements DefaultLifecycleObserver {

        public OnDestroyObserver() {
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            adapter = null;
            examplesListener = null;
            touchListener = null;
            actionListener = null;
        }
    }

    /**
     * Builds the more item with a fixed label and the list index where the search for hidden
     * examples starts.
     */
    private final ExamplesItem createMoreItem(int offset) {
        ExamplesItem.Factory factory = ExamplesItem.FACTORY;
        String string = context.getString(R.string.mt_dictionary_examples_more_without_items_count);
        return factory.createMore(string, offset);
    }

    /**
     * The more item, view type 14, is only appended at the end of the list, so checking the last
     * element is enough.
     */
    private final boolean hasMoreItem() {
        if (items.isEmpty()) {
            return false;
        }
        return CollectionsKt.last(items).getViewType() == 14;
    }

    // Shows the first 10 examples and hides the rest behind the "more" item.
    private final int limitVisibleItems() {
        // Returns the number of visible rows: up to ten examples plus one for the more item when
        // any example was hidden. With 25 examples it shows ten, hides 15 and returns 11.
        boolean hasHiddenItems = false;
        int visibleItemsCount = 0;
        for (ExamplesItem example : items) {
            if (example.getViewType() == 13) {
                if (visibleItemsCount < 10) {
                    example.setVisible(true);
                    visibleItemsCount++;
                } else {
                    example.setVisible(false);
                    hasHiddenItems = true;
                }
            }
        }
        // When the header is the only item before the examples, 11 here is the list index of the
        // first hidden example.
        int nextExampleIndex = visibleItemsCount + 1;
        if (hasHiddenItems) {
            // An existing more item is reused and shown again, since markSelected hides it,
            // instead of a second one being appended.
            if (hasMoreItem()) {
                PagedItem last = CollectionsKt.last(items);
                last.setOffset(nextExampleIndex);
                last.setVisible(true);
            } else {
                items.add(createMoreItem(nextExampleIndex));
            }
        }
        return visibleItemsCount + (hasHiddenItems ? 1 : 0);
    }

    /**
     * Shows only examples whose offset equals the given index, hides the more item and returns how
     * many examples are visible; the header is left as it is.
     */
    private final int markSelected(int selectedItemIndex) {
        int selectedCount = 0;
        for (ExamplesItem example : items) {
            if (example.getViewType() == 13) {
                if (example.getOffset() == selectedItemIndex) {
                    selectedCount++;
                }
                example.setVisible(example.getOffset() == selectedItemIndex);
            }
            if (example.getViewType() == 14) {
                example.setVisible(false);
            }
        }
        return selectedCount;
    }

    // Reveals up to 12 hidden examples starting at the offset stored in the "more" item.
    @Override
    public void loadMoreItems(int position) {
        ItemAdapter itemAdapter = adapter;
        Object item = itemAdapter != null ? itemAdapter.getItem(position) : null;
        PagedItem instanceChecked = item instanceof ExamplesItem ? (ExamplesItem) item : null;
        if (instanceChecked == null) {
            return;
        }
        int offset = instanceChecked.getOffset();
        int insertedCount = 0;
        int totalSize = items.size();
        // Walks forward from the more item's offset, revealing at most 12 hidden examples. With 25
        // examples the list holds 27 items and the offset starts at 11. The first call reveals
        // indices 11 to 22 and the next reveals 23 to 25.
        for (int index = offset; index < totalSize; index++) {
            ExamplesItem item2 = items.get(index);
            if (!item2.isVisible() && item2.getViewType() == 13) {
                insertedCount++;
                item2.setVisible(true);
            }
            if (insertedCount == 12) {
                break;
            }
        }
        int hasMore = hasMoreItem() ? 1 : 0;
        // When exactly one example is revealed and a more item exists, that row is reported as
        // changed rather than inserted. The more item is then removed from the list without a
        // removal notification.
        if (insertedCount == 1 && hasMore != 0) {
            RecyclerView.Adapter recyclerViewAdapter = adapter;
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter.notifyItemChanged(position);
            }
            items.remove(items.size() - 1);
            ExamplesListener examplesListener = this.examplesListener;
            if (examplesListener != null) {
                examplesListener.onItemsUpdated(true);
            }
            return;
        }
        RecyclerView.Adapter recyclerViewAdapter = adapter;
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.notifyItemRangeInserted(position, insertedCount);
        }
        // The batch is the last when it covers every item from offset to the end except the more
        // item. In the example above 12 != 27 - 11 - 1 = 15, so the offset moves to 23. Next time
        // 3 == 27 - 23 - 1, so the more item is removed and its row, now after the inserted ones,
        // is reported removed.
        boolean isLastItems = insertedCount == items.size() - offset - hasMore;
        if (isLastItems) {
            items.remove(items.size() - 1);
            RecyclerView.Adapter recyclerViewAdapter2 = adapter;
            if (recyclerViewAdapter2 != null) {
                recyclerViewAdapter2.notifyItemRemoved(position + insertedCount);
            }
        } else {
            instanceChecked.setOffset(instanceChecked.getOffset() + insertedCount);
        }
        ExamplesListener examplesListener = this.examplesListener;
        if (examplesListener != null) {
            examplesListener.onItemsUpdated(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        switch (viewType) {
            case 12:
                // Only the filter holder gets the touch listener.
                return FilterViewHolder.FACTORY.create(parent, this, this.touchListener);
            case 13:
                return ExampleViewHolder.FACTORY.create(parent, this);
            case 14:
                return MoreViewHolder.FACTORY.create(parent, this);
            default:
                throw new IllegalStateException("Unknown itemViewType " + viewType);
        }
    }

    @Override
    public void onItemTextClick(int position) {
        ItemAdapter itemAdapter = adapter;
        Object item = itemAdapter != null ? itemAdapter.getItem(position) : null;
        if (item instanceof ExamplesItem) {
            String text = ((ExamplesItem) item).getText();
            // Null or blank text is not forwarded.
            if (text != null && !StringUtils.isBlank(text)) {
                ExamplesListener listener = examplesListener;
                if (listener != null) {
                    listener.onClick(text);
                }
            }
        }
    }

    // A filter index below 1 restores the default first page of examples.
    @Override
    public void onItemsRangeChanged(int selectedItemIndex, int otherCount) {
        // otherCount - 1 selects examples by offset, and a negative result restores the default
        // ten. Changed rows start one past selectedItemIndex.
        int largerCount = otherCount - 1;
        int selectedItemIndex2 = selectedItemIndex + 1;
        int nonFavorites = 0;
        // Counts the example and more rows visible before the change; the difference to the new
        // count picks the notifications.
        for (ExamplesItem item : items) {
            if (item.getViewType() == 13 || item.getViewType() == 14) {
                if (item.isVisible()) {
                    nonFavorites++;
                }
            }
        }
        int largerCount2 = largerCount < 0 ? limitVisibleItems() : markSelected(largerCount);
        // Fewer rows now: the overlapping rows change and the surplus is removed. For example, 11
        // before and 3 after gives changed(start, 3) and removed(start + 3, 8). More rows is the
        // mirror case with an insertion, and equal counts only change rows.
        if (nonFavorites > largerCount2) {
            RecyclerView.Adapter recyclerViewAdapter = adapter;
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter.notifyItemRangeChanged(selectedItemIndex2, largerCount2);
            }
            RecyclerView.Adapter recyclerViewAdapter2 = adapter;
            if (recyclerViewAdapter2 != null) {
                recyclerViewAdapter2.notifyItemRangeRemoved(
                        selectedItemIndex2 + largerCount2, nonFavorites - largerCount2);
            }
        } else if (nonFavorites < largerCount2) {
            RecyclerView.Adapter recyclerViewAdapter3 = adapter;
            if (recyclerViewAdapter3 != null) {
                recyclerViewAdapter3.notifyItemRangeChanged(selectedItemIndex2, nonFavorites);
            }
            RecyclerView.Adapter recyclerViewAdapter4 = adapter;
            if (recyclerViewAdapter4 != null) {
                recyclerViewAdapter4.notifyItemRangeInserted(
                        selectedItemIndex2 + nonFavorites, largerCount2 - nonFavorites);
            }
        } else {
            RecyclerView.Adapter recyclerViewAdapter5 = adapter;
            if (recyclerViewAdapter5 != null) {
                recyclerViewAdapter5.notifyItemRangeChanged(selectedItemIndex2, largerCount2);
            }
        }
        ExamplesListener examplesListener = this.examplesListener;
        if (examplesListener != null) {
            examplesListener.onItemsUpdated(true);
        }
    }

    @Override
    public void attachAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bindViewHolder(ListItem item, RecyclerView.ViewHolder vh) {
        int itemViewType = vh.getItemViewType();
        // Every item is cast to ExamplesItem before the holder type is checked; holder types other
        // than 12, 13 and 14 are left unbound.
        ExamplesItem itemExamples = (ExamplesItem) item;
        switch (itemViewType) {
            case 12:
                ((FilterViewHolder) vh).bind(itemExamples);
                return;
            case 13:
                ((ExampleViewHolder) vh).bind(itemExamples);
                return;
            case 14:
                ((MoreViewHolder) vh).bind(itemExamples);
                return;
            default:
                return;
        }
    }

    @Override
    public List<ExamplesItem> getItems() {
        return itemsView;
    }

    @Override
    public boolean updateItems(ExamplesResponse data) {
        // Clearing first means a null response or one without entries leaves the list empty and
        // returns false.
        items.clear();
        if (data == null) {
            return false;
        }
        if (data.getEntries().isEmpty()) {
            return false;
        }
        boolean hasHiddenExamples = false;
        items.add(
                ExamplesItem.FACTORY.createHeader(
                        examplesTextFactory.formatTitle(
                                context.getString(R.string.mt_dictionary_examples_redisign_title)),
                        examplesTextFactory.formatHeaderSubtitle(data)
                )
        );
        int visibleExamplesCount = 0;
        for (ExamplesResponse.Entry entry : data.getEntries()) {
            ExamplesItem item = ExamplesItem.FACTORY.createExample(
                    examplesTextFactory
                            .createText(entry, data.getFromLang(), data.getToLang()),
                    examplesTextFactory
                            .createSubtitle(entry, data.getFromLang(), data.getToLang()),
                    entry.getText(),
                    entry.getTranslation(),
                    entry.getExample(),
                    entry.getTranscription()
            );
            item.setHighlight(examplesTextFactory.createHighlight(entry));

            // Only the first ten examples are marked visible; the rest are added without
            // setVisible and stand behind the more item.
            if (visibleExamplesCount < 10) {
                item.setVisible(true);
                visibleExamplesCount++;
            } else {
                hasHiddenExamples = true;
            }
            items.add(item);
        }
        if (hasHiddenExamples) {
            // The offset points one past the last visible example, counting the header at index 0.
            // With 15 entries it is 11, the list index of the first hidden example.
            items.add(createMoreItem(visibleExamplesCount + 1));
        }
        // The header is always present by now, so this returns true whenever entries exist.
        return !items.isEmpty();
    }

    // View types: 12 is the filter, 13 an example, 14 the "more" item.
    @Override
    public boolean isSupportedViewType(int itemViewType) {
        return itemViewType == 13 || itemViewType == 12 || itemViewType == 14;
    }

    /**
     * Holds nothing and is reached only through the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
