/*
 * Click listener shared by several buttons of the translation screen. The kind byte fixed at
 * construction selects which fragment or presenter action onClick performs, so one class serves
 * every button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import ru.yandex.mt.language.select.api.LangSelectSource;
import unnamed.langsel.ByteShapeBase;

public final class TranslateClickHandler implements View.OnClickListener {
    /**
     * Matched in the switch in onClick; every value outside 0 to 3 takes the default branch.
     */
    public final byte kind;
    public final TranslationFragment screen;

    public TranslateClickHandler(TranslationFragment translationFragment, byte b) {
        this.kind = b;
        this.screen = translationFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        View announcer = null;
        TranslateInputPresenter presenter = null;
        byte b = this.kind;
        TranslationFragment translationFragment = this.screen;
        // Kind 0 saves (after the storage permission step), 1 picks the source language, 2 picks
        // the target language, 3 translates the input, and any other kind (the swap button) swaps the pair and
        // announces the languages.
        switch (b) {
            case 0:
                // The fragment handles both the storage permission request and the save.
                translationFragment.requestStoragePermissionAndSave();
                return;
            case 1:
                FragmentManager fragmentManager = translationFragment.getParentFragmentManager();
                // The picker opens only if no fragment tagged "language_select_dialog" is
                // attached, so a repeated click while it shows adds no second dialog. Kinds 1 and
                // 2 differ only in Direction.FROM versus Direction.TO.
                if (fragmentManager.findFragmentByTag("language_select_dialog") == null) {
                    context = translationFragment.requireContext();
                    LangSelectSource.Translation dialog = new LangSelectSource.Translation();
                    ByteShapeBase.newInstance(context, Direction.FROM, dialog).A0(fragmentManager, "language_select_dialog");
                    return;
                }
                return;
            case 2:
                FragmentManager fragmentManager2 = translationFragment.getParentFragmentManager();
                if (fragmentManager2.findFragmentByTag("language_select_dialog") == null) {
                    context = translationFragment.requireContext();
                    LangSelectSource.Translation dialog2 = new LangSelectSource.Translation();
                    ByteShapeBase.newInstance(context, Direction.TO, dialog2).A0(fragmentManager2, "language_select_dialog");
                    return;
                }
                return;
            case 3:
                // The presenter is read from the fragment at click time, not held by this
                // listener.
                TranslateInputPresenter translateInputPresenter = translationFragment.presenter;
                if (translateInputPresenter != null) {
                    presenter = translateInputPresenter;
                }
                TranslationFragment inputScreen = presenter.screen;
                String s = inputScreen.getInputText();
                // Blank input does nothing: no request is saved and no screen opens.
                if (!TextUtils3.isBlank(s)) {
                    OcrTranslatePresenter m = presenter.state;
                    // The request is saved only while no translation is pending. The saved text is
                    // trimmed, but openScreen receives the untrimmed input.
                    if (!m.keyboardController.hasPendingRequest() && !TextUtils3.isBlank(s)) {
                        String sentence = s.trim();
                        TranslatorSettings current = ConfigRepository.getInstance().config;
                        // Stored with the language the detector currently reports, plus fixed
                        // empty-string, null and 0.0 arguments.
                        m.saveTranslationRequest(sentence, m.languageDetector.getCurrent(), "", null, 0.0d);
                    }
                    // Runs even when the save step was skipped because a request is pending.
                    inputScreen.openScreen(s);
                    return;
                }
                return;
            default:
                TranslateInputPresenter translateInputPresenter2 = translationFragment.presenter;
                translateInputPresenter2.onSwapLanguages();
                View view2 = translationFragment.languageBar;
                if (view2 != null) {
                    announcer = view2;
                }
                // Reads the current language labels aloud after the swap.
                announcer.announceForAccessibility(translationFragment.getLanguagesDescription());
                return;
        }
    }
}
