package unnamed;

/**
 * Injected into the collections list view model, which holds it while it maps collections to
 * their list rows.
 */
public interface SectionSource {
}
