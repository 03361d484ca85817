/*
 * A test on one object that returns true when the object matches.
 */
package unnamed;

public interface ObjectPredicate {
    boolean matches(Object value);
}
