package unnamed;

/**
 * The translation mode's data that ModeResolver reads: the registry of the language directions
 * that have a promo of the LLM translation, keyed by ActionParams.getKey().
 */
public final class TranslationModeRepository {
    public final OrderedRegistry promoRegistry;

    public TranslationModeRepository(OrderedRegistry promoRegistry) {
        this.promoRegistry = promoRegistry;
    }
}
