// Stands in for the layout renderer library's serializer of its state models: holds only the component whose slots refuse (the renderer library copy is not rebuilt).
package unnamed;

/**
 * The state serializer's component, whose div serializer writes a state's div.
 */
public final class StateSerializer {
    public final ParserComponent component = AppConfig.components;
    public final ParserComponent registry = component;
}
