/*
 * Wraps a single ValueSource as a JsonSerializableValue through its delegate field.
 */
package unnamed;

public final class ProxyHolder extends JsonSerializableValue {
    public final ValueSource delegate;

    public ProxyHolder(ValueSource delegate) {
        this.delegate = delegate;
    }
}
