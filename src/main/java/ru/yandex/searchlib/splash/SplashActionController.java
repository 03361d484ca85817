package ru.yandex.searchlib.splash;

/**
 * What a splash screen does on its user's actions. The presenter calls prepare on every start and
 * logShown once per showing; the rest answer the splash buttons.
 */
interface SplashActionController {
    void prepare();

    void onConfirm();

    void postpone();

    void onNothing();

    void disable();

    void logShown();

    void onBack();

    void onSettings();

    void checkInstaller();

    void logAction(String action);

    /**
     * A splash answer begins (before onBack); the state stays as it is.
     */
    // GUESS: the back button changes no state
    default void onStart() {
        onNothing();
    }

    /**
     * The positive button of the opt-in buttons: the component is turned on.
     */
    // GUESS: checkInstaller is the step that turns the component on (the bar is enabled and started)
    default void onPositiveClick() {
        checkInstaller();
    }

    /**
     * The negative button of the opt-in buttons: the component stays off, to be offered later.
     */
    // GUESS: postpone is the refusal (the bar is stored disabled)
    default void onNegativeClick() {
        postpone();
    }

    /** The answer the user gave ("yes", "no", "ok"), for the statistics. */
    default void onAnswer(String answer) {
        logAction(answer);
    }

    /**
     * The opt-out splash was accepted: the component, already on, stays as prepared.
     */
    // GUESS: nothing further to store
    default void onDismissed() {
        onNothing();
    }

    /**
     * The opt-out splash was left for the settings screen; the state stays as prepared.
     */
    // GUESS: nothing further to store
    default void onHidden() {
        onNothing();
    }
}
