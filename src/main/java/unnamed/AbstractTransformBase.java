/*
 * Abstract subclass of BaseFlags that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTransformBase extends BaseFlags {
}
