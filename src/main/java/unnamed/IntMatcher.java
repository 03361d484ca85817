/*
 * Predicate over a single int, answered by the matches method.
 */
package unnamed;

public interface IntMatcher {
   boolean matches(int value);
}
