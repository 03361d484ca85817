/*
 * Coordinates a native Alice capability session by connecting to it at construction and then
 * sending each capability callback as a message on one event channel. onStateChanged applies a new
 * state: entering ActiveAliceState sets the capability up through capabilityHolder and keeps the
 * resulting disposable as sessionDisposable, and moving back to ClosedAliceState or
 * InitialAliceState disposes that disposable. Work such as create and stopVoiceConversation goes
 * through runIfReady, which refuses with FAILED_PRECONDITION until readyState is marked, and the
 * outcomes are reported to analytics. Each of the three listener lists has its own lock, and
 * sessionLock guards the session disposable.
 */
package unnamed;

import kotlin.Result.Failure;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import com.yandex.quark.jni.interfaces.QuarkNative;
import com.yandex.quark.utils.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.yandex.quark.protos.data.eventsource.quark.TEventSource;
import unnamed.quark.ErrorCode;
import unnamed.alicectl.AliceState;
import unnamed.alicectl.AliceListener;
import unnamed.alicectl.EventChannel;
import unnamed.alicectl.ControllerObserver;
import unnamed.alicectl.ControllerCallback;
import unnamed.alicectl.SuspendBody;
import com.yandex.quark.jni.AliceError;

public final class AliceController implements AliceApi, AliceListener, AliceReadyListener, EventListener2, TransformerFactory {
    /**
     * Set under sessionLock after a successful setup on entering ActiveAliceState; disposed and
     * reset to null under the same lock when the state drops back to ClosedAliceState or
     * InitialAliceState.
     */
    public Disposable sessionDisposable;
    public final QuarkNative quarkNative;
    /**
     * Its monitor serializes capability setup, and a non-null holder.disposable means setup
     * already ran, which onStateChanged treats as success.
     */
    public final AliceCapabilityHolder capabilityHolder;
    /**
     * Its ready flag gates runIfReady and decides whether addAliceReadyListener invokes a new
     * listener at once; notifyAliceReady sets it.
     */
    public final ReadyState readyState;
    public final Logger3 logger;
    public final MetricaReporter analytics;
    public final DirectiveConnection aliceCapability;
    /** The same capability, under the name AliceControllerActions runs binary actions through. */
    public final DirectiveConnection executor;
    /**
     * Written by onStateChanged and replayed to each listener added later; being volatile, reads
     * outside listenersLock see the latest write.
     */
    public volatile AliceState state;
    /**
     * Replayed to every newly added listener by addListener.
     */
    public volatile AliceStatus status;
    /**
     * The capability callbacks onEvent, onError, onRequestUpdate, onStateUpdate, onStatus and
     * onReady each wrap their argument in a message and send it here instead of acting on it
     * directly.
     */
    public final EventChannel eventQueue;
    /**
     * Insertion-ordered and free of duplicates, which is what lets addListener reject a second add
     * of the same listener.
     */
    public final LinkedHashSet listeners;
    public final Object listenersLock;
    /**
     * Listeners waiting for readiness; notifyAliceReady invokes them and then clears the list.
     */
    public final ArrayList aliceReadyListeners;
    public final Object aliceReadyLock;
    public final ArrayList requestListeners;
    public final Object requestLock;
    public final AliceDynamicConfig sender;
    public final Object sessionLock;
    public final TypeAdapterE requestQueue;
    /**
     * Registered both with the cache index observers and as a controller listener; its
     * metricContext supplies the fields of the stop-voice-conversation events.
     */
    public final StateReducer sessionParams;
    /**
     * The controller's own input mode, which a binary action of mode ordinal 0 follows
     * (AliceControllerActions kind 0, through TypeAdapterE.toInputSource). Nothing in the tree sets
     * it, and nothing makes a BinaryAction.
     */
    public Object inputMode;

