/*
 * One click listener for the translate result view, with the action byte choosing what a click
 * does. It can toggle the target or source language popup, or show a spinner or open the source
 * text as a link. It can also apply the result, play target or source speech, request translation
 * based on the control view's state, or swap languages. Popups and the presenter are read from the
 * owner at click time, not captured when the listener is built.
 */
package unnamed;

import android.view.View;

import ru.yandex.mt.ui.MtUiControlView;

public final class ControlClickListener implements View.OnClickListener {
    public final byte action;
    public final TranslateResultView owner;

    public ControlClickListener(TranslateResultView translateResultView, byte action) {
        this.action = action;
        this.owner = translateResultView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int marker = TranslateResultView.INIT_MARKER;
                androidx.appcompat.widget.ListPopupWindow popup = this.owner.targetPopup;
                // A hidden or missing popup is shown and a showing one is dismissed, so repeated
                // clicks toggle it; with no popup assigned the click does nothing.
                if (popup == null || !popup.isShowing()) {
                    androidx.appcompat.widget.ListPopupWindow popupToShow = this.owner.targetPopup;
                    if (popupToShow != null) {
                        popupToShow.show();
                        return;
                    }
                    return;
                }
                androidx.appcompat.widget.ListPopupWindow popupToDismiss = this.owner.targetPopup;
                if (popupToDismiss != null) {
                    popupToDismiss.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                int marker = TranslateResultView.INIT_MARKER;
                androidx.appcompat.widget.ListPopupWindow popup = this.owner.sourcePopup;
                // The same toggle as action 0, applied to the source-language popup.
                if (popup == null || !popup.isShowing()) {
                    androidx.appcompat.widget.ListPopupWindow popupToShow = this.owner.sourcePopup;
                    if (popupToShow != null) {
                        popupToShow.show();
                        return;
                    }
                    return;
                }
                androidx.appcompat.widget.ListPopupWindow popupToDismiss = this.owner.sourcePopup;
                if (popupToDismiss != null) {
                    popupToDismiss.dismiss();
                    return;
                }
                return;
            }
            case 2: {
                int marker = TranslateResultView.INIT_MARKER;
                TranslateChain translatePresenter = this.owner.presenter;
                TranslationView translationView = (TranslationView) translatePresenter.view;
                int textState = translatePresenter.state;
                // Presenter states 0 and 2 only show the spinner; any other state passes the
                // view's current source text to openLink.
                if (textState == 0 || textState == 2) {
                    translationView.showSpinner();
                    return;
                } else {
                    translatePresenter.openLink(translationView.getSourceText());
                    return;
                }
            }
            case 3: {
                int marker = TranslateResultView.INIT_MARKER;
                this.owner.presenter.applyTranslateResult();
                return;
            }
            case 4: {
                int marker = TranslateResultView.INIT_MARKER;
                // Speaks the translated text using the target TTS view's last state; the trailing
                // 1 separates this call from the source-side call, which passes 2.
                this.owner.presenter.playSound(this.owner.getTrText(), this.owner.getViewProvider().targetTtsView().getLastTtsState(), 1);
                return;
            }
            case 5: {
                int marker = TranslateResultView.INIT_MARKER;
                // Speaks the source text using the source TTS view's last state.
                this.owner.presenter.playSound(this.owner.getSourceText(), this.owner.getViewProvider().sourceTtsView().getLastTtsState(), 2);
                return;
            }
            case 6: {
                int marker = TranslateResultView.INIT_MARKER;
                // The control view's state picks both flags. For example, state 3 gives
                // requestTranslation(false, false), state 2 gives (true, true), and any other
                // state gives (true, false).
                int state = ((MtUiControlView) this.owner.getViewProvider().controlView.getValue()).getState();
                TranslateChain presenter = this.owner.presenter;
                boolean notStateThree;
                if (state != 3) {
                    notStateThree = true;
                } else {
                    notStateThree = false;
                }
                boolean isStateTwo = true;
                if (state != 2) {
                    isStateTwo = false;
                }
                presenter.requestTranslation(notStateThree, isStateTwo);
                return;
            }
            default: {
                int marker = TranslateResultView.INIT_MARKER;
                // Any action outside 0 to 6 swaps the languages.
                this.owner.presenter.swapLanguages();
                return;
            }
        }
    }
}
