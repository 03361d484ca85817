package ru.yandex.searchlib.promo;

/**
 * Shows a promo creative to the user.
 */
public interface PromoLauncher {
    void launch(PromoData data);
}
