/*
 * Reacts to list updates by reading the saved CURRENT_HISTORY_ITEM entry from the fragment's
 * TtsViewModel. Only when that entry is present does it launch a coroutine in the view model's
 * scope with the item and both lists.
 */
package unnamed;

import java.util.List;

public final class HistoryItemListener implements ListUpdateListener {
    public final TranslationFragment fragment;

    public HistoryItemListener(TranslationFragment translationFragment) {
        this.fragment = translationFragment;
    }

    @Override
    public final void onItemsUpdated(List list, List list2) {
        TtsViewModel viewModel = (TtsViewModel) this.fragment.ttsViewModel.getValue();
        EventInfo traceDatapoint = (EventInfo) viewModel.savedState.get("CURRENT_HISTORY_ITEM");
        if (traceDatapoint != null) {
            ComposableCache.launchTask(ClipUtils.scopeOf(viewModel), null, 0, new CoroutineStateMachine(viewModel, traceDatapoint, list, list2, null, (byte) 14), 3);
        }
    }
}
