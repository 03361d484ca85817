package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The collection screen's handler of each search result (SwitchingSuspendLambda label 13, moved
 * here): it keeps the result as the full item list, builds the language filter options from it and
 * shows it under the chosen language filter.
 */
public final class CollectionSearchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionViewModel owner;
    public Object receiver;

    public CollectionSearchAction(CollectionViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectionSearchAction action = new CollectionSearchAction(this.owner, continuation);
        action.receiver = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((CollectionSearchAction) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        List list2 = (List) this.receiver;
        ResultKt.throwOnFailure(obj);
        CollectionViewModel collectionViewModel = this.owner;
        MutableStateFlow avatarState = collectionViewModel.selectedState;
        ArrayList pendingItems = collectionViewModel.viewItems;
        MutableStateFlow titleState = collectionViewModel.queryState;
        MutableStateFlow errorState = collectionViewModel.errorState;
        MutableStateFlow filterState = collectionViewModel.dictionaryState;
        // Nothing is updated when all three hold: the data source is enabled, the filter
        // status is NO_SYNC or PRE_SYNC_COMPLETE, and the list is empty.
        if (!collectionViewModel.flowSource.isAuthorized() || (filterState.getValue() != CollectionSyncStatus.NO_SYNC && filterState.getValue() != CollectionSyncStatus.PRE_SYNC_COMPLETE) || !list2.isEmpty()) {
            // An empty list with an empty title clears the items, resets the scroll
            // position to 0 and editing to FALSE, then returns. Language options and
            // selection are left untouched.
            if (list2.isEmpty() && ((CharSequence) titleState.getValue()).length() == 0) {
                collectionViewModel.contentItemsState.setValue(ItemsList.EMPTY);
                collectionViewModel.counterState.setValue(0);
                collectionViewModel.expandedState.setValue(Boolean.FALSE);
                return unit;
            }
            int i3 = -1;
            // The load is tracked at most once. The flag is cleared before tracking, so
            // later emissions skip it.
            if (collectionViewModel.dataVersionChanged) {
                collectionViewModel.dataVersionChanged = false;
                collectionViewModel.analytics.eventTracker.reportCollectionSearch(((String) titleState.getValue()).length(), list2.size());
            }
            pendingItems.clear();
            pendingItems.addAll(list2);
            LanguageResolver languageResolver = collectionViewModel.navigator.languages;
            // For an empty list with a non-empty title, the options stay CollectionsKt.emptyList().
            Iterable<LanguageOption> iterable = CollectionsKt.emptyList();
            if (!list2.isEmpty()) {
                // Insertion-ordered set whose first element is the option with null code
                // and label. Empty source or target codes are skipped, and an equal option
                // is kept only once. Example: items en→ru and en→de give the null option,
                // then en, ru, de, before sorting.
                Set set = new LinkedHashSet();
                set.add(new LanguageOption(null, null));
                for (CollectionRecordItem collectionItem : (List<CollectionRecordItem>) list2) {
                    String s = collectionItem.record.getSourceLanguage();
                    if (s.length() > 0) {
                        set.add(new LanguageOption(s, languageResolver.displayName(s)));
                    }
                    String s2 = collectionItem.record.getTargetLanguage();
                    if (s2.length() > 0) {
                        set.add(new LanguageOption(s2, languageResolver.displayName(s2)));
                    }
                }
                iterable = CollectionsKt.sortedWith(set, (first, second) -> kotlin.comparisons.ComparisonsKt.compareValues(((LanguageOption) first).label, ((LanguageOption) second).label));
            }
            MutableStateFlow subtitleState = collectionViewModel.itemsState;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (LanguageOption option : iterable) {
                arrayList2.add(option.label());
            }
            subtitleState.setValue(kotlinx.collections.immutable.ExtensionsKt.toImmutableList(arrayList2));
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (LanguageOption option2 : iterable) {
                // An empty code becomes a chip with null code.
                String code = option2.code;
                if (code == null || code.length() == 0) {
                    code = null;
                }
                arrayList3.add(new LanguageChip(code, true));
            }
            avatarState.setValue(kotlinx.collections.immutable.ExtensionsKt.toImmutableList(arrayList3));
            // If the current selection no longer matches any chip code, it is cleared.
            // With no chips at all, the scan is skipped and the selection is always
            // cleared.
            String selected = (String) errorState.getValue();
            Iterable<LanguageChip> iterable2 = (Iterable) avatarState.getValue();
            boolean found3 = false;
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((LanguageChip) it.next()).code, selected)) {
                        found3 = true;
                        break;
                    }
                }
            }
            if (!found3) {
                errorState.setValue(null);
            }
            // The launched work receives the selection after the possible clearing above.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(collectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshItemsBlock(collectionViewModel, list2, (String) errorState.getValue(), null));
            // A pending scroll is consumed once. With sourceId > 0, the index of the item
            // with that id goes to countState. Example: the id on the third item gives 2.
            // No match leaves countState unchanged.
            if (collectionViewModel.pendingUpdate) {
                collectionViewModel.pendingUpdate = false;
                long sourceId = collectionViewModel.uid;
                if (sourceId > 0) {
                    Iterator it2 = list2.iterator();
                    int i4 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (((CollectionRecordItem) it2.next()).record.timestamp == sourceId) {
                            i3 = i4;
                            break;
                        } else {
                            i4++;
                        }
                    }
                    if (i3 >= 0) {
                        collectionViewModel.scrollState.setValue(Integer.valueOf(i3));
                    }
                    return unit;
                }
            }
        }
        return unit;
    }
}
