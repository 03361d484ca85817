/*
 * Gives subclasses an isEqualTo check that just delegates to equals.
 */
package unnamed;

public abstract class EquatableBase {
    public boolean isEqualTo(EquatableBase equatableBase) {
        return equals(equatableBase);
    }
}
