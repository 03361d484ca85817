package unnamed;

/**
 * The context SuggestViewModel.start selects for its requests (held in selectedState). The view
 * model only stores it and hands it on with each request and action, so no member is used.
 */
public interface SuggestContext {
}
