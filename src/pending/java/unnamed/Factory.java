package unnamed;

/**
 * Creates a jqd from the given ShapeParams.
 */
public interface Factory {
    jqd create(ShapeParams shapeParams);
}
