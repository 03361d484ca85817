/*
 * Runs one of many small UI and view-model actions through Function0.invoke(), picking the action
 * from the byte stored at construction and applying it to the receiver bound through
 * FunctionReferenceImpl. Many actions only write a MutableStateFlow or call one method on the
 * receiver. Others read saved state, take a lock on a playback task, or start coroutines on the
 * receiver's viewModelScope, so their work goes on after invoke() returns. Each instance is fixed
 * to one action, because actionId is final and set only in the constructor.
 */
package unnamed;

import ru.yandex.translate.R;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.AllTextResultViewImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.ByWordsResultViewImpl;

/**
 * Each instance pairs one receiver with an actionId, and invoke() casts the receiver to the type
 * that id expects, so a mismatched pair fails with a ClassCastException. Every branch returns
 * Unit.INSTANCE, except the missing-bundle path in case 16, which returns null.
 */
public final class ActionDispatcher4 extends FunctionReferenceImpl implements Function0 {
    // Selects which bound action invoke() runs on the receiver.
    public final byte actionId;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl (arity, receiver, owner, name,
     * signature, flags), so obj becomes the receiver that invoke() casts; b picks the action for
     * this instance's whole life.
     */
    public ActionDispatcher4(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.actionId = b;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 have their own cases; any other byte, such as 29 or -1, falls through to
        // default and deletes the selected collection items.
        switch (this.actionId) {
            case 0:
                CollectionSelectionViewModel collectionSelectionViewModel = (CollectionSelectionViewModel) this.receiver;
                // Nothing happens when no history item comes back; a missing client id falls back
                // to 1, so an empty saved state for that key calls startCollectionSelection(1,
                // ...).
                HistoryItem historyItem = (HistoryItem) collectionSelectionViewModel.savedStateHandle.a("CURRENT_HISTORY_ITEM");
                if (historyItem != null) {
                    Integer clientId = (Integer) collectionSelectionViewModel.savedStateHandle.a("CURRENT_TRANSLATION_CLIENT_ID");
                    collectionSelectionViewModel.startCollectionSelection(clientId != null ? clientId.intValue() : 1, R.string.mt_continue, true, collectionSelectionViewModel.getSelectionType(), historyItem, null);
                }
                return Unit.INSTANCE;
            case 1:
                CollectionSelectionViewModel collectionSelectionViewModel2 = (CollectionSelectionViewModel) this.receiver;
                // refresh() always runs first; the folder task (code 27) starts only when a saved
                // folder entry comes back.
                collectionSelectionViewModel2.refresh();
                ParcelableEntry parcelableEntry = (ParcelableEntry) collectionSelectionViewModel2.savedStateHandle.a("CURRENT_COLLECTION_FOLDER");
                if (parcelableEntry != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(collectionSelectionViewModel2), collectionSelectionViewModel2.dispatcher, CoroutineStart.DEFAULT, new PairSuspendTask(collectionSelectionViewModel2, parcelableEntry, null, (byte) 27));
                }
                return Unit.INSTANCE;
            case 2:
                DeeplinkAuthFragment deeplinkAuthFragment = (DeeplinkAuthFragment) this.receiver;
                // getClass() throws NullPointerException on a null receiver before any task is
                // posted.
                deeplinkAuthFragment.getClass();
                deeplinkAuthFragment.postOnMain(new PostOnMainTask(deeplinkAuthFragment, (byte) 4));
                return Unit.INSTANCE;
            case 3:
                // Only the "initial_prompt" key is removed and other arguments stay; a fragment
                // without arguments is left as it is.
                Bundle bundle = ((DeeplinkAuthFragment) this.receiver).arguments;
                if (bundle != null) {
                    bundle.remove("initial_prompt");
                }
                return Unit.INSTANCE;
            case 4:
                RequestTask requestTask = (RequestTask) this.receiver;
                // Locking the task makes the STARTED check and the pause a single step for other
                // code that locks the same object; if the state is STARTED but no player is set,
                // nothing happens and nothing is logged.
                synchronized (requestTask) {
                    if (Intrinsics.areEqual(requestTask.state.flow.getValue(), QuarkState.STARTED)) {
                        QuarkPlayer quarkPlayer = requestTask.player;
                        if (quarkPlayer != null) {
                            quarkPlayer.pause();
                        }
                    } else {
                        requestTask.logger.log("QuarkImpl", "Ignoring pause(): Quark is not started");
                    }
                }
                return Unit.INSTANCE;
            case 5:
                RequestTask requestTask2 = (RequestTask) this.receiver;
                // Same locking and state check as case 4, calling resume() instead of pause().
                synchronized (requestTask2) {
                    if (Intrinsics.areEqual(requestTask2.state.flow.getValue(), QuarkState.STARTED)) {
                        QuarkPlayer quarkPlayer2 = requestTask2.player;
                        if (quarkPlayer2 != null) {
                            quarkPlayer2.resume();
                        }
                    } else {
                        requestTask2.logger.log("QuarkImpl", "Ignoring resume(): Quark is not started");
                    }
                }
                return Unit.INSTANCE;
            // Cases 6 and 7 only call invalidate() on the receiver view.
            case 6:
                ((AllTextResultViewImpl) this.receiver).invalidate();
                return Unit.INSTANCE;
            case 7:
                ((ByWordsResultViewImpl) this.receiver).invalidate();
                return Unit.INSTANCE;
            case 8:
                SuggestViewModel suggestViewModel = (SuggestViewModel) this.receiver;
                suggestViewModel.getClass();
                // Starts the suggest task (code 4) on the view model's dispatcher; invoke()
                // returns at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(suggestViewModel), suggestViewModel.dispatcher, CoroutineStart.DEFAULT, new SuggestSuspendTask(suggestViewModel, null, (byte) 4));
                return Unit.INSTANCE;
            case 9:
                SuggestViewModel suggestViewModel2 = (SuggestViewModel) this.receiver;
                // The input text is read once, so the coroutine and the session action get the
                // same string even if the input changes later.
                String str = (String) suggestViewModel2.inputText.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(suggestViewModel2), suggestViewModel2.dispatcher, CoroutineStart.DEFAULT, new TextSuspendTask(suggestViewModel2, str, null, (byte) 11));
                SearchSession searchSession = suggestViewModel2.session;
                // The session action starts only while the session is IDLE; in any other state
                // only the coroutine above runs.
                if (Intrinsics.areEqual(searchSession.state.getValue(), SessionState.IDLE)) {
                    searchSession.launchTask(new SessionAction(searchSession, str, null, (byte) 5));
                }
                return Unit.INSTANCE;
            case 10:
                ((TranslateSheetFragment) this.receiver).dismissSheet();
                return Unit.INSTANCE;
            // Completes historyBus with Unit and returns nothing else.
            case 11:
                ((SuggestViewModel) this.receiver).historyBus.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Writes false into visibleState; observers of that flow pick up the change.
            case 12:
                ((DialogViewModel) this.receiver).visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.receiver;
                HistoryEventReporter historyEventReporter = feedbackViewModel.analytics;
                String str2 = feedbackViewModel.sourceName;
                // A null sourceName is reported as "unknown".
                if (str2 == null) {
                    str2 = "unknown";
                }
                // The query is trimmed first, and a query that becomes empty is reported as null.
                String obj = StringsKt.trim((String) feedbackViewModel.queryText.getValue()).toString();
                List list = gb2.a1((Iterable) feedbackViewModel.selectedItems.getValue());
                // An empty selection is reported as null; otherwise the items are joined with
                // single spaces and no prefix or suffix, and limit -1 means no truncation, so the
                // "..." marker is never added.
                String joinToString$default = list.isEmpty() ? null : CollectionsKt.joinToString((Iterable) list, " ", "", "", -1, "...", new FrameCallbackFactory((byte) 19));
                if (obj.length() == 0) {
                    obj = null;
                }
                // The event is reported first and submitDislike() runs after it; case 14 calls
                // submitDislike() without reporting.
                historyEventReporter.session.reportEvent("c3po", "dislike", "like dislike", joinToString$default, obj, str2, null, null, null);
                feedbackViewModel.submitDislike();
                return Unit.INSTANCE;
            case 14:
                ((FeedbackViewModel) this.receiver).submitDislike();
                return Unit.INSTANCE;
            case 15:
                throw new IllegalStateException("ActionDispatcher4 kind 15 waits in ActionDispatcher4Rest");
            case 16:
                // The selection task (code 1) is launched before the support check, so it runs
                // even when no clone follows or the bundle is missing.
                CollectionSelectionViewModel collectionSelectionViewModel3 = (CollectionSelectionViewModel) this.receiver;
                collectionSelectionViewModel3.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(collectionSelectionViewModel3), collectionSelectionViewModel3.dispatcher, CoroutineStart.DEFAULT, new CollectionSelectionTask(collectionSelectionViewModel3, null, (byte) 1));
                // Cloning happens only when collectionChecker accepts the text from
                // currentHistory; for other text only the launched task runs.
                if (collectionSelectionViewModel3.collectionChecker.isSupported(((HistoryState) collectionSelectionViewModel3.currentHistory.getValue()).text.value)) {
                    Bundle bundle3 = (Bundle) collectionSelectionViewModel3.savedStateHandle.a("COLLECTION_ITEM_FOR_CLONE");
                    if (bundle3 == null) {
                        // The error is reported and the action stops there; the task launched
                        // above keeps running.
                        ErrorReporter.report("Required value was null.");
                        return null;
                    }
                    CollectionEntity build = CollectionEntity.fromBundle(bundle3).build();
                    CollectionRepository historyStore = collectionSelectionViewModel3.historyStore;
                    String historyValue = ((HistoryState) collectionSelectionViewModel3.historyState.getValue()).text.value;
                    historyStore.getClass();
                    // The new key is built from historyState, which is read separately from
                    // currentHistory used in the check above.
                    String key = CollectionEntity.buildKey(historyValue);
                    CollectionStore collectionStore = historyStore.store;
                    // Copy of the source collection under the current key
                    CollectionEntityBuilder builder = new CollectionEntityBuilder();
                    // The clone keeps the source id, name, description and flags and takes only
                    // the new key; id is also kept for the sync call below.
                    long id = builder.id = build.id;
                    builder.key = key;
                    builder.name = build.name;
                    builder.description = build.description;
                    builder.flags = build.flags;
                    CollectionEntity clone = builder.build();
                    DatabaseCollectionStore databaseStore = (DatabaseCollectionStore) collectionStore;
                    DatabaseExecutor database = databaseStore.database;
                    // The clone is written through the database executor under the label
                    // "collectionClone".
                    database.execute(new DatabaseWriteBlock((byte) 7, clone, database, false), "collectionClone");
                    // Sync runs only when the source needs it: a default collection syncs
                    // everything, any other syncs just its own id and sync key.
                    if (build.needsSync()) {
                        if (build.isDefault()) {
                            databaseStore.syncAll();
                        } else {
                            databaseStore.syncCollection(id, build.getSyncKey());
                        }
                    }
                    ((ContributionEventReporter) collectionSelectionViewModel3.clientProvider).reportCollectionCopy(build);
                }
                return Unit.INSTANCE;
            // Case 17 submits with no checks; case 18 checks first.
            case 17:
                ((InputValidator) this.receiver).submit();
                return Unit.INSTANCE;
            case 18:
                InputValidator inputValidator = (InputValidator) this.receiver;
                // Submits only when input is enabled, the text is not empty and validation is
                // VALID; if any check fails the call does nothing.
                if (((Boolean) inputValidator.isEnabled.getValue()).booleanValue() && ((CharSequence) inputValidator.input.getValue()).length() > 0 && inputValidator.validation.getValue() == ValidationState.VALID) {
                    inputValidator.submit();
                }
                return Unit.INSTANCE;
            case 19:
                ComposeDialogFragment3 composeDialogFragment3 = (ComposeDialogFragment3) this.receiver;
                // The mode is set before dismiss() so the view model already holds mode 2 when the
                // dialog closes.
                composeDialogFragment3.getViewModel().setMode(2);
                composeDialogFragment3.dismiss();
                return Unit.INSTANCE;
            // Refreshes the PresenterHolder taken from the fragment's viewModel.
            case 20:
                ((PresenterHolder) ((CollectionListFragment) this.receiver).viewModel.getValue()).refresh();
                return Unit.INSTANCE;
            case 21:
                CollectionListViewModel collectionListViewModel = (CollectionListViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = collectionListViewModel.indexFlow;
                // Writes -1 into indexFlow.
                Integer valueOf = -1;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(valueOf);
                return Unit.INSTANCE;
            // Resets the current section to DEFAULT without touching any flow.
            case 22:
                ((CollectionListViewModel) this.receiver).currentSection = SectionKind.DEFAULT;
                return Unit.INSTANCE;
            case 23:
                CollectionListViewModel collectionListViewModel2 = (CollectionListViewModel) this.receiver;
                collectionListViewModel2.getClass();
                // Unlike the other view models here, this one uses navigator as the coroutine
                // context; it starts load task code 1.
                BuildersKt.launch(ViewModelKt.getViewModelScope(collectionListViewModel2), collectionListViewModel2.navigator, CoroutineStart.DEFAULT, new CollectionListLoadTask(collectionListViewModel2, null, (byte) 1));
                return Unit.INSTANCE;
            case 24:
                CollectionListViewModel collectionListViewModel3 = (CollectionListViewModel) this.receiver;
                MutableStateFlow mutableStateFlow2 = collectionListViewModel3.loadingFlow;
                // loading is set to true before refresh task code 1 starts, so observers see it
                // first; case 25 starts code 0 and leaves loading unchanged.
                Boolean bool = Boolean.TRUE;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool);
                BuildersKt.launch(ViewModelKt.getViewModelScope(collectionListViewModel3), collectionListViewModel3.navigator, CoroutineStart.DEFAULT, new CollectionListRefreshTask(collectionListViewModel3, null, (byte) 1));
                return Unit.INSTANCE;
            case 25:
                CollectionListViewModel collectionListViewModel4 = (CollectionListViewModel) this.receiver;
                collectionListViewModel4.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(collectionListViewModel4), collectionListViewModel4.navigator, CoroutineStart.DEFAULT, new CollectionListRefreshTask(collectionListViewModel4, null, (byte) 0));
                return Unit.INSTANCE;
            case 26:
                CollectionViewModel collectionViewModel = (CollectionViewModel) this.receiver;
                MutableStateFlow mutableStateFlow3 = collectionViewModel.expandedState;
                // Collapses the view, resets the counter to 0 and rebuilds every item as
                // unselected, keeping their order.
                Boolean bool2 = Boolean.FALSE;
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(bool2);
                MutableStateFlow mutableStateFlow4 = collectionViewModel.counterState;
                Integer num = 0;
                mutableStateFlow4.getClass();
                mutableStateFlow4.setValue(num);
                Iterable<CollectionRecordItem> iterable = (Iterable) ((ConfigProvider) collectionViewModel.contentItemsState.getValue()).getConfig();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CollectionRecordItem collectionItem : iterable) {
                    arrayList.add(collectionItem.withSelected(false));
                }
                collectionViewModel.setItems(arrayList);
                return Unit.INSTANCE;
            case 27:
                CollectionViewModel collectionViewModel2 = (CollectionViewModel) this.receiver;
                ImmutableList<CollectionRecordItem> config = ((ConfigProvider) collectionViewModel2.contentItemsState.getValue()).getConfig();
                // Select-all toggle: with 5 items and a counter of 5, all items are cleared and
                // the counter goes to 0; with a counter of 3, all 5 are selected and the counter
                // goes to 5. An empty list with a counter of 0 takes the clear branch.
                if (((Number) collectionViewModel2.counter.getValue()).intValue() == config.size()) {
                    Integer num2 = 0;
                    MutableStateFlow mutableStateFlow5 = collectionViewModel2.counterState;
                    mutableStateFlow5.getClass();
                    mutableStateFlow5.setValue(num2);
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(config, 10));
                    for (CollectionRecordItem collectionItem2 : config) {
                        arrayList2.add(collectionItem2.withSelected(false));
                    }
                    collectionViewModel2.setItems(arrayList2);
                } else {
                    // The count is read from counter but written to counterState.
                    Integer valueOf2 = config.size();
                    MutableStateFlow mutableStateFlow6 = collectionViewModel2.counterState;
                    mutableStateFlow6.getClass();
                    mutableStateFlow6.setValue(valueOf2);
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(config, 10));
                    for (CollectionRecordItem collectionItem3 : config) {
                        arrayList3.add(collectionItem3.withSelected(true));
                    }
                    collectionViewModel2.setItems(arrayList3);
                }
                return Unit.INSTANCE;
            case 28:
                CollectionViewModel collectionViewModel3 = (CollectionViewModel) this.receiver;
                MutableStateFlow mutableStateFlow7 = collectionViewModel3.popupState;
                // Opens the delete-confirmation popup; the deletion itself is done by the default
                // case.
                CollectionPopup popupType = CollectionPopup.DELETE_SELECTED;
                mutableStateFlow7.getClass();
                mutableStateFlow7.setValue(popupType);
                return Unit.INSTANCE;
            default:
                // Collects only the items whose selected flag is set, in list order; with nothing
                // selected, deleteItems gets an empty list.
                CollectionViewModel collectionViewModel4 = (CollectionViewModel) this.receiver;
                Iterable iterable2 = ((ConfigProvider) collectionViewModel4.contentItemsState.getValue()).getConfig();
                ArrayList arrayList4 = new ArrayList();
                for (Object item : iterable2) {
                    if (((CollectionRecordItem) item).selected) {
                        arrayList4.add(item);
                    }
                }
                collectionViewModel4.deleteItems(arrayList4);
                return Unit.INSTANCE;
        }
    }
}
