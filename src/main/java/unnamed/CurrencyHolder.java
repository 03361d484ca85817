package unnamed;

/**
 * The currency part of the regional settings, as the graph provides it.
 */
public interface CurrencyHolder {
}
