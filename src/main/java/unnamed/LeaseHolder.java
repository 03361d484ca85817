package unnamed;

/**
 * What ScreenComponent's parent binding ScopeProvider kind 10 (its sortOrder field) gives, as
 * ComponentProvider5 reads it. Readers only cast it and pass it on; which parent binding it is,
 * is not shown.
 */
public interface LeaseHolder {
}
