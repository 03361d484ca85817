package unnamed;

/**
 * The translation history store that the history screens are given (the default one also
 * publishes its changes). The screens hold it; no member is called through this type.
 */
public interface HistoryRepository {
}
