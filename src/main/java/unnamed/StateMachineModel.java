/*
 * A ViewModel that exposes a read-only state flow and a read-only event flow. The state flow
 * starts at the initial translation-modes state. On construction it combines the SearchViewModel's
 * UI state, loading and pending flows, passing each combination to a ShowTranslationModesAction.
 * It collects this in the view model scope, so collection ends when the ViewModel is cleared.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateMachineModel extends ViewModel {
   public final TranslationModesReporter repository;
   public final SearchViewModel config;
   public final ViewHolderFactory2 scope;
   public final MutableStateFlow stateFlow;
   public final kotlinx.coroutines.flow.StateFlow state;
   public final MutableSharedFlow events;
   public final kotlinx.coroutines.flow.SharedFlow eventsFlow;

   public StateMachineModel(TranslationModesReporter repository, SearchViewModel config, ViewHolderFactory2 scope) {
      this.repository = repository;
      this.config = config;
      this.scope = scope;
      MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(TranslationModesInitialState.INSTANCE);
      this.stateFlow = stateFlow;
      this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
      // No replay and one buffer slot that drops the oldest, so emitting never suspends and only
      // the newest unconsumed event is kept.
      MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
      this.events = events;
      this.eventsFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);
      ShowTranslationModesAction action = new ShowTranslationModesAction(this, null);
      kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.combine(config.uiStateFlow, config.loadingFlow, config.pendingFlow, action), ViewModelKt.getViewModelScope(this));
   }
}
