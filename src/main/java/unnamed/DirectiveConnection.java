package unnamed;

import ru.yandex.quark.protos.data.eventsource.quark.TEventSource;
import unnamed.alicectl.AliceListener;

/**
 * Every operation returns a DeserializeResult. The two execute methods differ only in the action type: binary
 * or JSON string.
 */
public interface DirectiveConnection {
    DeserializeResult connect();

    DeserializeResult addReadyListener(ReadyListener listener);

    DeserializeResult disconnect();

    DeserializeResult addRequestListener(EventListener2 listener);

    DeserializeResult addListener(AliceListener listener);

    DeserializeResult stopConversation();

    DeserializeResult executeBinaryAction(BinaryAction action, DialogSessionContext sessionId, TEventSource eventSource, ExecuteActionOptions2 executeActionOptions);

    DeserializeResult executeJsonDirective(String action, DialogSessionContext sessionId, TEventSource eventSource, ExecuteActionOptions2 executeActionOptions);
}
