/*
 * Reacts to changed result lists for one of three owners chosen by mode: the collection view
 * model, the history fragment's view model, or the redesigned translate fragment's view model.
 * Each branch hands the lists to a coroutine launched in that view model's scope. The owner must
 * match the mode, or the cast fails with ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment;

public final class TranslationsChangeListener implements ItemsChangeListener {
    public final byte mode;
    public final Object owner;

    public TranslationsChangeListener(Object owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResultsChanged(List list, List list2) {
        byte b = this.mode;
        Object obj = this.owner;
        switch (b) {
            case 0:
                CollectionViewModel collectionViewModel = (CollectionViewModel) obj;
                Iterable iterable = (Iterable) list;
                // Maps the first list to item ids, sizing the ArrayList from the list's size when
                // it is known, or 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((ItemEntry) it.next()).id);
                }
                MutableStateFlow mutableStateFlow = collectionViewModel.isEditingState;
                Boolean bool = Boolean.FALSE;
                // Leaves editing mode before the coroutine is launched with the collected ids.
                mutableStateFlow.setValue(bool);
                BuildersKt.launch(ViewModelKt.getViewModelScope(collectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(collectionViewModel, arrayList, null, (byte) 6));
                return;
            case 1:
                CollectionHistoryViewModel historyViewModel = ((C3poHistoryFragment) obj).getHistoryViewModel();
                // The coroutine gets both lists, and loadHistory is called right after launch
                // without waiting for that coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBody(historyViewModel, list, list2, null, (byte) 15));
                historyViewModel.loadHistory();
                return;
            default:
                TranslateScreenViewModel studioViewModel = ((RedesignedTranslateFragment) obj).getLanguageViewModel();
                // Nothing is launched when the saved state holds no CURRENT_HISTORY_ITEM.
                EventInfo queryOrNull = (EventInfo) studioViewModel.savedState.a("CURRENT_HISTORY_ITEM");
                if (queryOrNull != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(studioViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStateMachine(studioViewModel, queryOrNull, list, list2, null, (byte) 14));
                    return;
                }
                return;
        }
    }
}
