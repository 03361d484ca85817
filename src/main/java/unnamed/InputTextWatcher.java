/*
 * Reacts to edits in the translation input field. beforeTextChanged and onTextChanged snapshot the
 * whole old and new text, which relies on Android calling the three callbacks in that order.
 * afterTextChanged then compares the two snapshots. Every edit refreshes the typeface. A real
 * change updates a swipe-tutorial counter kept in preferences, then either tears the screen down
 * when the text turns blank or builds a TranslationRequest for the interactor. Every changed edit
 * ends by pushing the new text to the input view model and the fragment's observer.
 */
package unnamed;

import ru.yandex.translate.core.models.TextDeleteEnum;
import androidx.collection.ArrayMap;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;

public final class InputTextWatcher implements TextWatcher {
    public final TranslationInputController presenter;
    public String textAfter;
    public String textBefore;

    public InputTextWatcher(TranslationInputController translationInputController) {
        this.presenter = translationInputController;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The typeface follows the current source language and is updated before the early
        // returns, so it changes even for edits that change nothing else.
        String text = this.textAfter;
        LanguageCode typeface = FactoryHolder.require().getCurrent().source;
        TranslationInputController inputController = this.presenter;
        inputController.updateTypeface(text, typeface);
        if (inputController.sourcePresenter == null) {
            return;
        }
        // TextUtils.equals treats two nulls as equal. Edits that leave the characters unchanged,
        // such as span changes, stop here after the typeface update.
        if (TextUtils.equals(this.textBefore, this.textAfter)) {
            return;
        }
        inputController.refreshVisibility();
        TranslationFragment translationFragment = inputController.sourcePresenter;
        if (translationFragment == null) {
            return;
        }
        String newText = this.textAfter;
        // Null snapshots become empty strings, so the length arithmetic and blank checks below
        // need no null handling.
        if (newText == null) {
            newText = "";
        }
        String oldText = this.textBefore;
        if (oldText == null) {
            oldText = "";
        }
        // The source label is used once: it tags only this edit's request and is then cleared, so
        // later edits fall back to "unknown".
        String inputSource = inputController.sourceLanguage;
        if (inputSource == null) {
            inputSource = "unknown";
        } else {
            inputController.sourceLanguage = null;
        }
        TranslateInputPresenter translatePresenter = translationFragment.presenter;
        TranslationFragment view = translatePresenter.screen;
        OcrTranslatePresenter interactor = translatePresenter.state;
        boolean newBlank = TextUtils3.isBlank(newText);
        boolean oldBlank = TextUtils3.isBlank(oldText);
        // This block runs unless both texts are blank. Whitespace-only churn in an empty field
        // skips translation but still reaches the view model update at the end.
        if (!newBlank || !oldBlank) {
            translatePresenter.suggestEnabled = true;
            swipeTutorial:
            {
                if (!translatePresenter.inputCleared) {
                    InputNavigator tracker = translatePresenter.navigator;
                    Press showTutorial = new Press(translatePresenter, (byte) 24);
                    AppPreferences preferenceStore = tracker.preferences;
                    int removed = oldText.length() - newText.length();
                    // The deleted-character counter resets when the text grows, keeps its length,
                    // or loses exactly one character from anywhere but the end. For example, "cat"
                    // to "ca" keeps counting while "cat" to "at" resets. Removing two or more
                    // characters always keeps counting.
                    if (removed == 1 ? !oldText.substring(0, oldText.length() - 1).equals(newText) : removed <= 0) {
                        tracker.removedChars = 0;
                    } else {
                        SwipeTutorialConfig config = (SwipeTutorialConfig) tracker.configLoader.getConfig().tutorials.swipe;
                        boolean enabled = config.enabled;
                        int maxShows = config.maxShows;
                        if (enabled) {
                            // Deletions accumulate across edits. With a charThreshold of 5,
                            // erasing "hello" with five backspaces adds 1 each time and fires on
                            // the fifth edit, when the field is empty.
                            int removedCount = oldText.length() - newText.length();
                            // counts deleted characters until the input is cleared by typing
                            if (removedCount >= 1 && ((tracker.removedChars += removedCount) >= config.charThreshold && TextUtils3.isBlank(newText))) {
                                // Each firing bumps the trigger count and restarts character
                                // counting. The stored show count and date are consulted only once
                                // triggers reach triggerThreshold.
                                int triggers = ++tracker.triggers;
                                tracker.removedChars = 0;
                                if (triggers >= config.triggerThreshold) {
                                    AppSettings2 store = (AppSettings2) preferenceStore;
                                    SharedPreferences prefs = store.prefs;
                                    int shownTimes = prefs.getInt("swipe_show_times", 0);
                                    // A stored count from 1 up to maxShows minus 1 shows the
                                    // tutorial at once. A count at or above maxShows stamps the
                                    // time, resets the count and triggers, and shows nothing. A
                                    // zero count waits until intervalSeconds have passed since
                                    // that stamp. With maxShows 3 the tutorial can show three
                                    // times, and the next firing only starts the cool-down.
                                    if (shownTimes <= 0 || shownTimes >= maxShows) {
                                        long now = System.currentTimeMillis() / 1000L;
                                        if (shownTimes >= maxShows) {
                                            store.setLong(now, "swipe_date");
                                            store.setInt(0, "swipe_show_times");
                                            tracker.triggers = 0;
                                            break swipeTutorial;
                                        }
                                        if (now - prefs.getLong("swipe_date", 0L) < config.intervalSeconds) {
                                            break swipeTutorial;
                                        }
                                    }
                                    // The show count rises and the analytics event fires only when
                                    // performSwipe returns true.
                                    if (showTutorial.performSwipe()) {
                                        store.setInt(prefs.getInt("swipe_show_times", 0) + 1, "swipe_show_times");
                                        TranslateAnalytics metricsTracker = Metrica.analytics;
                                        ArrayMap params = Analytics.newParams(metricsTracker, 0);
                                        params.put("ucid", metricsTracker.ucidProvider.getUcid());
                                        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "tutorial_swipe_show", params);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            translatePresenter.cancelPendingWork();
            translatePresenter.refreshInputControls();
            ((InputStateHolder) interactor.inputState).setState(2);
            // Blank text tears down the current result: the pending and stored translation, voice
            // input, saved configuration state, suggestions, translation text and tooltip.
            if (newBlank) {
                translatePresenter.cancelPendingTranslation();
                interactor.resetTranslation();
                translatePresenter.stopVoiceInput();
                TranslatorSettings session = ConfigRepository.getInstance().config;
                session.resetState();
                ConfigRepository.getInstance().save(session);
                translatePresenter.setInputActive(false);
                TranslationInputController fragmentInputController = view.inputController;
                if (fragmentInputController != null) {
                    fragmentInputController.showSuggestions(null);
                }
                // GUESS: the fragment has no result view of its own in the tree; the translation text it shows is emptied
                // (clearTranslation below resets the rest).
                view.translationTextView.setText("");
                view.clearTranslation();
                ToastPopupWindow suggestionPopup = view.getTooltipPopup();
                if (suggestionPopup != null) {
                    suggestionPopup.dismiss();
                }
                interactor.translation.post(null);
                // A backspace deletion is reported only when inputCleared is not set; the
                // non-blank branch below clears that flag.
                if (!translatePresenter.inputCleared) {
                    Metrica.analytics.reportTextDelete(TextDeleteEnum.BACKSPACE.name().toLowerCase(Locale.US));
                }
            } else {
                translatePresenter.cancelPendingTranslation();
                translatePresenter.inputCleared = false;
                ((AppSettings2) interactor.preferences).setString("last_input_text", newText);
                ActionParams languagePair = interactor.languageDetector.getCurrent();
                translatePresenter.setInputActive(LangRules.shouldSkip(newText, languagePair));
                boolean autoTranslate = interactor.isAutoTranslate;
                boolean forceTranslate;
                boolean significantChange;
                changeCheck:
                {
                    differs:
                    {
                        // Without auto-translate, an edit is minor only when the lengths differ by
                        // at most one and at most one aligned position differs, with no mismatch
                        // allowed if the length changed. So "cat" to "cot" or "cats" is minor,
                        // while "cat" to "at" is significant. With auto-translate, every edit is
                        // significant.
                        if (!autoTranslate) {
                            int lengthDiff = Math.abs(oldText.length() - newText.length());
                            forceTranslate = true;
                            if (lengthDiff <= 1) {
                                // a single replaced character counts as a minor edit
                                int mismatches = 0;
                                for (int i = 0; i < oldText.length(); i++) {
                                    if (i < newText.length() && oldText.charAt(i) != newText.charAt(i)) {
                                        if (lengthDiff > 0 || mismatches != 0) {
                                            break differs;
                                        }
                                        mismatches = 1;
                                    }
                                }
                                significantChange = false;
                                break changeCheck;
                            }
                        } else {
                            forceTranslate = true;
                        }
                    }
                    significantChange = true;
                }
                // forceTranslate is true on every path, so the request is immediate unless
                // auto-translate is on and the language pair is unsupported.
                boolean translateNow = !LanguageSupport.isSupported(translatePresenter.languageConfig, languagePair.source.code, languagePair.getTargetCode()) && autoTranslate ? false : forceTranslate;
                String source = TextUtils3.isBlank(inputSource) ? "unknown" : inputSource;
                TranslationRequest request = new TranslationRequest(newText, languagePair, translateNow, significantChange, false, false, source);
                // wordEnd is the index of the first whitespace at or after the cursor. It falls
                // back to the text length when no whitespace follows or the cursor is past the
                // end, and to 0 for empty text or a negative cursor. For "hello world", a cursor
                // at 2 gives 5 and a cursor at 8 gives 11.
                int cursor = view.getInputSelectionStart();
                int length = newText.length();
                if (length != 0 && cursor >= 0) {
                    if (cursor <= length) {
                        for (; cursor < length; cursor++) {
                            if (Character.isWhitespace(newText.charAt(cursor))) {
                                length = cursor;
                                break;
                            }
                        }
                    }
                } else {
                    length = 0;
                }
                interactor.wordEnd = length;
                interactor.translate(request);
            }
        }
        // This is reached for every changed edit while the presenter exists, blank or not, so the
        // view model and observer always get the latest text.
        DisplayState viewModel = translationFragment.textInputViewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InputSuspendLambda(viewModel, newText, null, (byte) 15));
        InputListener inputListener = translationFragment.inputTextObserver;
        if (inputListener != null) {
            inputListener.onInputChanged(newText);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.textBefore = charSequence.toString();
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.textAfter = charSequence.toString();
    }
}
