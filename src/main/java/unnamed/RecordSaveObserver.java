package unnamed;

import java.util.Observable;
import java.util.Observer;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Watches ListController for the end of a record save that SuspendingRunner started (ObserverLambda
 * registers it before submitting the records): the first HistoryChangedEvent is sent into the flow's
 * scope, which then closes, so the waiting runner resumes. ObserverLambda's close handler removes it
 * from the registry.
 * GUESS: the kind this stands for (6 of a merged observer class) is lost; which event ends the wait
 * is worked out from ListController, where a finished "recordCreate" task raises HistoryChangedEvent.
 */
public final class RecordSaveObserver implements Observer {
    public final ProducerScope<Object> scope;

    public RecordSaveObserver(ProducerScope<Object> scope) {
        this.scope = scope;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof HistoryChangedEvent) {
            BackChannels.trySend(this.scope, data);
            this.scope.getChannel().close(null);
        }
    }
}
