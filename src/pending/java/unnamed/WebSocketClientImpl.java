/*
 * WebSocket client that allows one connection at a time, tracked by a state object that moves from
 * Idle to Connecting in open and back to Idle in close or after a failed connect. stateLock guards
 * every state read and change. The send methods fetch the connection through findOpenConnection,
 * which reports why sending is impossible. Failures are logged, passed to the state's listener and
 * queued in an EventSink, which dispatchQueuedEvents drains into the given callbacks.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;

import com.yandex.quark.network.WebSocketClient;
import com.yandex.quark.network.WebSocketListener;

import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class WebSocketClientImpl implements WebSocketClient {
    public final Logger3 logger;
    /**
     * Collects NetworkEvent objects from enqueueEvent until dispatchQueuedEvents drains them.
     */
    public final EventSink eventQueue;
    /**
     * Set when open starts connecting and used to time a failed connect.
     */
    public volatile long connectStartTime;
    /**
     * Given the same reading as connectStartTime in open.
     */
    public volatile long openStartTime;
    public volatile long lastActivityTime;

    // Connection state tracking
    public volatile ViewLayoutUtils state;
    /**
     * When null, createConnection builds a default TLS factory for each wss connection.
     */
    public SSLSocketFactory sslSocketFactory;
    /**
     * open reports failures to the listener after releasing this lock, but findOpenConnection
     * calls onFailure while still holding it.
     */
    public final Object stateLock;

    public WebSocketClientImpl(Logger3 logger, WebSocketFactory factory) {
        this.logger = logger;
        this.eventQueue = new EventSink();

        // Initialize state
        this.state = IdleState.INSTANCE;
        this.stateLock = new Object();

        logger.info("DefaultWebSocketClient", "DefaultWebSocketClient initialized with ping interval: 5s");
    }

    /**
     * Sends binary data only when findOpenConnection finds an open connection. A
     * NotConnectedException is logged, queued as an event and passed to the listener; otherwise
     * the elapsed time is measured.
     */
    @Override
    public final void sendData(byte[] data) {
        var connectionAndListener = findOpenConnection("binary");
        if (connectionAndListener == null) {
            return; // Error already handled by findOpenConnection
        }

        var connection = (WebSocketConnection) connectionAndListener.first;
        var listener = (WebSocketListener) connectionAndListener.second;

        var message = "Sending binary data (size: " + data.length + " bytes)";

        logger.debug("DefaultWebSocketClient", message);
        new WebSocketEvent((byte) 11, data.length, "binary");
        var startTime = SystemClock.elapsedRealtime();

        try {
            connection.sendBinary(data);
            logger.debug("DefaultWebSocketClient", "Binary data sent successfully");
            // Milliseconds from elapsedRealtime, which keeps counting through deep sleep and
            // ignores wall-clock changes.
            var duration = SystemClock.elapsedRealtime() - startTime;
            new WebSocketEvent(data.length, duration, "binary");
        } catch (NotConnectedException ex) {
            // Thrown when sending while the socket is not connected
            var errorMessage = "Cannot send binary data: not connected";

            logger.error("DefaultWebSocketClient", errorMessage, ex);
            // A null exception message is replaced by a fallback, with different texts for the
            // event and the listener.
            enqueueEvent(new WebSocketEvent("binary", ex.getMessage() != null ? ex.getMessage() : "Not connected"));
            listener.onFailure(ex.getMessage() != null ? ex.getMessage() : "Send failed: not connected");
        }
    }

    /**
     * Same flow as sendData, but for text, and it logs only a bounded preview of the message.
     */
    @Override
    public final void sendText(String text) {
        var connectionAndListener = findOpenConnection("text");
        if (connectionAndListener == null) {
            return; // Error already handled by findOpenConnection
        }

        var connection = (WebSocketConnection) connectionAndListener.first;
        var listener = (WebSocketListener) connectionAndListener.second;

        // Log the first 100 characters of the text for context
        var previewText = StringsKt.take(text, 100) + (text.length() > 100 ? "..." : "");
        // Example: a 250-character text logs its first 100 characters plus ...; a text of exactly
        // 100 characters gets no ellipsis.
        var message = "Sending text (length: " + text.length() + "): " + previewText;

        logger.debug("DefaultWebSocketClient", message);
        new WebSocketEvent((byte) 11, text.length(), "text");
        var startTime = SystemClock.elapsedRealtime();

        try {
            connection.sendText(text);
            logger.debug("DefaultWebSocketClient", "Text message sent successfully");
            var duration = SystemClock.elapsedRealtime() - startTime;
            new WebSocketEvent(text.length(), duration, "text");
        } catch (NotConnectedException ex) {
            // Thrown when sending while the socket is not connected
            var errorMessage = "Cannot send text: not connected";

            logger.error("DefaultWebSocketClient", errorMessage, ex);
            enqueueEvent(new WebSocketEvent("text", ex.getMessage() != null ? ex.getMessage() : "Not connected"));
            listener.onFailure(ex.getMessage() != null ? ex.getMessage() : "Send failed: not connected");
        }
    }

    /**
     * Returns the connection and listener only for a Connected state whose engine reports open. In
     * every other known state it logs a warning, queues a failure event, notifies that state's
     * listener if it has one, and returns null so the caller just returns.
     */
    public final Pair2 findOpenConnection(String messageType) {
        synchronized (this.stateLock) {
            var i = this.state;

            if (i instanceof ConnectedState) {
                if (((ConnectedState) i).client.engine.isOpen()) {
                    return new Pair2(((ConnectedState) i).client, ((ConnectedState) i).listener);
                } else {
                    // isOpen is read again for diagnostics, giving text like state=<state>,
                    // isOpen=false.
                    var isOpen = ((ConnectedState) i).client.engine.isOpen();
                    var diagnostics = "state=" + i +
                                    ", isOpen=" + isOpen;

                    var errorMessage = "Cannot send " + messageType + ": unknown connection state detected, diagnostics: " + diagnostics;

                    logger.warn("DefaultWebSocketClient", errorMessage);
                    enqueueEvent(new WebSocketEvent(messageType, "Unknown state: ".concat(diagnostics)));
                    ((ConnectedState) i).listener.onFailure("Send failed: unknown state, diagnostics: ".concat(diagnostics));
                }
            } else if (i instanceof ConnectingState) {
                var errorMessage = "Cannot send " + messageType + ": connection not yet established";

                logger.warn("DefaultWebSocketClient", errorMessage);
                enqueueEvent(new WebSocketEvent(messageType, "Connection not yet established"));
                ((ConnectingState) i).listener.onFailure("Send failed: connection not yet established");
            } else if (i instanceof FailedState) {
                var errorMessage = "Cannot send " + messageType + ": connection in failed state";

                logger.warn("DefaultWebSocketClient", errorMessage);
                enqueueEvent(new WebSocketEvent(messageType, "Connection in failed state"));
                ((FailedState) i).listener.onFailure("Send failed: connection in failed state");
            } else if (i.equals(IdleState.INSTANCE)) {
                // Idle is matched by equals against the singleton and has no listener to notify,
                // so only the log and the event are produced.
                var errorMessage = "Cannot send " + messageType + ": no active connection";

                logger.warn("DefaultWebSocketClient", errorMessage);
                enqueueEvent(new WebSocketEvent(messageType, "No active connection"));
            } else {
                // Reached only for a state type other than the four handled above.
                throw new UnhandledStateException();
            }

            return null;
        }
    }

    /**
     * Rejects the request while Connecting or Connected. From Idle or Failed it builds a
     * connection and moves to Connecting under the lock, then calls connect after releasing it.
     */
    @Override
    public final void open(String url, Map headers, WebSocketListener listener)
            throws KeyManagementException, NoSuchAlgorithmException {
        logger.info("DefaultWebSocketClient", "Opening WebSocket connection to: ".concat(url));
        // A null headers map throws NullPointerException here, before any state changes.
        int headersCount = headers.size();
        Set headerNames = WebSocketHeaders.NAMES;
        // A limit of -1 joins every entry, each rendered by the CallDispatcher transform.
        logger.info("DefaultWebSocketClient", "Headers count: " + headersCount +
                ", Headers: " + CollectionsKt.joinToString((Iterable) headers.entrySet(), ", ", "", "", -1, "...", new CallDispatcher((byte) 21)));

        // A malformed url makes URI.create throw IllegalArgumentException before the lock is
        // taken.
        var uri = URI.create(url);
        WebSocketConnection connection = null;
        String errorMessage = null;

        // Synchronize on state lock to prevent race conditions
        synchronized (this.stateLock) {
            var i = this.state;

            // Check if we already have an active connection
            if (i instanceof ConnectedState || i instanceof ConnectingState) {
                // The rejected request leaves state untouched; its listener is told only after the
                // lock is released.
                logger.warn("DefaultWebSocketClient", "Another connection is already active; rejecting new request");
                var currentState = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(i.getClass()).getSimpleName();
                new WebSocketEvent("Network.WebSocket.OpenRejected",
                    Collections.singletonMap("current_state", currentState != null ? currentState : "Unknown"), false);
                errorMessage = "Another connection is already active; only one connection is supported by this client.";
            } else if (i instanceof FailedState || i.equals(IdleState.INSTANCE)) {
                if (i instanceof FailedState) {
                    logger.warn("DefaultWebSocketClient", "Previous connection in failed state, cleaning up");
                }

                // Create a new connection
                connection = createConnection(uri, headers);
                // If createConnection threw, this line never runs, state keeps its old value and
                // the exception leaves open. The new listener replaces any listener from a Failed
                // state.
                state = new ConnectingState(connection, listener);

                logger.info("DefaultWebSocketClient", "WebSocket client created, ready to connect");
                new WebSocketEvent("Network.WebSocket.OpenStarted", kotlin.collections.MapsKt.mapOf(
                    new kotlin.Pair("url_host", uri.getHost()),
                    new kotlin.Pair("headers_count", (long) headers.size())
                ), false);
            } else {
                throw new UnhandledStateException();
            }
        }

        if (errorMessage != null) {
            listener.onFailure(errorMessage);
            return;
        }

        logger.info("DefaultWebSocketClient", "Starting WebSocket connection");
        // Both timestamps share one reading, so both durations start from the same moment.
        connectStartTime = SystemClock.elapsedRealtime();
        openStartTime = connectStartTime;
        new WebSocketEvent("Network.WebSocket.ConnectStarted", Collections.singletonMap("url_host", uri.getHost()), false);

        // Always non-null here, because the only branch that reaches this point without an error
        // assigned it.
        if (connection != null) {
            try {
                connection.connect();
            } catch (IllegalStateException ex) {
                logger.warn("DefaultWebSocketClient", "Connection failed: " + ex.getMessage());

                WebSocketListener listenerToNotify = null;

                // Synchronize on state lock for state cleanup
                synchronized (this.stateLock) {
                    var i = this.state;

                    // Clean up state if it was set up
                    if (i instanceof ConnectingState && ((ConnectingState) i).client == connection) {
                        // Resets to Idle only if the state still belongs to this connection, so a
                        // state replaced meanwhile, for example by close, is left alone.
                        state = IdleState.INSTANCE;
                        listenerToNotify = ((ConnectingState) i).listener;
                    }
                }

                var exceptionMessage = ex.getMessage() != null ? ex.getMessage() : "Unknown error";
                var duration = SystemClock.elapsedRealtime() - connectStartTime;
                enqueueEvent(new WebSocketEvent("IllegalStateException", exceptionMessage, duration));

                // Notify listener outside of the synchronized block
                if (listenerToNotify != null) {
                    // listenerToNotify is null when the state had already moved on, so this path
                    // notifies the listener at most once.
                    listenerToNotify.onFailure("Connection failed: " + ex.getMessage());
                }
            }
        }
    }

    /**
     * Under stateLock, closes any Connecting or Connected connection with code 1000 and resets to
     * Idle. Idle and Failed states only reset; an unknown state throws before the reset.
     */
    @Override
    public final void close() {
        synchronized (this.stateLock) {
            var i = this.state;

            logger.info("DefaultWebSocketClient", "Closing WebSocket (state: " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(i.getClass()).getSimpleName() + ")");

            var closeReason = "Normal closure";
            var stateName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(i.getClass()).getSimpleName();
            if (stateName == null) stateName = "Unknown";
            new WebSocketEvent("Network.WebSocket.CloseStarted", kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair("close_reason", closeReason),
                new kotlin.Pair("connection_state", stateName)
            ), false);

            WebSocketConnection client = null;

            // First gather information if we have an active connection
            if (i instanceof ConnectedState) {
                client = ((ConnectedState) i).client;
            } else if (i instanceof ConnectingState) {
                client = ((ConnectingState) i).client;
            } else if (!(i instanceof FailedState) && !i.equals(IdleState.INSTANCE)) {
                // Failed and Idle hold no connection here, so they skip straight to the reset.
                throw new UnhandledStateException();
            }

            // If we have an active connection, close it
            if (client != null) {
                try {
                    // 1000 is the WebSocket normal-closure code, sent with the Normal closure
                    // reason.
                    client.engine.close(1000, closeReason, false);
                } catch (NotConnectedException ex) {
                    logger.warn("DefaultWebSocketClient", "Connection not active: " + ex.getMessage());
                } catch (IllegalStateException ex) {
                    // Both close failures are only logged, so the state still returns to Idle.
                    logger.warn("DefaultWebSocketClient", "Connection in invalid state: " + ex.getMessage());
                }
            }

            // Reset state
            state = IdleState.INSTANCE;
            logger.info("DefaultWebSocketClient", "WebSocket connection closed and cleaned up");
        }
    }

    @Override
    public final int getSocketFd() {
        // Always -1; this client exposes no socket descriptor.
        return -1;
    }

    /**
     * Create a new WebSocket connection with the specified parameters
     */
    public final WebSocketConnection createConnection(URI uri, Map headers)
            throws KeyManagementException, NoSuchAlgorithmException {
        // The timeout is stored and the timer restarted under connectionLostLock, so they change
        // together.
        var connection = new WebSocketConnection(uri, headers, this);
        synchronized (connection.connectionLostLock) {
            // 5 seconds, in nanoseconds
            connection.connectionLostTimeout = 5000000000L;
            // Only when the connection is already running are lastPong values reset to now before
            // the timer restarts, so the new timeout is not measured from an old pong; the list
            // holds just the engine.
            if (connection.running) {
                connection.log.trace("Connection lost timer restarted");
                try {
                    ArrayList list = new ArrayList<>(Collections.singletonList(connection.engine));
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        WebSocketChannel channel = (WebSocketChannel) item;
                        if (channel instanceof WebSocketChannelImpl) {
                            ((WebSocketChannelImpl) channel).lastPong = System.nanoTime();
                        }
                    }
                } catch (Exception e) {
                    // An exception while touching lastPong is logged, and the timer is still
                    // restarted.
                    connection.log.error("Exception during connection lost restart", e);
                }
                connection.restartConnectionLostTimer();
            }
        }
        connection.configured = true;
        // The scheme comparison is exact and case-sensitive, so only a lowercase wss scheme gets a
        // socket factory; other schemes leave socketFactory as it was.
        if (Intrinsics.areEqual(uri.getScheme(), "wss")) {
            var socketFactory = sslSocketFactory;
            if (socketFactory == null) {
                // Without a configured factory, a new TLS context is built for each connection and
                // not stored in sslSocketFactory.
                var context = SSLContext.getInstance("TLS");
                // Null key managers, trust managers and random source select the platform
                // defaults.
                context.init(null, null, null);
                socketFactory = context.getSocketFactory();
            }
            connection.socketFactory = socketFactory;
        }
        return connection;
    }

    /**
     * Enqueue an event for later dispatch to callbacks
     */
    public final void enqueueEvent(NetworkEvent event) {
        eventQueue.add(event);
    }

    /**
     * Dispatch all queued events to the callbacks
     */
    public final void dispatchQueuedEvents(TranslationCallbacks callbacks) {
        // The callbacks are stored on the sink before draining, outside sink.lock.
        var sink = this.eventQueue;
        sink.callbacks = callbacks;
        List calls;
        List events;
        // Both queues are copied and cleared in one locked step, and callbacks then run on the
        // copies outside the lock.
        synchronized (sink.lock) {
            calls = CollectionsKt.toList(sink.pendingCalls);
            sink.pendingCalls.clear();
            events = CollectionsKt.toList((EventBuffer) sink.pendingEvents);
            ((EventBuffer) sink.pendingEvents).clear();
        }
        // Calls are delivered in queue order: PendingEvent goes to onEvent, and PendingResult goes
        // to onCallFailed when it has an error or onCallSucceeded when it has none.
        for (PendingCall call : (List<PendingCall>) calls) {
            if (call instanceof PendingEvent) {
                callbacks.onEvent(((PendingEvent) call).event);
                continue;
            }
            if (call instanceof PendingResult) {
                PendingResult result = (PendingResult) call;
                Throwable error = result.error;
                CallRequest request = result.request;
                if (error != null) {
                    callbacks.onCallFailed(request, error);
                    continue;
                }
                callbacks.onCallSucceeded(request);
                continue;
            }
            // Any other call type goes to Unreachable.fail(), and the method returns without
            // delivering the remaining calls or the event batch.
            Unreachable.fail();
            return;
        }
        // Events are delivered as one batch after all calls, and only when at least one was
        // queued.
        if (!events.isEmpty()) {
            callbacks.onEvents(events);
        }
    }
}
