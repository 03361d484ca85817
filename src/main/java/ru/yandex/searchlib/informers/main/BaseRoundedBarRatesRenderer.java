/*
 * Rounded-style variant of the themed bar rates renderer that replaces only the trend arrow
 * drawables, keeping all other rendering, icons and colours from
 * BarRatesInformerViewRendererFactory.Renderer. It is abstract, so it is used only through a
 * concrete subclass.
 */
package ru.yandex.searchlib.informers.main;

import android.annotation.SuppressLint;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.translate.R;

@SuppressLint("VisibleForTests")
public abstract class BaseRoundedBarRatesRenderer extends BarRatesInformerViewRendererFactory.Renderer {

    public BaseRoundedBarRatesRenderer(@NonNull final NotificationConfig config,
                                       @Nullable final RatesInformerData data,
                                       @NonNull final NotificationDeepLinkBuilder deepLinkBuilder,
                                       @NonNull final String theme) {
        super(config, data, deepLinkBuilder, theme);
    }

    @DrawableRes
    @Override
    public final int getTrendIcon(@NonNull final String trend) {
        @DrawableRes final int drawableRes;
        // Only exact "UPWARD" and "DOWNWARD" get a drawable; any other trend, such as "ZERO",
        // yields 0, meaning no drawable resource.
        switch (trend) {
            case "UPWARD":
                drawableRes = R.drawable.searchlib_bar_rates_trend_up_rounded;
                break;
            case "DOWNWARD":
                drawableRes = R.drawable.searchlib_bar_rates_trend_down_rounded;
                break;
            default:
                drawableRes = 0;
        }
        return drawableRes;
    }
}
