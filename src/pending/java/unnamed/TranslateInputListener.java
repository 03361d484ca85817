/*
 * Input callbacks that forward text-field events to a TranslatorViewModel. Submitted text replaces
 * the input state atomically and is pushed to history; a positive count is logged under the
 * current language pair. Then the previous translation is cancelled and a new one starts. Empty
 * submissions instead call changeLanguage.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Locale;

public final class TranslateInputListener implements TranslateInputCallbacks {
    public final TranslatorViewModel presenter;

    public TranslateInputListener(final TranslatorViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClear() {
        this.presenter.restartTranslation();
    }

    @Override
    public final void onIndexChanged(final int n) {
        // The index is wrapped in an IntKey and emitted on the presenter's effects.
        this.presenter.effects.emit(new IntKey(n));
    }

    @Override
    public final void onResume() {
        final TranslatorViewModel presenter = this.presenter;
        presenter.updateButtonState();
        // The flag is cleared only once the voice input factory is ready. If it is not ready,
        // pendingReset stays set, so a later resume tries again.
        if (presenter.pendingReset) {
            if (((VoiceInputController)presenter.engine.voiceInput).factory.ready) {
                presenter.pendingReset = false;
                presenter.startVoiceInput(true);
            }
        }
    }

    @Override
    public final void onTextSubmitted(final String s, final Integer n) {
        final TranslatorViewModel presenter = this.presenter;
        final ModelHolder3 repository = presenter.repository;
        final MutableStateFlow inputState = presenter.inputState;
        if (s.length() == 0) {
            final TranslatorViewModel presenter2 = this.presenter;
            // An empty submission goes only to changeLanguage and skips the update, logging and
            // translation below.
            TranslatorViewModel.changeLanguage(presenter2, 3, 2);
        }
        else {
            // replace the input text atomically, placing the cursor at its end
            while (true) {
                final Object value = inputState.getValue();
                final TextFieldState s2 = (TextFieldState)value;
                final int length = s.length();
                // compareAndSet fails if another writer changed inputState after the read, and the
                // loop then retries with the fresh value, so no update is lost. Example: "hello"
                // puts the cursor at TextRange(5, 5).
                if (inputState.compareAndSet(value, TextFieldState.copy$default(s2, new TextValue2(s, androidx.compose.ui.text.TextRangeKt.TextRange(length, length), 4), null, false, false, false, false, null, null, null, 510))) {
                    break;
                }
            }
            // This reads inputState after the swap, so history gets the content just written.
            this.presenter.historyBuffer.push(((TextFieldState)inputState.getValue()).content);
            // Only a non-null, positive count is logged. The event name is "asr" whatever the
            // default locale, and the pair reads source-target, such as "en-ru".
            if (n != null && n > 0) {
                final ActionParams params = (ActionParams)repository.direction.getValue();
                final LanguageCode source = new LanguageCode(params.source.code, null);
                final LanguageCode target = new LanguageCode(params.getTargetCode(), null);
                this.presenter.environment.logger.logEvent("ASR".toLowerCase(Locale.ROOT), source.code + "-" + target.code, n, null);
            }
            this.presenter.inputBridge.setState(2);
            this.presenter.cancelTranslation();
            final ActionParams current = (ActionParams)repository.direction.getValue();
            // pendingSelection becomes true when FeatureFlags2 reports the current language pair
            // as unsupported.
            this.presenter.pendingSelection = (true ^ FeatureFlags2.isSupported((FeatureConfig)this.presenter.engine.featureConfig, current.source.code, current.getTargetCode()));
            // cancelTranslation runs before this call, so the new request for the submitted text
            // comes after it. The raw text is logged afterwards.
            TranslatorViewModel.translateInput$default(this.presenter, 2);
            this.presenter.logTranslation(s);
        }
    }

    @Override
    public final String getSourceText() {
        // Reads the text from the latest input state, so it reflects any submission already
        // applied.
        return ((TextFieldState)this.presenter.inputState.getValue()).getText();
    }
}
