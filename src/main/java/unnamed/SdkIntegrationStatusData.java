/*
 * Value holder pairing an integer status code with a message list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SdkIntegrationStatusData {
    public final List messages;
    public final int status;

    public SdkIntegrationStatusData(int status, List messages) {
        this.status = status;
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SdkIntegrationStatusData) {
                SdkIntegrationStatusData data = (SdkIntegrationStatusData)other;
                // Equal only when status codes match and the lists are equal; two null lists count
                // as equal.
                return this.status == data.status && Intrinsics.areEqual(this.messages, data.messages);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Whatever Analytics.hash returns is multiplied by 31, then the list hash is added, 0 for
        // null.
        int result = Analytics.hash(this.status) * 0x1F;
        return result + (this.messages == null ? 0 : this.messages.hashCode());
    }

    @Override
    public String toString() {
        // Codes 1, 2 and 3 print as SUCCESS, WARNING and ERROR; any other code prints as null.
        return "DebugPanelSdkIntegrationStatusData(status=" + (this.status == 1 ? "SUCCESS" : (this.status == 2 ? "WARNING" : (this.status == 3 ? "ERROR" : "null"))) + ", messages=" + this.messages + ")";
    }
}
