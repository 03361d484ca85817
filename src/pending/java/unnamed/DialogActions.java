/*
 * Zero-argument action bound to a dialog presenter; the byte type selects which dialog operation
 * runs on invoke. Several branches also send an analytics event that carries the id from
 * ucidProvider and the app's session id. Every branch returns Unit.
 */
package unnamed;

import androidx.collection.ArrayMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;

import ru.yandex.translate.core.TranslateApp;

public final class DialogActions implements Function0 {

    public final byte type;
    public final DialogPresenter2 presenter;

    public DialogActions(DialogPresenter2 dialogPresenter, byte type) {
        this.type = type;
        this.presenter = dialogPresenter;
    }

    @Override
    public final Object invoke() {
        byte action = this.type;
        Unit unit = Unit.INSTANCE;
        DialogPresenter2 dialogPresenter = this.presenter;
        // Any type outside 0 to 7 falls to the default branch, which opens language selection with
        // true.
        switch (action) {
            // Flips partial mode and saves the new value under AUTOPLAY. It then reports "1" if
            // the mode is now on or "0" if off, and pushes the value into the autoplay state.
            case 0: {
                DialogueTranslationPresenter dialogueTranslationPresenter = dialogPresenter.repository;
                boolean wasEnabled = dialogueTranslationPresenter.isPartialEnabled;
                // The flag is flipped before it is saved, so the stored and reported values are
                // both the new state. For example, a previous false stores true and reports "1".
                boolean enabled = dialogueTranslationPresenter.isPartialEnabled = !wasEnabled;
                SharedPreferences.Editor editor = ((SharedPreferences) dialogueTranslationPresenter.settings.preferences).edit();
                editor.putBoolean("AUTOPLAY", enabled);
                editor.apply();
                TranslateAnalytics translateAnalytics = (TranslateAnalytics) dialogueTranslationPresenter.analyticsContext.analytics;
                ArrayMap params = JsonHelper.createParams(translateAnalytics, 0);
                params.put("ucid", translateAnalytics.ucidProvider.getUcid());
                params.put("sid", TranslateApp.sessionId);
                JsonHelper.putAndReport(params, "activated", !wasEnabled ? "1" : "0", "dialog_autoplay_changed", params);
                PlaylistState playlistState = dialogPresenter.state;
                JsonHelper.updateState(dialogueTranslationPresenter.isPartialEnabled, playlistState.autoplayState, null);
                return unit;
            }
            // Only reports that the swipe menu was closed; no presenter state changes.
            case 1: {
                TranslateAnalytics translateAnalytics2 = (TranslateAnalytics) dialogPresenter.repository.analyticsContext.analytics;
                ArrayMap params2 = JsonHelper.createParams(translateAnalytics2, 0);
                params2.put("ucid", translateAnalytics2.ucidProvider.getUcid());
                JsonHelper.putAndReport(params2, "sid", TranslateApp.sessionId, "dialog_swipe_menu_close", params2);
                return unit;
            }
            case 2:
                dialogPresenter.resetCurrentIndex();
                return unit;
            // Types 3 and 4 differ only in the flag passed to swapLanguages, false and then true.
            // Type 7 and the default branch differ the same way for openLanguageSelect.
            case 3:
                dialogPresenter.swapLanguages(false);
                return unit;
            case 4:
                dialogPresenter.swapLanguages(true);
                return unit;
            case 5:
                dialogPresenter.state.secondaryProvider.invoke();
                return unit;
            // Resets the session, switches the state machine to state 3 and stops recognition. It
            // then reports the clear, empties the messages, refreshes the playlist and saves
            // history.
            case 6: {
                DialogueTranslationPresenter dialogueTranslationPresenter2 = dialogPresenter.repository;
                dialogueTranslationPresenter2.resetSession();
                dialogueTranslationPresenter2.stateMachine.switchState(3);
                dialogueTranslationPresenter2.stopRecognition();
                TranslateAnalytics translateAnalytics3 = (TranslateAnalytics) dialogueTranslationPresenter2.analyticsContext.analytics;
                ArrayMap params3 = JsonHelper.createParams(translateAnalytics3, 0);
                params3.put("ucid", translateAnalytics3.ucidProvider.getUcid());
                JsonHelper.putAndReport(params3, "sid", TranslateApp.sessionId, "dialog_history_clear", params3);
                PlaylistState playlistState = dialogPresenter.state;
                // The clear runs before updateItems reads getMessages and before saveHistory is
                // called, so both see the state after the clear.
                dialogueTranslationPresenter2.messages.clear();
                playlistState.updateItems(dialogueTranslationPresenter2.getMessages());
                dialogPresenter.saveHistory();
                return unit;
            }
            case 7:
                dialogPresenter.openLanguageSelect(false);
                return unit;
            default:
                dialogPresenter.openLanguageSelect(true);
                return unit;
        }
    }
}
