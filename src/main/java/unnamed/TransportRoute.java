/*
 * Holds a transport context's backend name, extras and priority as given and returns them through
 * the TransportContext getters. TransportRouteBuilder checks the required values before it calls
 * the constructor. Equality and hashing work on those three values.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Arrays;

/**
 * A transport context (backend name, extras, priority) read back from the event store.
 */
public final class TransportRoute extends TransportContext {

    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    public TransportRoute(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportRouteBuilder builder() {
        return new TransportRouteBuilder();
    }

    @Override
    public String getBackendName() {
        return this.backendName;
    }

    @Override
    public byte[] getExtras() {
        return this.extras;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Accepts any TransportContext, so a route equals another context implementation that
        // holds the same values.
        if (!(other instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) other;
        // Extras compare by content, and two null extras count as equal.
        return this.backendName.equals(that.getBackendName())
                && Arrays.equals(this.extras, that.getExtras())
                && this.priority.equals(that.getPriority());
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 0 for null extras, which keeps the hash consistent with equals.
        return ((this.backendName.hashCode() * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
    }
}
