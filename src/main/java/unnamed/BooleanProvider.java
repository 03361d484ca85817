/*
 * A single-method interface that yields a boolean value on demand.
 */
package unnamed;

public interface BooleanProvider {
    public boolean getAsBoolean();
}
