package ru.yandex.translate.utils;

import androidx.fragment.app.Fragment;

import unnamed.DialogCallbacks;

/**
 * The callbacks of the translation screen's error tooltips (kind 0: voice input errors, kind 4:
 * speech errors). The tooltip's action tap hides its popup, which arrives here as onDismiss (a
 * replaced tooltip loses its callbacks first), and that opens the settings where the error can be
 * fixed: the voice search settings or the TTS settings. Kind 2 is the favourites hint's callback
 * (TranslateInputPresenter: a full collection) and kind 1 the offline hint's (OcrTranslatePresenter:
 * offline translation unused for some days); kind 3 is not shown with any tooltip. What their action
 * does is not shown: kinds 1-3 do nothing (which kind is which hint: GUESS). GUESS: the action runs on
 * onDismiss.
 */
public final class SettingsTooltipAction implements DialogCallbacks {
    private final Fragment fragment;
    private final int kind;

    public SettingsTooltipAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            case 0:
                IntentUtils.openVoiceSearchSettings(fragment.requireContext());
                break;
            case 4:
                IntentUtils.openTtsSettings(fragment.requireContext());
                break;
            default:
                break;
        }
    }
}
