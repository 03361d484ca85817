package unnamed;

/**
 * The reader of one daily card that the cards parser holds. DailyCardsJsonParser hands it to
 * DispatchingFunction kind 18, which reads the card's fields ("lang", "text", "translation",
 * "type") itself and does not use it, so it has no members of its own.
 */
public final class DailyCardParser {
}
