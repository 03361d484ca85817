package unnamed;

/**
 * A source object handed around by providers, holders and events; its users call no members on it.
 */
public interface Source {
}
