package ru.yandex.searchlib.promo;

import android.content.Context;

/**
 * Supplies the promo creative to show.
 */
public interface PromoCreativeProvider {
    PromoData provide(Context context);
}
