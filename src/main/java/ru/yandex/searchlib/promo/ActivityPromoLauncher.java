/*
 * Shows a promo by starting PromoActivity with the PromoData as the promo_data extra, which
 * PromoActivity reads back.
 */
package ru.yandex.searchlib.promo;

import android.content.Context;
import android.content.Intent;

public class ActivityPromoLauncher implements PromoLauncher {
    private final Context context;

    public ActivityPromoLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void launch(PromoData data) {
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context.
        context.startActivity(new Intent(context, PromoActivity.class).putExtra("promo_data", data).addFlags(268435456));
    }
}
