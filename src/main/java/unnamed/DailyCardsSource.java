package unnamed;

/**
 * What DailyCardsJsonParser reads the daily cards with: the reader of one card.
 */
public abstract class DailyCardsSource {
    public final DailyCardParser parser;

    public DailyCardsSource(DailyCardParser parser) {
        this.parser = parser;
    }
}
