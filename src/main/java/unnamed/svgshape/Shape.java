package unnamed.svgshape;

/**
 * A shape that reports its type by name, such as "polyline".
 */
public abstract class Shape {
    public abstract String getType();
}
