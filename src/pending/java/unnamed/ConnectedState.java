/*
 * Immutable value pairing a client handle with a WebSocketListener, rendered as
 * Connected(client=..., listener=...).
 */
package unnamed;

import com.yandex.quark.network.WebSocketListener;

// Подключённое состояние
public final class ConnectedState extends ViewLayoutUtils {
    public final ClientHandle client;     // Дескриптор клиента
    public final WebSocketListener listener;  // Слушатель

    public ConnectedState(ClientHandle clientHandle, WebSocketListener webSocketListener) {
        this.client = clientHandle;
        this.listener = webSocketListener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectedState) {
                ConnectedState otherState = (ConnectedState) other;
                // The client is compared by reference and the listener by equals; hashCode stays
                // consistent because the same client reference always yields the same hash code.
                if (client != otherState.client ||
                        !listener.equals(otherState.listener)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * client hash + listener hash; a null client or listener makes this, and
        // equals, throw NullPointerException.
        int hash = client.hashCode() * 31;
        return hash + listener.hashCode();
    }

    @Override
    public final String toString() {
        return "Connected(client=" + client + ", listener=" + listener + ")";
    }
}
