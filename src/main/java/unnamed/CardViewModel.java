package unnamed;

/**
 * The translation screen's view model behind TranslationFragment.ttsViewModel, as the input
 * presenters use it: open(item, mode) opens the collection card of a translation (item is the
 * pending request's translation, mode the presenter's translateMode). TranslateInputPresenter
 * calls it when a favourite result asks for the card to be shown (submitPendingRequest), and
 * OcrTranslatePresenter when the "translateItemRequest" collection item has been read, before it
 * reports the collection submenu as opened.
 * The fragment builds that view model as ResettableState (typealias tg6), whose history events
 * (HistorySelectEvent / HistoryAddEvent) the fragment turns into the collection selection; its open
 * emits a HistorySelectEvent (GUESS).
 */
public interface CardViewModel {
    void open(EventInfo item, int mode);
}
