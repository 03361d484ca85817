package ru.yandex.searchlib.splash;

/**
 * The presenter a splash activity holds. The activities reach its behaviour through
 * SplashPresenterImpl.
 */
public interface SplashPresenter {
}
