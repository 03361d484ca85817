/*
 * Bundles lists of states, events and handlers. notifyHandlers calls each handler in list order
 * with the states and events lists. EMPTY holds three empty lists, so notifying it does nothing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListenerRegistry {
    public static final ListenerRegistry EMPTY = new ListenerRegistry(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    public final List events;
    public final List handlers;
    public final List states;

    public ListenerRegistry(List states, List events, List handlers) {
        this.states = states;
        this.events = events;
        this.handlers = handlers;
    }

    public final void notifyHandlers() {
        // The unchecked cast means an element that is not a Function2 throws ClassCastException
        // when it is reached.
        for (kotlin.jvm.functions.Function2 handler : (List<kotlin.jvm.functions.Function2>) this.handlers) {
            handler.invoke(this.states, this.events);
        }
    }
}
