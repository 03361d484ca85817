/*
 * Routes incoming events into Kotlin flows that other code can observe. accept switches on the
 * event's type. State changes go both to a buffered shared flow and to a state flow, and
 * visibility events set a boolean state flow. Responses, dismissals and requests are each pushed
 * into their own shared flow. Any type not listed reaches ErrorReporter.unreachable().
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class EventStore implements Listener {

  public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(EventDefaults.INITIAL);

  public final kotlinx.coroutines.flow.StateFlow stateFlowView = RectangleShape.asSharedFlow(stateFlow);

  public final MutableSharedFlow eventChannel = BorderModifierFactory.createBuffer(Integer.MAX_VALUE, 2, 1);

  public final MutableStateFlow visibleFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

  public final MutableSharedFlow requestChannel = BorderModifierFactory.createBuffer(1, 2, 1);

  public final MutableSharedFlow resultChannel = BorderModifierFactory.createBuffer(1, 2, 1);

  public final MutableSharedFlow dismissChannel = BorderModifierFactory.createBuffer(1, 2, 1);

  @Override
  public final void accept(Event value) {
    // A state change is emitted to eventChannel first and stored in stateFlow only afterwards, so
    // eventChannel collectors can see the state before stateFlow reports it.
    if (value instanceof StateChanged) {
      ViewState state = ((StateChanged) value).state;
      eventChannel.tryEmit(state);
      MutableStateFlow stateFlow = this.stateFlow;
      Object previous;
      // The compare-and-set loop retries until its write wins. The new value does not depend on
      // the old one, so the loop always ends with stateFlow holding state.
      do {
        previous = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(previous, state));

    } else if (value instanceof VisibilityChanged) {
      // accept only ever sets visibleFlow to TRUE, whatever the event carries; no branch here
      // resets it to FALSE.
      MutableStateFlow visibleFlow = this.visibleFlow;
      Object previousVisible;
      do {
        previousVisible = visibleFlow.getValue();
      } while (!visibleFlow.compareAndSet(previousVisible, Boolean.TRUE));

    } else if (value instanceof ResponseReceived) {
      Response response = ((ResponseReceived) value).response;
      resultChannel.tryEmit(response);

    } else if (value instanceof DismissRequested) {
      Dismissal reason = ((DismissRequested) value).value;
      dismissChannel.tryEmit(reason);

    } else if (value instanceof RequestSent) {
      Request request = ((RequestSent) value).value;
      requestChannel.tryEmit(request);

    } else if (value instanceof NoOpEvent) {
      // nothing to do
    } else {
      ErrorReporter.unreachable();
    }
  }
}
