/*
 * Event handler whose kind byte picks one of two roles. In one role it publishes text payloads as
 * a list of Item values in a state flow; in the other it signals each other event on a shared
 * flow. Kind 1 builds a shared flow with no replay and no buffer, while every other kind builds a
 * state flow that starts from an empty list. sink is the writable side and flow the read-only view
 * of it. canHandle accepts TextEvent for kind 0 and OtherEvent otherwise, and handle's casts
 * depend on that match.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import java.util.ArrayList;
import java.util.Iterator;
import unnamed.ml.SuspendMarker;

public final class FlowMapper implements Handler2 {
    public final byte kind;
    public final MutableSharedFlow sink;
    public final Object flow;

    public FlowMapper(byte b) {
        this.kind = b;
        if (b == 1) {
            // With zero replay, zero buffer and SUSPEND, emit suspends until every current
            // subscriber has taken the value, and returns at once when there are none.
            MutableSharedFlow emptyUriFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            this.sink = emptyUriFlow;
            this.flow = FlowKt.asSharedFlow(emptyUriFlow);
        } else {
            MutableStateFlow uriArrayFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
            this.sink = uriArrayFlow;
            this.flow = FlowKt.asStateFlow(uriArrayFlow);
        }
    }

    @Override
    public final Object handle(Object event, Continuation completionCallback) {
        byte b = this.kind;
        MutableSharedFlow flowSink = this.sink;
        Object unit = Unit.INSTANCE;
        Object objEmit = unit;
        switch (b) {
            case 0:
                Payload payload = (Payload) ((TextEvent) event).payload;
                MutableStateFlow flowState = (MutableStateFlow) flowSink;
                Iterable iterable = (Iterable) payload.values;
                // Each payload string becomes one Item, in order. The list is presized from the
                // iterable's size when it is a collection, and to 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(new Item((String) it.next()));
                }
                // The new list replaces the state value as a whole, so collectors see one update
                // per event.
                flowState.setValue(arrayList);
                break;
            default:
                objEmit = ((MutableSharedFlow) flowSink).emit(unit, completionCallback);
                // When emit completes without suspending, the method returns Unit. When it
                // suspends, the suspension marker is returned so the caller's coroutine resumes
                // later.
                if (objEmit != SuspendMarker.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
        }
        return objEmit;
    }

    @Override
    public final boolean canHandle(Object event) {
        switch (this.kind) {
            case 0:
                return event instanceof TextEvent;
            default:
                return event instanceof OtherEvent;
        }
    }
}
