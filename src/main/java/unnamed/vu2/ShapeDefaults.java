package unnamed.vu2;

/**
 * Named only by ViewUtils2.LabeledText, which nothing calls but its own restarter: the shape
 * constant it reads. Which shape it is the tree does not say, so none is given.
 */
public final class ShapeDefaults {
    public static final ShapeStyle DEFAULT = null;

    private ShapeDefaults() {
    }
}
