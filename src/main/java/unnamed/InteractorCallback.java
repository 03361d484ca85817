package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 14 of the quick translate interactor's callbacks: the end of a quick translation, run by
 * PendingTranslation once the translated text and the dictionary lookup have both arrived. The
 * translation is kept on the popup's presenter (for sharing, copying and saved state) and shown
 * the way restoreState shows a saved one, in the result panel, and the record's saved state is
 * asked for, which sets the bookmark control.
 */
public final class InteractorCallback implements Function2<Object, Object, Unit> {
    public final QuickTranslatePresenter interactor;
    public final byte kind;

    public InteractorCallback(QuickTranslatePresenter interactor, byte kind) {
        this.interactor = interactor;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object text, Object dictionary) {
        QuickTranslatePresenter interactor = this.interactor;
        PendingTranslation pending = interactor.pendingRequest;
        interactor.pendingRequest = null;
        TranslateChain chain = interactor.popupState;
        TranslationView view = (TranslationView) chain.view;
        view.showRetry();
        String translation = text == null ? null : ((TextResult) text).getText();
        boolean offline = pending != null && pending.request.offline;
        chain.translation = translation;
        chain.offline = offline;
        // The labels of the text's state replace the ones startListening set, as restoreState
        // puts them back for a saved translation.
        view.setSegmentText(chain.state, view.getSourceText());
        // A missing or empty translation shows the no-result view.
        if (translation == null || translation.length() == 0) {
            view.hideKeyboard();
            return Unit.INSTANCE;
        }
        // The result panel that startListening hid shows again.
        view.hideEmpty();
        view.showBanner(new QuickTranslation(offline, interactor.languageStore.getCurrent(), translation, null));
        EventInfo record = interactor.buildTranslationRequest((String) chain.sourceText, translation);
        ((ListController) interactor.eventBus).loadRecordState("quickTrStateRequest", record);
        return Unit.INSTANCE;
    }
}
