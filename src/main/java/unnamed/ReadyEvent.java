/*
 * DataItem that pairs a string id with a JSON payload and exposes them through getId and getData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ReadyEvent implements DataItem {

    public final String readyId;

    public final JSONObject payload;

    public ReadyEvent(String readyId, JSONObject payload) {
        this.readyId = readyId;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyEvent)) {
            return false;
        }
        ReadyEvent readyEvent = (ReadyEvent) obj;
        if (!Intrinsics.areEqual(this.readyId, readyEvent.readyId)) {
            return false;
        }
        // JSONObject does not override equals, so two events match only when they hold the same
        // payload instance, not merely equal JSON content.
        return Intrinsics.areEqual(this.payload, readyEvent.payload);
    }

    @Override
    public final JSONObject getData() {
        return this.payload;
    }

    @Override
    public final String getId() {
        return this.readyId;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; the result is payload.hashCode() + 31 *
        // readyId.hashCode(), built from the same two fields that equals compares.
        return this.payload.hashCode() + this.readyId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Ready(id=" + this.readyId + ", data=" + this.payload + ")";
    }
}
