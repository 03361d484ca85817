package ru.yandex.searchlib.promo;

/**
 * Presenter of the promo screen: the view attaches on resume and detaches on pause.
 */
interface PromoViewPresenter {
    void pause();

    void resume(PromoView view);

    void dismiss(boolean isByBackTap);

    void install();
}
