/*
 * Final subclass of GravityUtils that adds nothing and inherits all of its behavior.
 */
package unnamed;

public final class CoordinatorBehavior extends GravityUtils {
}
