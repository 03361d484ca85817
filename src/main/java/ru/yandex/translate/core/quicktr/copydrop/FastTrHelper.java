package ru.yandex.translate.core.quicktr.copydrop;

import android.content.Context;

import ru.yandex.translate.utils.IntentUtils;

/**
 * Checks around the quick translation feature.
 */
public final class FastTrHelper {

    private FastTrHelper() {
    }

    /**
     * Whether quick translation can be offered: its overlay needs the draw-over-apps settings
     * screen, the same check the quick translation promo makes.
     */
    public static boolean canShowFastTr(Context context) {
        return IntentUtils.canDrawOverlays(context);
    }
}
