/*
 * Applies each child StrokeStyle to the same target in array order; an empty array leaves the
 * target untouched.
 */
package unnamed;

public final class CompositeStrokeStyle implements StrokeStyle {
    public final StrokeStyle[] children;

    public CompositeStrokeStyle(StrokeStyle[] children) {
        this.children = children;
    }

    @Override
    public final void apply(StrokeTarget target) {
        for (StrokeStyle s : this.children) {
            s.apply(target);
        }
    }
}
