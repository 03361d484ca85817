package unnamed;

/**
 * A graph binding whose value has a known type (the settings screen's profile parts), so the
 * cached binding ProviderCache makes of it keeps that type.
 */
public interface TypedBinding<T> extends ValueProvider4 {
    @Override
    T get();
}
