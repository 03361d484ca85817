/*
 * Keeps the state of an item list and its surrounding controls in MutableStateFlows, each given a
 * starting value in the constructor. updateItems is the main writer: it takes the title from the
 * first title entry, turns the other entries into ItemOption values with icons and stores them
 * reversed in itemsState. When flagProvider says so, it also moves modeState to RefreshedMode.
 * indexOfItem reads itemsState back and undoes the reversal. updateRanges, clearSelection and
 * setFlag write single states, and selectIndex and showError only call the repository.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PlaylistState {
    public final TooltipController repository;
    public final Function0 flagProvider;
    public final ValueSource secondaryProvider;
    public final ActionCallbacks callbacks;
    public final boolean isActive;
    public final boolean isEnabled;
    public final PlaylistSettings settings;
    public final ValueSource primaryProvider;
    public final ValueSource tertiaryProvider;
    public final MediaCodecHelper mapper;
    public final DialogViewModel filterHelper;
    /**
     * Holds an ImmutableList of ItemOption in the reverse of the order updateItems produced them.
     */
    public final MutableStateFlow itemsState;
    public final MutableStateFlow titleState;
    public final MutableStateFlow visibleState;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow errorState;
    public final MutableStateFlow progressState;
    /**
     * Starts at -1 for no selection; clearSelection sets it to 0 when there are items.
     */
    public final MutableStateFlow selectedIndexState;
    public final MutableStateFlow flagState;
    public final MutableStateFlow modeState;
    public final MutableStateFlow sortState;
    public final MutableStateFlow filterState;
    public final MutableStateFlow pendingState;
    public final MutableStateFlow dirtyState;
    public final MutableStateFlow indexState;
    public final MutableStateFlow stateFlow;

    public PlaylistState(
            TooltipController repository,
            Function0 flagProvider,
            ValueSource secondaryProvider,
            ActionCallbacks callbacks,
            boolean isActive,
            boolean isEnabled,
            PlaylistSettings settings,
            ValueSource primaryProvider,
            ValueSource tertiaryProvider,
            MediaCodecHelper mapper,
            DialogViewModel filterHelper
    ) {
        this.repository = repository;
        this.flagProvider = flagProvider;
        this.secondaryProvider = secondaryProvider;
        this.callbacks = callbacks;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.settings = settings;
        this.primaryProvider = primaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.mapper = mapper;
        this.filterHelper = filterHelper;

        this.itemsState = StateFlowKt.MutableStateFlow(LayoutStrategy.toAccountList(EmptyList.INSTANCE));
        this.titleState = StateFlowKt.MutableStateFlow("");
        this.visibleState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        Boolean falseValue = Boolean.FALSE;
        this.loadingState = StateFlowKt.MutableStateFlow(falseValue);
        this.errorState = StateFlowKt.MutableStateFlow(falseValue);
        this.progressState = StateFlowKt.MutableStateFlow(0.0f);
        Integer noIndex = -1;
        this.selectedIndexState = StateFlowKt.MutableStateFlow(noIndex);
        this.flagState = StateFlowKt.MutableStateFlow(falseValue);
        // flagProvider is invoked once here: true starts in ExpandedMode and false in
        // CollapsedMode.
        this.modeState = StateFlowKt.MutableStateFlow(((Boolean) flagProvider.invoke()).booleanValue() ? ExpandedMode.INSTANCE : CollapsedMode.INSTANCE);
        // Sort and filter states start from the default RangeEntry values, and updateRanges later
        // replaces them.
        this.sortState = StateFlowKt.MutableStateFlow(RangeEntry.DEFAULT_START.value);
        this.filterState = StateFlowKt.MutableStateFlow(RangeEntry.DEFAULT_END.value);
        this.pendingState = StateFlowKt.MutableStateFlow(falseValue);
        this.dirtyState = StateFlowKt.MutableStateFlow(falseValue);
        this.indexState = StateFlowKt.MutableStateFlow(noIndex);
        this.stateFlow = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
    }

    // Items are stored in reverse order, so the position is counted from the end
    public final int indexOfItem(int id) {
        MutableStateFlow items = this.itemsState;
        Iterator iterator = ((List) items.getValue()).iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // A missing id, including any search in an empty list, gives -1.
                index = -1;
                break;
            }
            if (((ItemOption) iterator.next()).id == id) {
                break;
            }
            index++;
        }
        // Example: updateItems mapped a, b, c and stored c, b, a. Searching for a's id stops at 2,
        // so the result is 3 - 1 - 2 = 0, a's position before the reversal. With duplicate ids the
        // first stored match wins, which is the last one received.
        if (index != -1) {
            return ((ImmutableList) items.getValue()).size() - 1 - index;
        }
        return -1;
    }

    public final void clearSelection() {
        // With no items the index is left unchanged, so it is still -1 after construction;
        // otherwise position 0 is selected.
        if (((ImmutableList) this.itemsState.getValue()).isEmpty()) {
            return;
        }
        Integer zero = 0;
        MutableStateFlow selectedIndex = this.selectedIndexState;
        selectedIndex.getClass();
        selectedIndex.setValue(zero);
    }

    /**
     * Entries flagged isTitle supply the title and are left out of the items. Every other entry
     * with a non-null title becomes an ItemOption, and the options replace itemsState in reversed
     * order.
     */
    public final void updateItems(ArrayList list) {
        int size = list.size();
        int i = 0;
        int index = 0;
        Object o;
        // Finds the first entry whose isTitle is set; with no such entry, or an empty list, o ends
        // as null.
        do {
            if (index >= size) {
                o = null;
                break;
            }
            o = list.get(index);
            index++;
        } while (!((SourceEntry) o).isTitle);
        SourceEntry selected = (SourceEntry) o;
        String title;
        // A missing title entry and a null title both give an empty string.
        if (selected == null || (title = selected.title) == null) {
            title = "";
        }
        MutableStateFlow titleState = this.titleState;
        titleState.getClass();
        titleState.setValue(title);
        ArrayList filtered = new ArrayList();
        int size1 = list.size();
        int size0 = 0;
        while (size0 < size1) {
            Object entry = list.get(size0);
            size0++;
            if (!((SourceEntry) entry).isTitle) {
                filtered.add(entry);
            }
        }
        ArrayList mapped = new ArrayList();
        int size2 = filtered.size();
        while (i < size2) {
            Object entry = filtered.get(i);
            i++;
            SourceEntry entryItem = (SourceEntry) entry;
            this.mapper.getClass();
            String label = entryItem.title;
            ItemOption option;
            // An entry with a null title produces no option and is dropped.
            if (label == null) {
                option = null;
            } else {
                String desc = entryItem.image;
                // Icon priority: an image string wins, then primaryFlag, then secondaryFlag, and
                // otherwise the default icon.
                OptionIcon icon = desc != null
                        ? new ImageIcon(desc, entryItem.imageOptions)
                        : (entryItem.primaryFlag
                                ? PrimaryIcon.INSTANCE
                                : (entryItem.secondaryFlag ? SecondaryIcon.INSTANCE : DefaultIcon.INSTANCE));
                option = new ItemOption(entryItem.id, entryItem.group, label, icon);
            }
            if (option != null) {
                mapped.add(option);
            }
        }
        List sorted;
        // Lists of 0 or 1 option are copied unchanged; longer lists are reversed, so a, b, c
        // becomes c, b, a.
        if (mapped.size() <= 1) {
            sorted = CollectionsKt.toList(mapped);
        } else {
            sorted = CollectionsKt.toMutableList(mapped);
            Collections.reverse(sorted);
        }
        ImmutableList newItems = LayoutStrategy.toAccountList((Iterable) sorted);
        MutableStateFlow itemsState = this.itemsState;
        itemsState.getClass();
        itemsState.setValue(newItems);
        // flagProvider is asked again on each update. Only when it returns true does modeState
        // move to RefreshedMode; otherwise modeState keeps its value.
        if ((Boolean) this.flagProvider.invoke()) {
            MutableStateFlow modeState = this.modeState;
            modeState.getClass();
            modeState.updateState(null, RefreshedMode.INSTANCE);
        }
    }

    public final void updateRanges(RangeEntry first, RangeEntry second) {
        // Each range is optional, and a null argument leaves its state as it was. The first
        // argument feeds sortState and the second feeds filterState.
        if (first != null) {
            Integer startIndex = LocaleResources.lookupFallbackResourceId(first.code);
            MutableStateFlow sortState = this.sortState;
            sortState.getClass();
            sortState.setValue(startIndex);
        }
        if (second != null) {
            Integer endIndex = LocaleResources.lookupFallbackResourceId(second.code);
            MutableStateFlow filterState = this.filterState;
            filterState.getClass();
            filterState.setValue(endIndex);
        }
    }

    public final void selectIndex(int index) {
        // Changes no state here; the argument is passed unchanged to repository.showStringRes.
        this.repository.showStringRes(index);
    }

    /**
     * Shows an error message (a string resource) through the repository, as selectIndex does for
     * its messages.
     */
    public final void showError(int messageRes) {
        this.repository.showStringRes(messageRes);
    }

    public final void setFlag(boolean value) {
        // The value and pendingState are handed to Analytics.updateState; this method writes no
        // field itself.
        Analytics.updateState(value, this.pendingState, null);
    }
}
