package unnamed;

import ru.yandex.common.models.ILangPair;

/**
 * The realtime OCR presenter's language listener (kind 0): its CacheIndexStore subscribes it to
 * the selected language pair while the screen is started, and each change restarts recognition
 * (RealtimeOcrPresenter.restart checks the language bar first). GUESS: restart is the presenter's
 * only step that takes up a new pair. ExpandedMenuPresenter types its menu callback with this name
 * too: there it is androidx's MenuPresenter.Callback (onCloseMenu, onOpenSubMenu), another meaning.
 */
public final class PresenterCallback implements LangChangeListener {
    public final RealtimeOcrPresenter presenter;
    public final byte kind;

    public PresenterCallback(RealtimeOcrPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onLangChanged(ILangPair langPair) {
        this.presenter.restart();
    }
}
