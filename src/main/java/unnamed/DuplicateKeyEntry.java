/*
 * Holds a key with two conflicting values and builds the exception that describes the clash; it
 * returns the exception without throwing it.
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }

    public final IllegalArgumentException duplicateKeyError() {
        // Example: key k with values 1 and 2 gives "Multiple entries with same key: k=1 and k=2".
        return new IllegalArgumentException(
                "Multiple entries with same key: " + this.key + "=" + this.firstValue
                        + " and " + this.key + "=" + this.secondValue);
    }
}
