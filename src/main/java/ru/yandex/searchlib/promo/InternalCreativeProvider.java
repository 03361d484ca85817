/*
 * Supplies the built-in promo creative for a fixed app package, with a fixed redirect URL as the
 * install target. A new PromoData is built on each provide call, so the head text and description
 * are read from the given context's resources, in its current locale, every time.
 */
package ru.yandex.searchlib.promo;

import android.content.Context;

import ru.yandex.searchlib.R;

public class InternalCreativeProvider implements PromoCreativeProvider {
    private PromoData buildPromoData(Context context) {
        return new PromoData.Builder("ru.yandex.searchplugin", "https://redirect.appmetrica.yandex.com/serve/TRACKING_ID")
                .setHeadText(context.getString(R.string.searchlib_promo_searchapp_text_head))
                .setDescription(context.getString(R.string.searchlib_promo_searchapp_text_description))
                .setImageResource(R.drawable.searchlib_searchapp_promo_image).build();
    }

    @Override
    public PromoData provide(Context context) {
        return buildPromoData(context);
    }
}
