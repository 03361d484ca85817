package unnamed.ptrarrow;

/** Named only by InteropUtils (library code merged in: the pull-to-refresh indicator), in methods nothing calls: the transform it rotates the arrow with. */
public interface CanvasTransform {
    void rotate(float degrees, long pivot);
}
