package unnamed;

import androidx.core.util.Consumer;

import java.util.Iterator;

/**
 * Passes the HTTP call of one online request of a TranslationDispatcher (client clientId, request
 * request), before it is sent, to every consumer of the dispatcher's response observer.
 */
public final class ObserverBridge implements Consumer {
    public final TranslationDispatcher dispatcher;
    public final int clientId;
    public final BatchTranslateRequest request;
    public final byte kind;

    public ObserverBridge(TranslationDispatcher dispatcher, int clientId, BatchTranslateRequest request, byte kind) {
        this.dispatcher = dispatcher;
        this.clientId = clientId;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void accept(Object call) {
        Iterator iterator = this.dispatcher.responseObserver.consumers.iterator();
        while (iterator.hasNext()) {
            ((Consumer) iterator.next()).accept(call);
        }
    }
}
