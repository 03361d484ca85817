/*
 * Adapts a shared flow of actions into a Flow whose collect subscribes the given downstream
 * collector through an MviEmitCollector, in a mode picked by a fixed byte. The middlewares build
 * one in each createFlow call: SimpleMiddleware uses kind 0, ReporterMiddleware 15 and
 * AccountFlagsMiddleware 17, and then hand it to MviFlowBuilder. Every collect call opens a
 * separate subscription on the same sourceFlow, so each collector sees emitted actions
 * independently.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviEmitCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableSharedFlow;
import unnamed.ValueEmitter;

public final class ActionCodeFlow implements Flow {
    /**
     * Picks the collector mode in collect; it is set once at construction and never changed.
     */
    public final byte kind;
    /**
     * Shared upstream of actions, stored as given, so an action emitted into it reaches every
     * active collector.
     */
    public final MutableSharedFlow sourceFlow;

    /**
     * The flow comes first in the arguments and the kind second, the reverse of the field order.
     */
    public ActionCodeFlow(MutableSharedFlow deferred2, byte b) {
        this.kind = b;
        this.sourceFlow = deferred2;
    }

    // Each kind wraps the downstream emitter in its own collector mode.
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector valueEmitter, Continuation continuation) {
        // Kind-to-mode mapping: 0 gives 2, 1 gives 4, 2 gives 5, and each kind from 3 to 21 gives
        // kind + 4. For example, ReporterMiddleware's 15 gives 19 and AccountFlagsMiddleware's 17
        // gives 21. Modes 3 and 6 are never produced.
        switch (this.kind) {
            case 0:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 2), continuation);
                // The value returned by sourceFlow.collect is discarded. Collecting a shared flow
                // never completes normally, so the call either suspends or throws, which is why
                // COROUTINE_SUSPENDED is reported.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 4), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 5), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 7), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 8), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 9), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 6:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 10), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 7:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 11), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 8:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 12), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 9:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 13), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 10:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 14), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 11:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 15), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 12:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 16), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 13:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 17), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 14:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 18), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 15:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 19), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 16:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 20), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 17:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 21), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 18:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 22), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 19:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 23), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 20:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 24), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 21:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 25), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            // Catches kind 22 and every other byte value, negative ones included, and maps them
            // all to mode 26.
            default:
                this.sourceFlow.collect(new MviEmitCollector(valueEmitter, (byte) 26), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
