/*
 * Tracks a set of capability providers in a StateFlow and hands out sessions. connect attaches the
 * caller at once when activeSession is set and otherwise queues its request with a ResultSink;
 * invoke applies add and remove events to the provider set through a compare-and-set retry loop
 * instead of a lock.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class ScoreSessionHolder implements EventSource, FlowDelegate {
  public ScoreEvent activeSession;
  public final LinkedHashSet subscribers = new LinkedHashSet();
  /**
   * invoke reads this value back as a Set, so the initial state must be one.
   */
  public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
  public final kotlinx.coroutines.flow.StateFlow scope = RectangleShape.scopeOf(this.stateFlow);

  /**
   * Synchronized so the activeSession check and queueing don't interleave with another connect.
   */
  public final synchronized DeserializeResult connect(SessionFactory connectionFactory, CapabilityProvider capabilityProvider) {
    ScoreEvent activeSession = this.activeSession;
    if (activeSession != null) {
      return connectionFactory.attach(activeSession, capabilityProvider);
    }
    // The returned Subscription wraps the same ResultSink kept in the queued request.
    ResultSink resultSink = new ResultSink();
    this.subscribers.add(new SubscriptionRequest(capabilityProvider, connectionFactory, resultSink));
    return new Subscription(resultSink);
  }

  @Override
  public final kotlinx.coroutines.flow.StateFlow getScope() {
    return this.scope;
  }

  @Override
  public final void invoke(SessionEvent event) {
    MutableStateFlow stateFlow;
    Object value;
    Collection updated;
    do {
      stateFlow = this.stateFlow;
      value = stateFlow.getValue();
      Set set = (Set) value;
      if (event instanceof AddEvent) {
        updated = SetsKt.plus(set, ((AddEvent) event).provider);
      } else {
        if (!(event instanceof RemoveEvent)) {
          // Other event types are reported and leave the set unchanged.
          ErrorReporter.report();
          return;
        }
        CapabilityProvider capabilityProvider = ((RemoveEvent) event).provider;
        // Presized copy that keeps the old iteration order.
        updated = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        // Drops only the first element equal to the removed provider.
        boolean z = false;
        for (Object obj : set) {
          boolean z2 = true;
          if (!z && Intrinsics.areEqual(obj, capabilityProvider)) {
            z2 = false;
            z = true;
          }
          if (z2) {
            updated.add(obj);
          }
        }
      }
    } while (!stateFlow.compareAndSet(value, updated));
  }
}
