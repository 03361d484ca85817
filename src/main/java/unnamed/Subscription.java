package unnamed;

/**
 * The successful outcome of a native or service call, the counterpart of Failure2. value holds
 * what the call returned: Unit.INSTANCE when it returns nothing.
 */
public final class Subscription extends DeserializeResult {
    public final Object value;

    public Subscription(Object value) {
        this.value = value;
    }

    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}
