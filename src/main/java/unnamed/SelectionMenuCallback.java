package unnamed;

/**
 * The text-change hook of TranslateResultView's two text views (HashUtil.setActionCallback wraps it
 * in a MultiWrapper): each change of the text resolves the speaker state for it, as QuickTrActivity's
 * ApplicationBridge does. Kind 0 is the source view (source language, input speaker), kind 1 the
 * translation view (target language, translation speaker).
 */
public final class SelectionMenuCallback implements TextWriter {
    public final TranslateResultView view;
    public final byte kind;

    public SelectionMenuCallback(TranslateResultView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void write(String text) {
        QuickTranslatePresenter presenter = (QuickTranslatePresenter) this.view.presenter.model;
        ActionParams langPair = presenter.languageStore.getCurrent();
        SpeechPlayer player = (SpeechPlayer) presenter.resourceProvider;
        if (this.kind == 0) {
            this.view.setInputSpeakerState(TtsState.toSpeakerState(player.availability(text, langPair.source.code)));
            return;
        }
        this.view.setTrSpeakerState(TtsState.toSpeakerState(player.availability(text, langPair.getTargetCode())));
    }
}
