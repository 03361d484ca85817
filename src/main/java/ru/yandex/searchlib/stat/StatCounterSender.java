package ru.yandex.searchlib.stat;

/**
 * Counts the splash screen's showing and its buttons (settings, ok, no, back, yes), each with the
 * user's opt state.
 */
public interface StatCounterSender {

    void onSettingsClicked(boolean optIn);

    void onOkClicked(boolean optIn);

    void onNoClicked(boolean optIn);

    void onShown(boolean optIn);

    void onBackClicked(boolean optIn);

    void onYesClicked(boolean optIn);
}
