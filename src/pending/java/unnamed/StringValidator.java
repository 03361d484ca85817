/*
 * Accepts a string if field a is true and the string is empty; otherwise it asks its predicate.
 * Variant 0 calls a bv with no arguments and ignores the text. Variant 1 passes the text to k0c.c.
 */
package unnamed;

import java.io.Serializable;

public final class StringValidator extends fw0 {
    public final byte variant;
    public final Serializable predicate;

    public StringValidator(boolean allowEmpty, bv predicate) {
        super(allowEmpty);
        this.variant = 0;
        this.predicate = predicate;
    }

    public StringValidator(k0c predicate, boolean allowEmpty) {
        super(allowEmpty);
        this.variant = 1;
        this.predicate = predicate;
    }

    @Override
    public final boolean isValid(String value) {
        switch (this.variant) {
            case 0:
                return this.a && value.length() == 0 || ((Boolean) ((bv) this.predicate).invoke()).booleanValue();
            default:
                return this.a && value.length() == 0 || ((k0c) this.predicate).c(value);
        }
    }
}
