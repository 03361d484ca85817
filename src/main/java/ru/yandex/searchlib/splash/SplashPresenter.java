package ru.yandex.searchlib.splash;

/**
 * The presenter a splash activity holds. The activities reach its behaviour through
 * SplashPresenterImpl.
 */
public interface SplashPresenter {

    /** Starts the splash on the view; stateRestored is true when the activity is recreated. */
    void attachView(SplashView view, boolean stateRestored);

    /** The splash's settings button was pressed. */
    void onPrefsButtonClicked();
}
