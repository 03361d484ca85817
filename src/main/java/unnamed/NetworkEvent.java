/*
 * Value wrapper around one EventData. Its equality, hash and text form all delegate to the wrapped
 * event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkEvent implements NetworkEventBase {

    public final EventData event;

    public NetworkEvent(EventData event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, ((NetworkEvent) obj).event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing dereferences event, so event must be non-null here. equals, by contrast,
        // tolerates null through areEqual.
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkEvent(event=" + this.event + ")";
    }
}
