package unnamed;

/**
 * The context SuggestViewModel.start selects for its requests (held in selectedState). The view
 * model stores it and hands it on with each request and action; its suggests-state combine reads
 * the same value as the current suggests (text and language), so it is a SuggestsSource.
 */
public interface SuggestContext extends SuggestsSource {
}
