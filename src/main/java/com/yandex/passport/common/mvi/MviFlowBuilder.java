package com.yandex.passport.common.mvi;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flow a middleware hands back from createFlow: its actions flow, worked on by the middleware
 * in the way kind selects.
 */
public final class MviFlowBuilder implements Flow {
    public final Flow source;
    public final Object middleware;
    public final byte kind;

    public MviFlowBuilder(Flow source, Object middleware, byte kind) {
        this.source = source;
        this.middleware = middleware;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The per-kind bodies are not in the tree.
        throw new UnsupportedOperationException("MviFlowBuilder kind " + this.kind);
    }
}
