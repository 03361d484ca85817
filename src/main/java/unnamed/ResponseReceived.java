/*
 * Client event announcing that a response arrived; two events are equal when their responses are
 * equal, and the hash and string form also come from the response.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseReceived implements ClientEvent {
    public final Response response;

    public ResponseReceived(Response response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResponseReceived)) {
            return false;
        }
        ResponseReceived that = (ResponseReceived) o;
        // areEqual also counts two null responses as equal.
        if (!Intrinsics.areEqual(this.response, that.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseReceived(response=" + this.response + ")";
    }
}
