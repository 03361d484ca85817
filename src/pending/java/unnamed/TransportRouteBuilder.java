package unnamed;

import com.google.android.datatransport.Priority;

/**
 * Builder of a TransportRoute: backend name (required), extras, priority (required).
 */
public final class TransportRouteBuilder {

    public String backendName;
    public byte[] extras;
    public Priority priority;

    public TransportRouteBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public TransportRoute build() {
        if (this.backendName == null || this.priority == null) {
            throw new IllegalStateException("Missing required properties:" + (this.backendName == null ? " backendName" : "") + (this.priority == null ? " priority" : ""));
        }
        return new TransportRoute(this.backendName, this.extras, this.priority);
    }
}