    /**
     * Wires up in a fixed order: plain fields, then the two ready listeners, then the capability
     * connection and subscriptions, then the coroutine, and last the sessionParams registrations.
     * Ready listeners added here run at once if readyState is already ready, otherwise they wait
     * for notifyAliceReady.
     */
    public AliceController(final SessionConfig sessionConfig,
                           final QuarkNative quarkNative,
                           final AliceCapabilityHolder capabilityHolder,
                           final ReadyState readyState,
                           final kotlinx.coroutines.CoroutineScope viewHolder,
                           final Logger3 logger,
                           final MetricaReporter analytics,
                           final CacheIndexStore cacheIndexStore,
                           final EventListener transportProvider) {
        this.quarkNative = quarkNative;
        this.capabilityHolder = capabilityHolder;
        this.readyState = readyState;
        this.logger = logger;
        this.analytics = analytics;
        this.aliceCapability = quarkNative.getAliceCapability();
        this.executor = this.aliceCapability;
        // Starting in InitialAliceState means a first move to ClosedAliceState or
        // InitialAliceState finds nothing to dispose.
        this.state = InitialAliceState.INSTANCE;
        this.status = new AliceStatus(InitialStatus.INSTANCE);
        new ControllerObserver(logger, this);
        this.eventQueue = new EventChannel(Integer.MAX_VALUE);
        new ControllerObserver(logger, this);
        this.listeners = new LinkedHashSet();
        this.listenersLock = new Object();
        this.aliceReadyListeners = new ArrayList();
        this.aliceReadyLock = new Object();
        this.requestListeners = new ArrayList();
        this.requestLock = new Object();
        new LinkedHashMap();
        this.sender = new AliceDynamicConfig(sessionConfig.dynamicConfigSource);
        this.sessionLock = new Object();
        this.requestQueue = new TypeAdapterE(new CallbackDispatcher2(this, (byte) 0), new ControllerCallback(this, (byte) 4));
        final AliceCapabilityBinder forwarder = new AliceCapabilityBinder(quarkNative.getLocalEndpoint(), transportProvider, this.logger, viewHolder);
        this.sessionParams = new StateReducer(this.analytics);
        this.addAliceReadyListener(new EndpointReadyListener(quarkNative.getLocalEndpoint(), sessionConfig.endpointSettings, logger));
        this.addAliceReadyListener(forwarder);
        // Only a Subscription with a non-null value counts as connected; a failure or a null value
        // skips all three registrations below, so the controller is not registered with the
        // capability.
        final DeserializeResult connection = aliceCapability.connect();
        final Subscription connected;
        if (connection instanceof Subscription) {
            connected = (Subscription) connection;
        } else {
            connected = null;
        }
        if (connected != null) {
            final Object value = connected.value;
            if (value != null) {
                final Unit unit = (Unit) value;
                aliceCapability.addListener(this);
                aliceCapability.addReadyListener(this);
                aliceCapability.addRequestListener(this);
            }
        }

        // The coroutine runs in the caller's scope on the default dispatcher, so cancelling that
        // scope cancels it.
        BuildersKt.launch(viewHolder, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SuspendBody((byte) 1, null, this));

        ((CopyOnWriteArrayList) cacheIndexStore.observers).add(this.sessionParams);
        // addListener replays the current state and status to sessionParams straight away.
        this.addListener(this.sessionParams);
    }

    /**
     * Builds a new TEventSource on each call, with unknown event, source and type and null
     * optional fields.
     */
    public static TEventSource emptyEvent() {
        return new TEventSource(TEventSource.EEvent.UnknownEvent,
                TEventSource.ESource.UnknownSource,
                TEventSource.EType.UnknownType,
                null, null, null, null, 120, null);
    }

    /** The event source a binary action runs with: the empty event. */
    public static TEventSource defaultRequestOptions() {
        return emptyEvent();
    }

    /**
     * ExecuteActionStarted is reported even when the controller is not ready, and the refusal then
     * goes through handleResult like any other failure, mapped by FrameCallbackFactory kind 1.
     * Example: before notifyAliceReady the action never runs and the caller gets Failure2 with
     * FAILED_PRECONDITION.
     */
    @Override
    public final DeserializeResult create(final BinaryAction content, final ExecuteActionOptions2 options) {
        this.analytics.reportEvent(ExecuteActionStarted.INSTANCE);
        final DeserializeResult result = this.runIfReady(new AliceControllerActions(content, this, options, (byte) 0));
        this.handleResult(result, ExecuteActionSucceeded.INSTANCE, new FrameCallbackFactory((byte) 1));
        return result;
    }

