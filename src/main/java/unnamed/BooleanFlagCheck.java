/*
 * Single-method check mapping a string key and boolean default to a boolean.
 */
package unnamed;

public interface BooleanFlagCheck {

    boolean test(String key, boolean defaultValue);
}
