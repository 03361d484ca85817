package unnamed.svgshape;

/**
 * The drawing data of a path node.
 */
public interface PathData {
}
