package unnamed.ptrarrow;

/** Named only by InteropUtils (library code merged in: the pull-to-refresh indicator), in methods nothing calls: the arrow's scale and angle it reads. */
public final class ArrowStyle {
    public float scale;
    public float angle;
}
