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

    /** The splash was shown; the same as onShown. */
    default void reportSplashShown(boolean optIn) {
        onShown(optIn);
    }

    /** The splash was left with the back button; the same as onBackClicked. */
    default void reportSplashBack(boolean optIn) {
        onBackClicked(optIn);
    }

    /** The splash's settings button was pressed; the same as onSettingsClicked. */
    default void reportSplashSettings(boolean optIn) {
        onSettingsClicked(optIn);
    }

    /** The splash's ok button was pressed; the same as onOkClicked. */
    default void reportSplashOk(boolean optIn) {
        onOkClicked(optIn);
    }

    /** The splash's yes button was pressed; the same as onYesClicked. */
    default void reportSplashYes(boolean optIn) {
        onYesClicked(optIn);
    }

    /** The splash's no button was pressed; the same as onNoClicked. */
    default void reportSplashNo(boolean optIn) {
        onNoClicked(optIn);
    }

    /**
     * The install promo was shown. Analytics stand-in: the counter for the promo is not known, so
     * by default nothing is sent.
     */
    default void sendPromoShown() {
    }

    /**
     * The install promo was closed, with the back button when fromBack. Analytics stand-in: by
     * default nothing is sent.
     */
    default void sendPromoClosed(boolean fromBack) {
    }

    /**
     * The promo's install button was pressed. Analytics stand-in: by default nothing is sent.
     */
    default void sendInstallClicked() {
    }

    /**
     * Who sends the user to the store from the promo; put in the store link's referrer.
     */
    default String getReferrer() {
        // GUESS: no sender-specific referrer is known here; senders with a partner id give theirs.
        return "";
    }
}
