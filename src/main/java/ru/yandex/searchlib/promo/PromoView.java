package ru.yandex.searchlib.promo;

/**
 * The screen that shows a promo; driven by its PromoViewPresenter.
 */
interface PromoView {
    void bindPromo(PromoData data);

    void close();

    void showMarketNotFound();
}
