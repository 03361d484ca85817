/*
 * Holds the state of a collection-selection flow and reports its analytics events.
 * startCollectionSelection opens a session. It moves syncState to SELECT_COLLECTION_FOLDER, clears
 * the selection flag and both id sets, stores its arguments in the SavedStateHandle, and launches
 * background work. openCollectionSelection later reads those stored values back to report the menu
 * closing, then returns the stage to NONE. UI state is published through StateFlows and one-shot
 * events through SharedFlows. Work posted to the injected Handler is dropped on every refresh and
 * when the model is cleared.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.collection.ArrayMap;
import android.os.Handler;
import unnamed.netstate.NetworkState;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;

public final class CollectionSelectionViewModel extends ViewModel {
   public final DataFactory repository;
   public final PresenterFactory analytics;
   public final CollectionsRepository preferences;
   public final HistoryStore historyStore;
   public final TranslationStore translationStore;
   public final NetworkState networkState;
   public final TokenHolder clientProvider;
   public final CoroutineDispatcher coroutineDispatcher;
   public final AppLogger logger;
   public final Handler handler;
   public final SavedStateHandle savedStateHandle;
   /**
    * No replay and no buffer with SUSPEND: an emit waits until each current collector has taken
    * the value, and a value emitted while nobody collects is lost. Consumers get the read-only
    * view in actionEventsFlow.
    */
   public final MutableSharedFlow actionEvents;
   public final kotlinx.coroutines.flow.SharedFlow actionEventsFlow;
   public final MutableStateFlow syncState;
   public final kotlinx.coroutines.flow.StateFlow syncStateFlow;
   public final MutableStateFlow folderListState;
   /**
    * Refers to the same mutable flow object as folderListState rather than a read-only view; the
    * same pairing holds for currentHistory, collectionFolder, navigationEventsFlow, hasSelection
    * and titleRes.
    */
   public final MutableStateFlow folderList;
   /**
    * Starts as an empty TextValue2, which resetState restores; checkCurrentText reads its text.
    */
   public final MutableStateFlow<TextValue2> currentHistoryState;
   public final MutableStateFlow currentHistory;
   /**
    * Seeded from whatever is saved under CURRENT_COLLECTION_FOLDER, so it starts as null when
    * nothing was saved.
    */
   public final MutableStateFlow collectionFolderState;
   public final MutableStateFlow collectionFolder;
   public final MutableStateFlow selectedFolderState;
   public final kotlinx.coroutines.flow.StateFlow selectedFolder;
   public final MutableSharedFlow navigationEvents;
   public final MutableSharedFlow navigationEventsFlow;
   public final MutableStateFlow hasSelectionState;
   public final MutableStateFlow hasSelection;
   public final MutableStateFlow titleResState;
   public final MutableStateFlow titleRes;
   /**
    * Insertion-ordered id sets; refreshSelectionFlag counts a selection as present when either set
    * has an entry, and startCollectionSelection empties both at the start of each session.
    */
   public final LinkedHashSet selectedIds;
   public final LinkedHashSet pendingIds;
   /**
    * Built from the observer registry; within this class only checkCurrentText consults it.
    */
   public final TranslatorManager collectionChecker;

   public CollectionSelectionViewModel(DataFactory repository, PresenterFactory analytics, CollectionsRepository preferences, HistoryStore historyStore, TranslationStore translationStore, ObserverRegistry observerRegistry, NetworkState networkState, TokenHolder clientProvider, CoroutineDispatcher coroutineDispatcher, AppLogger logger, Handler handler, SavedStateHandle savedStateHandle) {
      this.repository = repository;
      this.analytics = analytics;
      this.preferences = preferences;
      this.historyStore = historyStore;
      this.translationStore = translationStore;
      this.networkState = networkState;
      this.clientProvider = clientProvider;
      this.coroutineDispatcher = coroutineDispatcher;
      this.logger = logger;
      this.handler = handler;
      this.savedStateHandle = savedStateHandle;
      this.actionEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this.actionEventsFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.actionEvents);
      this.syncState = StateFlowKt.MutableStateFlow(SelectionStage.NONE);
      this.syncStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.syncState);
      this.folderListState = StateFlowKt.MutableStateFlow(kotlinx.collections.immutable.ExtensionsKt.persistentListOf());
      this.folderList = this.folderListState;
      this.currentHistoryState = StateFlowKt.MutableStateFlow(new TextValue2("", 0L, 6));
      this.currentHistory = this.currentHistoryState;
      this.collectionFolderState = StateFlowKt.MutableStateFlow(savedStateHandle.get("CURRENT_COLLECTION_FOLDER"));
      this.collectionFolder = this.collectionFolderState;
      this.selectedFolderState = StateFlowKt.MutableStateFlow(NoFolder.INSTANCE);
      this.selectedFolder = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.selectedFolderState);
      this.navigationEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this.navigationEventsFlow = this.navigationEvents;
      this.hasSelectionState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.hasSelection = this.hasSelectionState;
      this.titleResState = StateFlowKt.MutableStateFlow(2131952116);
      this.titleRes = this.titleResState;
      this.selectedIds = new LinkedHashSet<>();
      this.pendingIds = new LinkedHashSet<>();
      this.collectionChecker = new TranslatorManager(observerRegistry);
   }

   @Override
   public final void onCleared() {
      // A null token removes every pending callback and message on this Handler, so nothing posted
      // to it runs after the model is gone.
      this.handler.removeCallbacksAndMessages(null);
   }

   public final int getSelectionType() {
      String type = (String) this.savedStateHandle.get("SELECTION_TYPE");
      // A missing key falls back to "ADD"; startCollectionSelection stores the name produced by
      // addActionName, which is parsed back here.
      return CollectionEnumMappings.parseSelectionType(type == null ? "ADD" : type);
   }

   public final void refresh() {
      // Drops pending Handler work first, so posts from an earlier refresh cannot run after the
      // new coroutine starts.
      this.handler.removeCallbacksAndMessages(null);
      kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
      block action = new block(this, null, (byte) 0);
      // Runs on the injected dispatcher inside viewModelScope, so the work is cancelled with the
      // model.
      BuildersKt.launch(scope, this.coroutineDispatcher, CoroutineStart.DEFAULT, action);
   }

   public final void resetState() {
      MutableStateFlow syncState = this.syncState;
      // Only the stage and the current text are reset; hasSelection, titleRes and the id sets keep
      // their values until the next startCollectionSelection clears them.
      syncState.setValue(SelectionStage.NONE);
      TextValue2 emptyText = new TextValue2("", 0L, 6);
      MutableStateFlow currentHistoryState = this.currentHistoryState;
      currentHistoryState.setValue(emptyText);
   }

   public final void reportSubmenuOpen(int action) {
      // Requires clientProvider to be a ContributionEventReporter; any other TokenHolder makes
      // this cast throw ClassCastException.
      TranslateAnalytics tracker = ((ContributionEventReporter) this.clientProvider).session;
      // Locale.ROOT keeps the lower-cased event value the same on every device locale.
      String type = CollectionEnumMappings.copyActionName(action).toLowerCase(Locale.ROOT);
      ArrayMap params = Analytics.newParams(tracker, 0);
      params.put("ucid", tracker.ucidProvider.getUcid());
      Analytics.putPairs(params, "sid", TranslateApp.sessionId, "type", type);
      AppMetrica.reportEvent("collection_submenu_open", params);
   }

   public final void openCollectionSelection() {
      SavedStateHandle state = this.savedStateHandle;
      Boolean fromDialog = (Boolean) state.get("SELECTION_OPENED_FROM_DIALOG");
      // Values missing from saved state default to not-from-dialog and client id 1.
      boolean openedFromDialog = fromDialog != null ? fromDialog.booleanValue() : false;
      Integer clientId = (Integer) state.get("CURRENT_TRANSLATION_CLIENT_ID");
      int client = clientId != null ? clientId.intValue() : 1;
      int selectionType = this.getSelectionType();
      ((ContributionEventReporter) this.clientProvider).session.reportCollectionSelectionMenuClose(0, 0, ClientIds.getClientIdName(client), openedFromDialog, CollectionEnumMappings.addActionName(selectionType).toLowerCase(Locale.ROOT));
      this.resetState();
   }

   public final void startCollectionSelection(int client, int selectionTypeId, boolean openedFromDialog, int resultAction, EventInfo resultItem, CollectionEntity listener) {
      MutableStateFlow syncState = this.syncState;
      Object value = syncState.getValue();
      SelectionStage stage = SelectionStage.SELECT_COLLECTION_FOLDER;
      // A second call while already selecting a folder does nothing: no state reset, no refresh,
      // no launch and no analytics.
      if (value == stage) {
         return;
      }

      syncState.setValue(stage);
      Boolean noSelection = Boolean.FALSE;
      MutableStateFlow hasSelectionState = this.hasSelectionState;
      hasSelectionState.setValue(noSelection);
      // The selectionTypeId argument becomes the title resource id shown for this session.
      Integer titleRes = selectionTypeId;
      MutableStateFlow titleResState = this.titleResState;
      titleResState.setValue(titleRes);
      this.selectedIds.clear();
      this.pendingIds.clear();
      SavedStateHandle state = this.savedStateHandle;
      // Stored before refresh and the launch so they persist in the SavedStateHandle;
      // getSelectionType and openCollectionSelection read these keys later.
      state.set("CURRENT_HISTORY_ITEM", resultItem);
      state.set("SELECTION_OPENED_FROM_DIALOG", openedFromDialog);
      state.set("CURRENT_TRANSLATION_CLIENT_ID", client);
      // Saved as the action's name string, not the int, and parsed back by getSelectionType.
      state.set("SELECTION_TYPE", CollectionEnumMappings.addActionName(resultAction));
      this.refresh();
      // With EmptyCoroutineContext the coroutine uses viewModelScope's own dispatcher, unlike
      // refresh, which passes the injected one.
      BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStateMachine(this, resultItem, listener, null, (byte) 6));
      TranslateAnalytics tracker = ((ContributionEventReporter) this.clientProvider).session;
      String clientName = ClientIds.getClientIdName(client);
      Boolean fromDialog = openedFromDialog;
      // The open event uses the same client name and lower-cased action name that
      // openCollectionSelection later sends with the close event.
      tracker.reportCollectionSelectionMenuOpen(clientName, CollectionEnumMappings.addActionName(resultAction).toLowerCase(Locale.ROOT), fromDialog);
   }

   public final void checkCurrentText() {
      String text = this.currentHistoryState.getValue().text.getText();
      // hasSelection becomes whatever the checker says about the current text, replacing any value
      // set from the id sets.
      Boolean acceptable = this.collectionChecker.isAcceptable(text);
      MutableStateFlow hasSelectionState = this.hasSelectionState;
      hasSelectionState.setValue(acceptable);
   }

   public final void updateItem(ParcelableEntry item) {
      ArrayList items = new ArrayList<>();
      MutableStateFlow folderListState = this.folderListState;
      items.addAll((Collection) folderListState.getValue());
      // Matched by equals. For example, with list [A, B, C] and a click on B, index is 1 and the
      // result is [A, B toggled, C].
      int index = items.indexOf(item);
      if (index >= 0) {
         items.set(index, item.withToggledEnabled());
         // Publishes a new immutable list rather than changing the one observers already hold.
         ImmutableList updated = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(items);
         folderListState.setValue(updated);
         return;
      }
      // An item missing from the list is reported, and the folder list is left unchanged.
      ErrorReporter.report("Can't find clicked element in list");
   }

   /**
    * Called after the text field's value changes: hasSelection follows the new text (see
    * checkCurrentText).
    */
   public final void refreshCollectionFlag() {
      checkCurrentText();
   }

   public final void refreshSelectionFlag() {
      // True when either id set has an entry; for example, one pending id and no selected ids
      // still counts as a selection.
      Analytics.updateState(!this.selectedIds.isEmpty() || !this.pendingIds.isEmpty(), this.hasSelectionState, null);
   }
}
