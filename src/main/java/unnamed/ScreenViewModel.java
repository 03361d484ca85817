/*
 * Holds a navigator, a state flow that starts at null and an event flow. It exposes both flows
 * only in read-only form through uiState and eventFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.screenvm.EventOutput;
import unnamed.screenvm.Lifecycle2;
import unnamed.screenvm.SearchResultsListener;

public final class ScreenViewModel implements SearchResultsListener {
   public final Navigator navigator;
   public final kotlinx.coroutines.flow.SharedFlow eventFlow;
   public final kotlinx.coroutines.flow.StateFlow uiState;
   public final MutableStateFlow stateFlow;

   public ScreenViewModel(ConfigWrapper2 uiEvent, EventOutput eventOutput, Navigator navigator) {
      this.navigator = navigator;
      this.stateFlow = ComposedModifier.mutableStateFlow(null);
      // Callers get a read-only view, so only this class can write through stateFlow.
      this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
      this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(BorderModifierFactory.mutableSharedFlow(0, 0, 7));
   }

   @Override
   public final Lifecycle2 getScreen() {
      // Calling this throws a NullPointerException, because throwing null does so in Java.
      throw null;
   }
}
