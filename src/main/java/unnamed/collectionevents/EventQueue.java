package unnamed.collectionevents;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function1;

/**
 * The collection selection events of a TranslationHistoryController (its view model's selection
 * stage and action events) for the one screen that listens to them. Events posted before the
 * listener is set wait in order and reach it when it is set (b). Not unnamed.EventQueue (a
 * coroutine event loop).
 */
public final class EventQueue<V> {
    private final ArrayDeque<V> pending = new ArrayDeque<>();
    private Function1<? super V, ?> listener;

    /** Sets the listener (R8 name b) and hands it the events that waited for one. */
    public final void b(Function1<? super V, ?> listener) {
        this.listener = listener;
        while (listener != null && !pending.isEmpty()) {
            listener.invoke(pending.poll());
        }
    }

    public final void post(V event) {
        Function1<? super V, ?> current = this.listener;
        if (current == null) {
            pending.add(event);
        } else {
            current.invoke(event);
        }
    }
}
