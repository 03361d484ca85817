/*
 * Abstract subtype of ViewUtilsBase that adds no members, inheriting all its behaviour.
 */
package unnamed;

public abstract class TransitionViewUtilsBase extends ViewUtilsBase {
}
