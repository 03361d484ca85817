/*
 * Immutable pairing of a name with a long value in milliseconds.
 */
package unnamed;

public final class NamedTimestamp {
    public final String name;
    public final long timeMillis;

    public NamedTimestamp(final String name, final long timeMillis) {
        this.name = name;
        this.timeMillis = timeMillis;
    }

}