    /**
     * Delegates to create with a newly built ExecuteActionOptions2, so start, success and failure
     * are reported the same way.
     */
    @Override
    public final DeserializeResult sendRequestDefault(final BinaryAction content) {
        return this.create(content, new ExecuteActionOptions2());
    }

    /**
     * A listener already in the set gets ALREADY_EXISTS and no replay; a new one receives
     * onStateUpdate and onStatus with the current values before this returns. The replay runs
     * under listenersLock, the lock onStateChanged and notifyError hold while broadcasting, so a
     * replay and a broadcast never run concurrently.
     */
    public final DeserializeResult addListener(final AliceListener listener) {
        synchronized (this.listenersLock) {
            final boolean added = this.listeners.add(listener);
            if (!added) {
                return Results.error(ErrorCode.ALREADY_EXISTS, "Duplicate listener");
            }
            listener.onStateUpdate(this.state);
            listener.onStatus(this.status);
        }

        return DragHelper.successUnit();
    }

    /**
     * Like the other capability callbacks, this only queues a message, so callbacks keep the order
     * in which they were sent on eventQueue.
     */
    @Override
    public final void onEvent(final ListenerEvent event) {
        final EventMessage message = new EventMessage(event);
        this.eventQueue.send(message);
    }

    /**
     * Always returns success. The listener is stored even after readiness, and in that case it is
     * also invoked at once while aliceReadyLock is held.
     */
    public final Subscription addAliceReadyListener(final AliceReadyListener listener) {
        synchronized (this.aliceReadyLock) {
            this.aliceReadyListeners.add(listener);
            if (this.readyState.ready.get()) {
                this.invokeAliceReady(listener);
            }
        }

        return DragHelper.successUnit();
    }

    /**
     * Unlike the other two add methods, this neither rejects duplicates nor returns a result.
     */
    public final void addRequestListener(final EventListener2 listener) {
        synchronized (this.requestLock) {
            this.requestListeners.add(listener);
        }
    }

    /**
     * The block runs only when the ready flag is set; otherwise it is never invoked and the result
     * is Failure2 with FAILED_PRECONDITION and the message "Alice is not ready yet".
     */
    public final DeserializeResult runIfReady(final kotlin.jvm.functions.Function0 block) {
        return !this.readyState.ready.get() ? new Failure2(new ErrorInfo(ErrorCode.FAILED_PRECONDITION, "Alice is not ready yet")) : (DeserializeResult) block.invoke();
    }

    /**
     * A capability error is only queued here; notifyError is the path that reports and broadcasts
     * an error.
     */
    @Override
    public final void onError(final AliceError status) {
        final ErrorMessage message = new ErrorMessage(status);
        this.eventQueue.send(message);
    }

    @Override
    public final void onRequestUpdate(final RequestUpdate request) {
        final RequestUpdateMessage message = new RequestUpdateMessage(request);
        this.eventQueue.send(message);
    }

