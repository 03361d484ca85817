package com.yandex.passport.common.mvi;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of a middleware's action flow; mode selects what it passes on to the downstream
 * emitter (ActionCodeFlow picks the mode from its kind).
 */
public final class MviEmitCollector implements FlowCollector<Object> {
    public final FlowCollector downstream;
    public final byte mode;

    public MviEmitCollector(FlowCollector downstream, byte mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The per-mode bodies are not in the tree.
        throw new UnsupportedOperationException("MviEmitCollector mode " + this.mode);
    }
}
