/*
 * Keeps the current ActionParams in a mutable state flow, seeded with the current value of the
 * given ViewHolderFactory2. It exposes that flow read-only as dispatcher, so collectors see each
 * value that flushResults sets.
 */
package unnamed;

import ru.yandex.mt.core.Destroyable;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranslationCoroutineScope extends ItemRegistryBase implements Destroyable {
    public final MutableStateFlow hostProvider;
    /**
     * Read-only view of hostProvider; holders of it cannot set the value.
     */
    public final StateFlow dispatcher;

    public TranslationCoroutineScope(ViewHolderFactory2 dispatchers) {
        hostProvider = StateFlowKt.MutableStateFlow(dispatchers.getCurrent());
        dispatcher = FlowKt.asStateFlow(hostProvider);
    }

    public final void flushResults(ActionParams value) {
        this.hostProvider.setValue(value);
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
