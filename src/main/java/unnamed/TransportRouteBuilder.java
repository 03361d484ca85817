/*
 * Collects a TransportRoute's values through chainable setters and creates the route in build. The
 * backend name and priority setters reject null at once, and build fails while either value is
 * unset.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Builder of a TransportRoute: backend name (required), extras, priority (required).
 */
public final class TransportRouteBuilder extends TransportContext.Builder {

    public String backendName;
    public byte[] extras;
    public Priority priority;

    @Override
    public TransportRouteBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    /**
     * Extras are optional, and null is kept.
     */
    @Override
    public TransportRouteBuilder setExtras(byte[] extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public TransportRouteBuilder setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    @Override
    public TransportRoute build() {
        if (this.backendName == null || this.priority == null) {
            // If neither value was set, the message reads "Missing required properties:
            // backendName priority". Each missing name is appended with a leading space.
            throw new IllegalStateException("Missing required properties:" + (this.backendName == null ? " backendName" : "") + (this.priority == null ? " priority" : ""));
        }
        // The extras array is handed to the route as the same reference.
        return new TransportRoute(this.backendName, this.extras, this.priority);
    }
}