    /**
     * ClosedAliceState and InitialAliceState tear the session down only when coming from another
     * state; ActiveAliceState runs setup only when the controller is not already active;
     * ConnectingAliceState, ListeningAliceState and ProcessingAliceState only update. An unknown
     * state, or an unknown setup outcome, reports unreachable and returns without storing the
     * state; every other path stores and broadcasts the new state at the end.
     */
    public final void onStateChanged(final AliceState newState) {
        if (!(newState instanceof ClosedAliceState) && !(newState instanceof InitialAliceState)) {
            if (newState instanceof ActiveAliceState) {
                // Entering the active state sets up the Alice capability once.
                if (!(this.state instanceof ActiveAliceState)) {
                    final AliceCapabilityHolder holder = this.capabilityHolder;
                    DeserializeResult setupResult;
                    synchronized (holder) {
                        // A disposable already in the holder means setup already ran; this is
                        // reported as AlreadySetUpError, which maps to success below, so a second
                        // activation does not set up again.
                        if (holder.disposable != null) {
                            setupResult = new Failure2(AlreadySetUpError.INSTANCE);
                        } else {
                            // setup may only return a Subscription or a Failure2; any other result
                            // throws UnexpectedCaseException out of onStateChanged.
                            final DeserializeResult callResult = ((CapabilitySetup) holder.capability).setup();
                            // A Subscription with a non-null value is recorded in the holder,
                            // which marks setup as done for later calls.
                            if (callResult instanceof Subscription && ((Subscription) callResult).value != null) {
                                holder.disposable = (Disposable) ((Subscription) callResult).value;
                            }

                            if (callResult instanceof Subscription) {
                                final Disposable created = (Disposable) ((Subscription) callResult).value;
                                final CapabilityRelease release = new CapabilityRelease(holder, (byte) 0);
                                // The session is given a DisposableGroup over the holder and a
                                // CapabilityRelease for it rather than the raw disposable, and
                                // this group becomes sessionDisposable.
                                setupResult = new Subscription(new DisposableGroup(holder, release));
                            } else {
                                if (!(callResult instanceof Failure2)) {
                                    throw new UnexpectedCaseException();
                                }

                                setupResult = callResult;
                            }
                        }
                    }

                    DeserializeResult result;
                    // NotReadySetupError maps to UNAVAILABLE, FailedSetupError to INTERNAL with
                    // the setup message, AlreadySetUpError to success and UnsupportedSetupError to
                    // an UnsupportedError failure; any other error reports unreachable and leaves
                    // the state unchanged.
                    if (setupResult instanceof Failure2) {
                        final SetupError setupError = (SetupError) ((Failure2) setupResult).error;
                        if (setupError instanceof NotReadySetupError) {
                            result = Results.error(ErrorCode.UNAVAILABLE, "Alice capability is not ready yet");
                        } else if (setupError instanceof FailedSetupError) {
                            result = Results.error(ErrorCode.INTERNAL, setupError.message);
                        } else {
                            if (setupError instanceof AlreadySetUpError) {
                                result = DragHelper.successUnit();
                            } else {
                                if (!(setupError instanceof UnsupportedSetupError)) {
                                    ErrorReporter.unreachable();
                                    return;
                                }

                                final UnsupportedError unsupported = new UnsupportedError();
                                result = new Failure2(unsupported);
                            }
                        }
                    } else {
                        if (!(setupResult instanceof Subscription)) {
                            ErrorReporter.unreachable();
                            return;
                        }

                        // Written under sessionLock, the same lock the teardown branch reads and
                        // clears it under.
                        synchronized (this.sessionLock) {
                            this.sessionDisposable = (Disposable) ((Subscription) setupResult).value;
                        }

                        result = DragHelper.successUnit();
                    }

                    final Failure2 failure;
                    if (result instanceof Failure2) {
                        failure = (Failure2) result;
                    } else {
                        failure = null;
                    }

                    // Only a failure with a non-null error is surfaced. The state is stored first
                    // so that anything reading state during notifyError already sees newState, and
                    // it is still broadcast below, so listeners get onError before onStateUpdate.
                    if (failure != null) {
                        final Object error = failure.error;
                        if (error != null) {
                            this.state = newState;
                            this.notifyError((AliceError) error);
                        }
                    }
                }
            } else if (!(newState instanceof ConnectingAliceState) && !(newState instanceof ListeningAliceState) && !(newState instanceof ProcessingAliceState)) {
                ErrorReporter.unreachable();
                return;
            }
        } else if (!(this.state instanceof ClosedAliceState) && !(this.state instanceof InitialAliceState)) {
            // Leaving the active states releases the capability session.
            synchronized (this.sessionLock) {
                // Example: going from ListeningAliceState to ClosedAliceState disposes the session
                // and clears the field; a second ClosedAliceState then finds the previous state
                // closed and skips this block.
                final Disposable session = this.sessionDisposable;
                if (session != null) {
                    session.dispose();
                }

                this.sessionDisposable = null;
            }
        }

        // The broadcast runs under listenersLock, so it never interleaves with the replay
        // addListener gives a new listener.
        this.state = newState;
        synchronized (this.listenersLock) {
            for (final Object listener : this.listeners) {
                ((AliceListener) listener).onStateUpdate(newState);
            }
        }
    }

    /**
     * Order matters here: analytics first reports the error through FrameCallbackFactory kind 2
     * with no success event, then the voice conversation is stopped, and only then do listeners
     * get onError.
     */
    public final void notifyError(final AliceError error) {
        this.handleResult(new Failure2(error), null, new FrameCallbackFactory((byte) 2));
        this.stopVoiceConversation();
        synchronized (this.listenersLock) {
            for (final Object listener : this.listeners) {
                ((AliceListener) listener).onError(error);
            }
        }
    }

