package unnamed;

/** Where a ComponentHolder2 modifier element takes its component from. */
public interface ComponentSource {
}
