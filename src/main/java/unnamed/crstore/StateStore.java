package unnamed.crstore;

/**
 * What RequestFactory.stateStore provides, as ColorResolver.getStateStore (which nothing calls)
 * casts it: a type only, no members known.
 */
public interface StateStore {
}
