/*
 * SVG path element node that names itself path and holds the PathData for that element.
 */
package unnamed;

import unnamed.svgshape.ElementNode;
import unnamed.svgshape.PathData;

public final class PathNode extends ElementNode {
    public PathData path;

    @Override
    public final String nodeName() {
        return "path";
    }

}
