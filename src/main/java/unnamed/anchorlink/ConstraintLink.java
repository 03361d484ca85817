package unnamed.anchorlink;

/**
 * A link from a source anchor to a target anchor of a constraint layout.
 */
public class ConstraintLink {
    public final Object source;
    public final Object target;

    public ConstraintLink(Object source, Object target) {
        this.source = source;
        this.target = target;
    }
}
