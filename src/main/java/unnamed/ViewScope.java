package unnamed;

/** The scope of a view's life that its controller and observer follow. */
public interface ViewScope {
}
