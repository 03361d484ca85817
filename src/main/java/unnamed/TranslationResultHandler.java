package unnamed;

import androidx.core.util.Consumer;

import java.util.Iterator;
import java.util.Map;

/**
 * Ends one request of a TranslationDispatcher: forgets its task, then tells every listener of the
 * dispatcher (kind 0) the result, the TextResult of the LangText the task gave, or (kind 1) the
 * error.
 */
public final class TranslationResultHandler implements Consumer {
    public final TranslationDispatcher dispatcher;
    public final String requestId;
    public final int clientId;
    public final BatchTranslateRequest request;
    public final byte kind;

    public TranslationResultHandler(TranslationDispatcher dispatcher, String requestId, int clientId, BatchTranslateRequest request, byte kind) {
        this.dispatcher = dispatcher;
        this.requestId = requestId;
        this.clientId = clientId;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        Map requests = (Map) this.dispatcher.activeRequests.get(this.clientId);
        if (requests != null) {
            requests.remove(this.requestId);
        }
        // A request the translate controller started (Translator.startTranslation) is answered to
        // its TranslationStreamCallback under the controller's own request.
        TranslationRequest origin = this.dispatcher.origins.remove(this.request);
        Iterator iterator = this.dispatcher.getItems().iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (origin != null && item instanceof TranslationStreamCallback) {
                TranslationStreamCallback stream = (TranslationStreamCallback) item;
                if (this.kind == 0) {
                    stream.translationResult(this.clientId, origin, (PairLike) value);
                } else {
                    stream.translationError(this.clientId, origin, (Throwable) value);
                }
                continue;
            }
            TranslationCallback listener = (TranslationCallback) item;
            if (this.kind == 0) {
                listener.onTranslateSuccess(this.clientId, this.request, value == null ? null : ((LangText) value).textResult);
            } else {
                listener.onTranslationError(this.clientId, this.request, (Throwable) value);
            }
        }
    }
}
