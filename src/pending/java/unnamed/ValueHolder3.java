/*
 * Holds one DispatchLambda3; the ValueSource argument is accepted but not stored.
 */
package unnamed;

public final class ValueHolder3 {
    public final DispatchLambda3 value;

    public ValueHolder3(ValueSource source, DispatchLambda3 value) {
        this.value = value;
    }
}
