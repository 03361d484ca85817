package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranslationCoroutineScope extends CursorHolder implements Destroyable {
    public final tcd hostProvider;
    public final ScopedFlowDelegate dispatcher;

    /**
     * The flow starts from the dispatchers' initial value, and dispatcher wraps that same flow.
     */
    public TranslationCoroutineScope(ViewHolderFactory2 dispatchers) {
        super((byte) 1);
        hostProvider = StateFlowFactory.create(dispatchers.getInitialValue());
        dispatcher = sv2.f(hostProvider);
    }

    /**
     * The value is published first. Only an empty item list returns normally; otherwise
     * classCastFor's result is thrown.
     */
    public final void flushResults(ActionParams value) {
        this.hostProvider.l(null, value);
        Iterator iterator = ((ArrayList) getItems()).iterator();
        if (iterator.hasNext()) {
            throw CommonHelpers.classCastFor(iterator);
        }
    }

    @Override
    public final void destroy() {
        throw null;
    }
}