    /**
     * onStart is reported only for a Success with a non-null value and a non-null onStart. A
     * Failure2 with a non-null error is reported through the mapper instead.
     */
    public final void handleResult(final DeserializeResult result, final ChatAnalyticsEvent onStart, final kotlin.jvm.functions.Function1 failure) {
        final Subscription success;
        if (result instanceof Subscription) {
            success = (Subscription) result;
        } else {
            success = null;
        }

        final MetricaReporter analytics = this.analytics;
        if (success != null && success.value != null && onStart != null) {
            analytics.reportEvent(onStart);
        }

        final Failure2 resultFailure;
        if (result instanceof Failure2) {
            resultFailure = (Failure2) result;
        } else {
            resultFailure = null;
        }

        if (resultFailure != null) {
            final Object error = resultFailure.error;
            if (error != null) {
                // create passes FrameCallbackFactory kind 1 as this mapper and notifyError passes
                // kind 2; a Subscription with a null value or a Failure2 with a null error reports
                // nothing at all.
                analytics.reportError((ChatAnalyticsEvent) failure.invoke((AliceError) error));
            }
        }
    }

    /**
     * Unlike onStateChanged, this listener callback does not apply the state; it only queues a
     * StateMessage.
     */
    @Override
    public final void onStateUpdate(final AliceState state) {
        final StateMessage message = new StateMessage(state);
        this.eventQueue.send(message);
    }

    @Override
    public final void onStatus(final AliceStatus status) {
        final StatusMessage message = new StatusMessage(status);
        this.eventQueue.send(message);
    }

    /**
     * Readiness from the capability is only queued here; readyState itself is marked in
     * notifyAliceReady.
     */
    @Override
    public final void onReady() {
        this.eventQueue.send(ReadyMessage.INSTANCE);
    }

    /**
     * Readiness is marked before any listener runs, so runIfReady already succeeds inside their
     * onReady. After all stored listeners have been invoked the list is cleared, so a later call
     * reaches only listeners added since.
     */
    public final void notifyAliceReady() {
        this.readyState.markReady();
        synchronized (this.aliceReadyLock) {
            final List<AliceReadyListener> snapshot = (List<AliceReadyListener>) Collections2.toList(this.aliceReadyListeners);
            for (final AliceReadyListener listener : snapshot) {
                this.invokeAliceReady(listener);
            }

            this.aliceReadyListeners.clear();
        }
    }

    /**
     * Any Throwable from onReady is caught and logged under the "Alice" tag with the listener's
     * string form, so one failing listener does not stop notifyAliceReady from reaching the rest.
     */
    public final void invokeAliceReady(final AliceReadyListener listener) {
        Object outcome;
        try {
            listener.onReady();
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = new Failure(e);
        }

        if (ResultValue.exceptionOrNull(outcome) != null) {
            final String message = "Failed to invoke onAliceReady on " + listener;
            this.logger.error("Alice", message);
        }

    }

    /**
     * Returns NOT_FOUND when the listener was never added or has already been removed.
     */
    public final DeserializeResult removeListener(final AliceListener listener) {
        synchronized (this.listenersLock) {
            final boolean removed = this.listeners.remove(listener);
            if (!removed) {
                return Results.error(ErrorCode.NOT_FOUND, "Attempt to remove a non-existent object");
            }
        }

        return DragHelper.successUnit();
    }

