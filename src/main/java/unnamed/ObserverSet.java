/*
 * Passes each OperationResult to every registered callback and lets callbacks be added or removed.
 * The copy-on-write set iterates over a snapshot, so observers added or removed during a dispatch
 * take effect from the next one, and adding the same observer twice keeps one entry.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ObserverSet implements ObservableSource, ResultCallback4 {
    public final CopyOnWriteArraySet observers = new CopyOnWriteArraySet();

    @Override
    public final void handle(OperationResult parseResult) {
        for (ResultCallback4 observer : (CopyOnWriteArraySet<ResultCallback4>) observers) {
            observer.handle(parseResult);
        }
    }

    @Override
    public final void addObserver(Object obj) {
        // Objects that are not ResultCallback4 fail here with ClassCastException, before they can
        // reach dispatch.
        observers.add((ResultCallback4) obj);
    }

    @Override
    public final void removeObserver(Object obj) {
        observers.remove((ResultCallback4) obj);
    }
}
