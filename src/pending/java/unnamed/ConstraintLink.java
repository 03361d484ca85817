package unnamed;

/**
 * Two values held together: the source and the target of a link (for example two constraint
 * anchors, or a key and the type stored under it).
 */
public class ConstraintLink {
    public final Object source;
    public final Object target;

    public ConstraintLink(Object source, Object target) {
        this.source = source;
        this.target = target;
    }
}