    /**
     * Reports StopVoiceConversation, runs the stop only when ready, then reports Ok on a non-null
     * Success or Failed with "msg" on a Failure2. Context fields that are null are left out of
     * every event.
     */
    public final DeserializeResult stopVoiceConversation() {
        // All three events read the same metricContext object, and each one reads its fields
        // again, so a field changed while the stop runs shows up in the Ok or Failed event.
        final StateReducer reducer = this.sessionParams;
        final VoiceConversationMetricContext context = reducer.metricContext;
        final MetricaReporter analytics = reducer.analytics;

        final String requestId = context.requestId;
        final String deviceId = context.deviceId;
        final String eventSource = context.eventSource;
        final String eventSourceType = context.eventSourceType;
        final String eventName = context.eventName;
        final String devicePlatform = context.devicePlatform;
        // Example: with only requestId "r1" and devicePlatform "p" set, the params hold
        // request_id=r1 and device_platform=p.
        final MapBuilder params = new MapBuilder();
        if (requestId != null) {
            params.put("request_id", requestId);
        }

        if (deviceId != null) {
            params.put("device_id", deviceId);
        }

        if (eventSource != null) {
            params.put("event_source", eventSource);
        }

        if (eventSourceType != null) {
            params.put("event_source_type", eventSourceType);
        }

        if (eventName != null) {
            params.put("event_name", eventName);
        }

        if (devicePlatform != null) {
            params.put("device_platform", devicePlatform);
        }

        final MapBuilder startParams = (MapBuilder) params.build();
        // The start event is sent before the ready check, so it is reported even when the stop
        // cannot run.
        analytics.reportEvent(new CoreEvent("Core.StopVoiceConversation", startParams, true));
        // When the controller is not ready, runIfReady returns its FAILED_PRECONDITION failure
        // without running the action, and that failure is reported below as
        // StopVoiceConversationFailed.
        final DeserializeResult result = this.runIfReady(new AliceControllerActions(this, null, null, (byte) 4));

        final Subscription success;
        if (result instanceof Subscription) {
            success = (Subscription) result;
        } else {
            success = null;
        }

        if (success != null && success.value != null) {
            final MetricaReporter okAnalytics = reducer.analytics;
            final String okRequestId = context.requestId;
            final String okDeviceId = context.deviceId;
            final String okEventSource = context.eventSource;
            final String okEventSourceType = context.eventSourceType;
            final String okEventName = context.eventName;
            final String okDevicePlatform = context.devicePlatform;
            final MapBuilder okParams = new MapBuilder();
            if (okRequestId != null) {
                okParams.put("request_id", okRequestId);
            }

            if (okDeviceId != null) {
                okParams.put("device_id", okDeviceId);
            }

            if (okEventSource != null) {
                okParams.put("event_source", okEventSource);
            }

            if (okEventSourceType != null) {
                okParams.put("event_source_type", okEventSourceType);
            }

            if (okEventName != null) {
                okParams.put("event_name", okEventName);
            }

            if (okDevicePlatform != null) {
                okParams.put("device_platform", okDevicePlatform);
            }

            final MapBuilder builtOkParams = (MapBuilder) okParams.build();
            okAnalytics.reportEvent(new CoreEvent("Core.StopVoiceConversationOk", builtOkParams, true));
        }

        final Failure2 failure;
        if (result instanceof Failure2) {
            failure = (Failure2) result;
        } else {
            failure = null;
        }

        if (failure != null) {
            final Object failureError = failure.error;
            if (failureError != null) {
                final AliceError error = (AliceError) failureError;
                final MetricaReporter failedAnalytics = reducer.analytics;
                final String message = error.getMessage();
                final String failedRequestId = context.requestId;
                final String failedDeviceId = context.deviceId;
                final String failedEventSource = context.eventSource;
                final String failedEventSourceType = context.eventSourceType;
                final String failedEventName = context.eventName;
                final String failedDevicePlatform = context.devicePlatform;
                final MapBuilder failedParams = new MapBuilder();
                // msg is put first and without a null check, unlike the context fields.
                failedParams.put("msg", message);
                if (failedRequestId != null) {
                    failedParams.put("request_id", failedRequestId);
                }

                if (failedDeviceId != null) {
                    failedParams.put("device_id", failedDeviceId);
                }

                if (failedEventSource != null) {
                    failedParams.put("event_source", failedEventSource);
                }

                if (failedEventSourceType != null) {
                    failedParams.put("event_source_type", failedEventSourceType);
                }

                if (failedEventName != null) {
                    failedParams.put("event_name", failedEventName);
                }

                if (failedDevicePlatform != null) {
                    failedParams.put("device_platform", failedDevicePlatform);
                }

                final MapBuilder builtFailedParams = (MapBuilder) failedParams.build();
                // The failure goes to reportError, whereas the start and Ok events go to
                // reportEvent.
                failedAnalytics.reportError(new CoreEvent("Core.StopVoiceConversationFailed", builtFailedParams, true));
                return result;
            }
        }

        return result;
    }
}
