/*
 * Abstract base for Delegate implementations; it declares nothing itself.
 */
package unnamed;

public abstract class BaseDelegate implements Delegate {
}
