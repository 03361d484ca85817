package unnamed;

/**
 * A named event with a string value that is reported to the voice assistant's native metrics as it
 * happens.
 */
public final class RealtimeEvent {
    public final String name;
    public final String value;

    public RealtimeEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "RealtimeEvent(name=" + this.name + ", value=" + this.value + ")";
    }
}
