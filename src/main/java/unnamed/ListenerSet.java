package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of listeners that may be changed while it is being walked: a listener removed during a
 * walk is only blanked out, and the list is compacted once the last walk ends. A listener is held
 * at most once.
 */
public final class ListenerSet<E> implements Iterable<E> {
    public final ArrayList<E> items = new ArrayList<>();
    /** How many walks (ListenerIterator) are running. */
    public int iterationDepth;
    public boolean needsCompaction;

    public final boolean add(E listener) {
        if (listener == null || items.contains(listener)) {
            return false;
        }
        return items.add(listener);
    }

    public final boolean remove(E listener) {
        if (listener == null) {
            return false;
        }
        int index = items.indexOf(listener);
        if (index == -1) {
            return false;
        }
        if (iterationDepth == 0) {
            items.remove(index);
        } else {
            needsCompaction = true;
            items.set(index, null);
        }
        return true;
    }

    public final void clear() {
        if (iterationDepth == 0) {
            items.clear();
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            items.set(i, null);
        }
        needsCompaction = true;
    }

    public final boolean isEmpty() {
        for (E item : items) {
            if (item != null) {
                return false;
            }
        }
        return true;
    }

    /** Events waiting for flushEvents, oldest first. */
    public final ArrayDeque<ByteConsumer> queuedEvents = new ArrayDeque<>();

    /** Queues event to be told to every listener on the next flushEvents; eventId names the event. */
    public final void queueEvent(int eventId, ByteConsumer event) {
        queuedEvents.add(event);
    }

    /** Tells each queued event, in order, to every listener held when it is told. */
    public final void flushEvents() {
        while (!queuedEvents.isEmpty()) {
            ByteConsumer event = queuedEvents.poll();
            for (E listener : this) {
                event.invoke(listener);
            }
        }
    }

    /** Tells event to every listener now, after any events already queued. */
    public final void sendEvent(int eventId, ByteConsumer event) {
        queueEvent(eventId, event);
        flushEvents();
    }

    /** Called by a walk that has ended. */
    public final void endIteration() {
        iterationDepth--;
        if (iterationDepth <= 0 && needsCompaction) {
            iterationDepth = 0;
            needsCompaction = false;
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i) == null) {
                    items.remove(i);
                }
            }
        }
    }

    @Override
    public final Iterator<E> iterator() {
        return new ListenerIterator<>(this);
    }
}
