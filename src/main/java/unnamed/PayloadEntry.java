package unnamed;

/**
 * Base of the events a homonym block sends when one of its items is acted on (TitledPayloadEntry
 * for a selected item's text and payload).
 */
public abstract class PayloadEntry {
}
