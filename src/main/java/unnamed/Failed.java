/*
 * Wraps a FailureReason as a value: equality and hash code depend only on that result, so two
 * Failed objects with equal reasons compare equal.
 */
package unnamed;

public final class Failed {
    public final FailureReason result;

    public Failed(FailureReason result) {
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        // A null result makes equals and hashCode throw NullPointerException, because both call
        // methods on it.
        if (!result.equals(((Failed) obj).result)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "Failed(result=" + this.result + ")";
    }
}
