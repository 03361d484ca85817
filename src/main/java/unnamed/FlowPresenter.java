package unnamed;

/** Presents the offline settings flow (binding 2 of TypedProvider, from the translate graph's container). */
public interface FlowPresenter {
}
