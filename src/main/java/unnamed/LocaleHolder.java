package unnamed;

/**
 * The locale part of the regional settings, as the graph provides it.
 */
public interface LocaleHolder {
}
