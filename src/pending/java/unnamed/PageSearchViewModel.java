/*
 * Binds a search field's UI state to a PageSearchStore and the parent page's query. The
 * constructor builds the state with the query and the cursor at its end, claims the store's single
 * listener slot and registers voice input. It then starts collectors on the store and page flows
 * and computes initial validity. onCleared releases all of this in reverse. submit either
 * dismisses, emits an event, or commits the text and submits the parent's query.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;


import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PageSearchViewModel extends ViewModel {

  public final ModelHolder3 parent;
  public final PageSearchStore store;
  public final PromoAnalytics repository;
  public final MutableStateHolder stateFlow;
  public final kotlinx.coroutines.flow.StateFlow stateFlowView;
  public final MutableSharedFlow eventChannel;
  public final kotlinx.coroutines.flow.SharedFlow sharedEvents;

  public PageSearchViewModel(String query, PageSearchStore store, ModelHolder3 parent, PromoAnalytics repository) {
    super();
    this.store = store;
    this.parent = parent;
    this.repository = repository;

    // The selection is collapsed at the end, so "abc" gives range 3..3.
    MutableStateHolder stateFlow = StateFlowKt.MutableStateFlow(
        new SearchUiState(
            new TextState(query, androidx.compose.ui.text.TextRangeKt.TextRange(query.length(), query.length())),
            false,
            SearchDefaults.EMPTY,
            ViewHolderFactory2.check(((ActionParams) parent.pageState.getValue()).params.query)));
    this.stateFlow = stateFlow;
    kotlinx.coroutines.flow.StateFlow stateFlowView = FlowKt.asStateFlow(stateFlow);
    this.stateFlowView = stateFlowView;

    // Events are exposed only through the read-only sharedEvents view.
    MutableSharedFlow channel = BorderModifierFactory.createChannel(1, 2, 1);
    this.eventChannel = channel;
    this.sharedEvents = FlowKt.asSharedFlow(channel);

    // A store accepts one listener at a time. A second view model built before the first is
    // cleared fails here.
    if (store.listener != null) {
      ErrorReporter.report("Check failed.");
      throw null;
    }
    store.listener = new TypedHolder3(this, (byte) 18);
    ((VoiceInputController) store.voice).addListener((VoiceInputListener) store.options);

    // Both collectors are cancelled when viewModelScope ends.
    FlowKt.launchIn(FlowKt.onEach((kotlinx.coroutines.flow.StateFlow) store.flow, new CoroutineCollector(this, null, (byte) 0)), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    FlowKt.launchIn(FlowKt.onEach(parent.pageState, new CoroutineCollector(this, null, (byte) 1)), androidx.lifecycle.ViewModelKt.getViewModelScope(this));

    refreshValidity();
  }

  @Override
  public final void onCleared() {
    // This resets the store and frees its listener slot, so a later view model can attach.
    MutableStateHolder mutableStateFlow = (MutableStateHolder) store.stateFlow;
    mutableStateFlow.set(null, SearchDefaults.EMPTY);
    store.listener = null;
    VoiceInputController mVoiceInputController = (VoiceInputController) store.voice;
    mVoiceInputController.stop();
    mVoiceInputController.removeListener((VoiceInputListener) store.options);
  }

  public final void refreshValidity() {
    ActionParams params = (ActionParams) parent.pageState.getValue();
    String query = params.params.query;
    MutableStateHolder stateFlow;
    Object current;
    // The loop rereads and retries when another update lands between the read and the
    // compareAndSet, so concurrent changes survive.
    do {
      stateFlow = this.stateFlow;
      current = stateFlow.getValue();
    } while (!stateFlow.compareAndSet(current,
      SearchUiState.copy((SearchUiState) current, store.isValidQuery(query), null, false, 13)));
  }

  public final void submit(boolean z) {
    PageSearchStore store = this.store;
    // Any store value other than EMPTY makes submit act as dismiss.
    if (!Intrinsics.areEqual(((kotlinx.coroutines.flow.StateFlow) store.flow).getValue(), SearchDefaults.EMPTY)) {
      dismiss();
      return;
    }
    ActionParams params = (ActionParams) parent.pageState.getValue();
    String query = params.params.query;
    boolean valid = store.isValidQuery(query);
    MutableSharedFlow channel = this.eventChannel;
    // An invalid query only emits a SearchEvent and submits nothing.
    if (!valid) {
      channel.tryEmit(new SearchEvent(2131952225));
      return;
    }
    if (z) {
      channel.tryEmit(SearchEventConstants.SUBMIT_ALL);
      return;
    }
    SearchUiState currentState = (SearchUiState) this.stateFlowView.getValue();
    TextState text = currentState.text;
    TextBuffer buffer = text.snapshot();
    MutableState mutableFocusState = (MutableState) text.focusState;
    // The finally block clears focus even if the commit throws.
    try {
      int length = buffer.text.length();
      buffer.setSelection(androidx.compose.ui.text.TextRangeKt.TextRange(length, length));
      text.commit(buffer);
    } finally {
      mutableFocusState.setValue(Boolean.FALSE);
      text.setFocused(false);
    }
    // The submitted query comes from the parent page state, not the edited buffer.
    store.submitQuery(query);
  }

  public final void dismiss() {
    store.stop();
  }
}
