package unnamed;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * The click listener of the quick translate screen's controls; kind tells the control: 1 and 2
 * open or close the translation and source language menus, 3 is the dismiss button (closes the
 * screen, or opens the full translator when the selected text can be replaced), 4 the main action
 * button, 5 and 6 speak the translation and the source text, 7 the bookmark control, and 0 (the
 * overlay) swaps the languages.
 */
public final class ClickListener implements View.OnClickListener {
    public final QuickTrActivity activity;
    public final byte kind;

    public ClickListener(QuickTrActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        QuickTrActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                toggle(activity.trPopup);
                return;
            case 2:
                toggle(activity.sourcePopup);
                return;
            case 3: {
                TranslateChain presenter = activity.getPresenter();
                TranslationView translationView = (TranslationView) presenter.view;
                // Text states 0 and 2 only close the screen; any other opens the full translator
                // with the source text.
                if (presenter.state == 0 || presenter.state == 2) {
                    translationView.showSpinner();
                } else {
                    presenter.navigate(translationView.getSourceText());
                }
                return;
            }
            case 4:
                activity.getPresenter().onMainAction();
                return;
            case 5:
                activity.getPresenter().playSound(activity.getTrText(), activity.trSpeaker.getLastTtsState(), 1);
                return;
            case 6:
                activity.getPresenter().playSound(activity.getSourceText(), activity.sourceSpeaker.getLastTtsState(), 2);
                return;
            case 7: {
                // Control state 3 turns the first flag off and state 2 the second on.
                int state = activity.controlView.getState();
                activity.getPresenter().shareTranslation(state != 3, state == 2);
                return;
            }
            default:
                activity.getPresenter().swapLanguages();
        }
    }

    private static void toggle(ListPopupWindow popup) {
        if (popup == null) {
            return;
        }
        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            popup.show();
        }
    }
}
