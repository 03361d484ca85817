/*
 * Holds three ValueProvider4 references as an immutable triple with no behaviour beyond its
 * fields.
 */
package unnamed;

public final class ValueProviderTriple {
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;

    public ValueProviderTriple(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
