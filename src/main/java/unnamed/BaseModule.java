/*
 * Abstract type that adds no members of its own to ModuleBase.
 */
package unnamed;

public abstract class BaseModule extends ModuleBase {
}
