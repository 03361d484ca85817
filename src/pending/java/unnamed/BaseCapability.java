/*
 * Abstract WidgetContainer subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseCapability extends WidgetContainer {
}
