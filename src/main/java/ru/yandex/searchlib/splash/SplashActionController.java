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
}
