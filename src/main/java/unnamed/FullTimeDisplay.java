/*
 * A value holder that pairs a DateTimeText with a count of remaining requests, with equality, hash
 * and text all taken over both fields.
 */
package unnamed;

/**
 * The quota warning as shown: the formatted reset time and how many requests remain.
 */
public final class FullTimeDisplay implements FontSpec {
    public final DateTimeText dateTime;
    public final int remaining;

    public FullTimeDisplay(DateTimeText dateTime, int remaining) {
        this.dateTime = dateTime;
        this.remaining = remaining;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FullTimeDisplay)) {
            return false;
        }
        FullTimeDisplay other = (FullTimeDisplay) object;
        // dateTime is dereferenced without a null check, so equals and hashCode both expect it to
        // be non-null.
        return this.dateTime.equals(other.dateTime) && this.remaining == other.remaining;
    }

    @Override
    public final int hashCode() {
        // The hash is dateTime's hash times 31 plus remaining, so equal objects hash alike. For
        // example, a hash of 10 with 3 remaining gives 313.
        return this.dateTime.hashCode() * 31 + this.remaining;
    }

    @Override
    public final String toString() {
        return "FullTimeDisplay(dateTime=" + this.dateTime + ", remaining=" + this.remaining + ")";
    }
}
