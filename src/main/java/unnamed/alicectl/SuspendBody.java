package unnamed.alicectl;

import com.yandex.quark.jni.AliceError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.AliceController;
import unnamed.AliceStatus;
import unnamed.ErrorMessage;
import unnamed.EventListener2;
import unnamed.EventMessage;
import unnamed.ListenerEvent;
import unnamed.ReadyMessage;
import unnamed.RequestUpdate;
import unnamed.RequestUpdateMessage;
import unnamed.StateMessage;
import unnamed.StatusMessage;

/**
 * AliceController's event loop (kind 1, launched once on the controller's scope): takes the
 * messages the capability callbacks put on eventQueue, one at a time in arrival order, and hands
 * each to the controller: a state goes through onStateChanged, a status is stored and told to the
 * listeners, an error goes through notifyError, readiness through notifyAliceReady, a request
 * event to the request listeners and a request update to the listeners. It runs until the
 * channel is closed or the scope is cancelled.
 */
public final class SuspendBody implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final byte kind;
    public final AliceController controller;

    public SuspendBody(byte kind, Continuation<?> completion, AliceController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return FlowKt.collect(FlowKt.onEach(FlowKt.receiveAsFlow(this.controller.eventQueue.channel), new Handler(this.controller)), continuation);
    }

    /** Handles one queued message; it never suspends. */
    static final class Handler implements Function2<Object, Continuation<? super Unit>, Object> {
        final AliceController controller;

        Handler(AliceController controller) {
            this.controller = controller;
        }

        @Override
        public Object invoke(Object message, Continuation<? super Unit> continuation) {
            final AliceController controller = this.controller;
            if (message instanceof StateMessage) {
                controller.onStateChanged((AliceState) ((StateMessage) message).state);
            } else if (message instanceof StatusMessage) {
                final AliceStatus status = (AliceStatus) ((StatusMessage) message).status;
                // Stored before listeners are told, as onStateChanged does with the state.
                controller.status = status;
                synchronized (controller.listenersLock) {
                    for (final Object listener : controller.listeners) {
                        ((AliceListener) listener).onStatus(status);
                    }
                }
            } else if (message instanceof ErrorMessage) {
                controller.notifyError((AliceError) ((ErrorMessage) message).error);
            } else if (message instanceof ReadyMessage) {
                controller.notifyAliceReady();
            } else if (message instanceof EventMessage) {
                final ListenerEvent event = (ListenerEvent) ((EventMessage) message).event;
                synchronized (controller.requestLock) {
                    for (final Object listener : controller.requestListeners) {
                        ((EventListener2) listener).onEvent(event);
                    }
                }
            } else if (message instanceof RequestUpdateMessage) {
                final RequestUpdate update = (RequestUpdate) ((RequestUpdateMessage) message).request;
                synchronized (controller.listenersLock) {
                    for (final Object listener : controller.listeners) {
                        ((AliceListener) listener).onRequestUpdate(update);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
