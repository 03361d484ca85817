package unnamed;

import ru.yandex.quark.protos.data.eventsource.quark.TEventSource;

/**
 * Every operation returns an s5c. The two execute methods differ only in the action type: binary
 * or JSON string.
 */
public interface DirectiveConnection {
    s5c connect();

    s5c addReadyListener(ReadyListener listener);

    s5c disconnect();

    s5c addRequestListener(EventListener2 listener);

    s5c addListener(DirectiveListener listener);

    s5c stopConversation();

    s5c executeBinaryAction(BinaryAction action, DialogSessionContext sessionId, TEventSource eventSource, ExecuteActionOptions2 executeActionOptions);

    s5c executeJsonDirective(String action, DialogSessionContext sessionId, TEventSource eventSource, ExecuteActionOptions2 executeActionOptions);
}
