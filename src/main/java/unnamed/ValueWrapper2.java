/*
 * Wraps a single ValueSource, kept in source2, in a ValueBase.
 */
package unnamed;

public final class ValueWrapper2 extends ValueBase {
    public final ValueSource source2;

    public ValueWrapper2(ValueSource valueSource) {
        this.source2 = valueSource;
    }
}
