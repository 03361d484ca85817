package unnamed;

/**
 * The data a NetworkEvent carries; the event is equal to another with equal data.
 */
public interface EventData {
}
