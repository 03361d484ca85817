package unnamed;

/**
 * The translation the screen's card opens next (TranslateInputPresenter.pendingRequest): the item
 * (the presenter's current request, OcrTranslatePresenter.currentRequest) and the meta of the
 * place it was asked from (a fresh TranslationMeta(1, 0, 0) for the result panel and an opened
 * history record). submitPendingRequest opens the card with its item.
 */
public final class PendingCardRequest {
    public final EventInfo item;
    public final TranslationMeta meta;

    public PendingCardRequest(EventInfo item, TranslationMeta meta) {
        this.item = item;
        this.meta = meta;
    }

    /** The item the card opens (R8 kept this accessor static). */
    public static EventInfo toItem(PendingCardRequest request) {
        return request.item;
    }
}
