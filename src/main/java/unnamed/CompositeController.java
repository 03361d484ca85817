package unnamed;

/**
 * The primary startup component (binding 0 of the three-input factory): the dependency holder, the
 * composite holder and the id label it is built from.
 */
public final class CompositeController implements PrimaryComponent {
    public final DependencyHolder holder;
    public final CompositeHolder composite;
    public final Labeled labeled;

    public CompositeController(DependencyHolder holder, CompositeHolder composite, Labeled labeled) {
        this.holder = holder;
        this.composite = composite;
        this.labeled = labeled;
    }
}
