package ru.yandex.translate.utils;

import androidx.fragment.app.Fragment;

import unnamed.DialogCallbacks;

/**
 * The callbacks of the translation screen's error tooltips (kind 0: voice input errors, kind 4:
 * speech errors). The tooltip's action tap hides its popup, which arrives here as onDismiss (a
 * replaced tooltip loses its callbacks first), and that opens the settings where the error can be
 * fixed: the voice search settings or the TTS settings. The fragment's kinds 1-3 are kept but not
 * shown with any tooltip: they do nothing. GUESS: the action runs on onDismiss.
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
