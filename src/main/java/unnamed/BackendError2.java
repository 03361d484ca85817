/*
 * Record of a backend error: a response code, a message and three Duration values (latency,
 * timeout and the uptime at which the error arrived), with field-by-field equality, hashing and a
 * debug string. All fields are final and set once by the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackendError2 implements ExtendedMarker {
    public final int responseCode;
    public final String message;
    public final Duration latency;
    public final Duration timeout;
    public final Duration receivedAtUptime;

    public BackendError2(int responseCode, String message, Duration latency, Duration timeout, Duration receivedAtUptime) {
        this.responseCode = responseCode;
        this.message = message;
        this.latency = latency;
        this.timeout = timeout;
        this.receivedAtUptime = receivedAtUptime;
    }

    public final Duration getReceivedAtUptime() {
        return this.receivedAtUptime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BackendError2) {
            BackendError2 backendError = (BackendError2) other;
            // message is compared with a null-tolerant check, but the three Duration fields are
            // dereferenced directly, so they must be non-null; a null latency, timeout or
            // receivedAtUptime makes this comparison throw NullPointerException.
            return this.responseCode == backendError.responseCode && Intrinsics.areEqual(this.message, backendError.message) && this.latency.equals(backendError.latency) && this.timeout.equals(backendError.timeout) && this.receivedAtUptime.equals(backendError.receivedAtUptime);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. responseCode's hash times 31
        // is combined with message through CommonHelpers.combineStringHash, and then latency,
        // timeout and receivedAtUptime are each added after the running sum is multiplied by 31.
        // It covers the same five fields that equals compares.
        return this.receivedAtUptime.hashCode() + ((this.timeout.hashCode() + ((this.latency.hashCode() + CommonHelpers.combineStringHash(Integer.hashCode(this.responseCode) * 31, this.message, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        String text = this.message;
        Duration latencyValue = this.latency;
        Duration timeoutValue = this.timeout;
        Duration receivedValue = this.receivedAtUptime;
        // The label reads BackendError rather than the class name.
        return "BackendError(responseCode=" + code + ", message=" + text + ", latency=" + latencyValue + ", timeout=" + timeoutValue + ", receivedAtUptime=" + receivedValue + ")";
    }
}
