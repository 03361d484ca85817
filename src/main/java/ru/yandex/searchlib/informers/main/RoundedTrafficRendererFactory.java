/*
 * Builds the traffic renderer for the rounded bar. It reuses
 * BarTrafficInformerViewRendererFactory.Renderer and overrides its colour, semaphore icon and
 * value-text hooks by theme. The factory's final theme string goes to every renderer and to that
 * renderer's superclass. With "light", setting the value colour is skipped. With "dark" the dark
 * rounded semaphore drawables are chosen, and any other theme gets the light ones. The value text
 * comes from a per-level string resource looked up by name.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import android.support.v4.content.ContextCompat;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.translate.R;

public final class RoundedTrafficRendererFactory implements InformerViewRendererFactory {

    @NonNull
    public final String theme;

    public RoundedTrafficRendererFactory(@NonNull String theme) {
        this.theme = theme;
    }

    @NonNull
    @Override
    public final InformerViewRenderer createRenderer(@NonNull Context context, @NonNull NotificationConfig config, @NonNull InformerData data, @NonNull NotificationDeepLinkBuilder notificationDeepLinkBuilder) {
        // The data is cast to TrafficInformerData, so other data types throw ClassCastException.
        return new RoundedBarTrafficRenderer(config, (TrafficInformerData) data, theme, notificationDeepLinkBuilder);
    }

    public static class RoundedBarTrafficRenderer extends BarTrafficInformerViewRendererFactory.Renderer {
        @NonNull
        public final String theme;

        public RoundedBarTrafficRenderer(@NonNull NotificationConfig config, TrafficInformerData data, @NonNull String theme, @NonNull NotificationDeepLinkBuilder notificationDeepLinkBuilder) {
            super(config, data, notificationDeepLinkBuilder, theme);
            this.theme = theme;
        }

        @Override
        public final void applyTextColor(Context context, RemoteViews views) {
            switch (theme) {
                case "light":
                    break;
                default:
                    // Writes straight to the value view instead of calling super, so the colour
                    // comes from this class's getTextColorRes.
                    views.setTextColor(R.id.yandex_bar_traffic_value, ContextCompat.getColor(context, getTextColorRes()));
            }
        }

        @Override
        public final int getSemaphoreIconRes(String level) {
            // Only the exact string "dark" picks the dark set; "light" and unknown themes fall
            // through to the second switch. In both sets GREY and any unknown level share the grey
            // drawable. level must be non-null, because switching on a null String throws.
            if ("dark".equals(theme)) {
                switch (level) {
                    case "GREEN":
                        return R.drawable.searchlib_bar_rounded_dark_informer_traffic_green;
                    case "YELLOW":
                        return R.drawable.searchlib_bar_rounded_dark_informer_traffic_yellow;
                    case "RED":
                        return R.drawable.searchlib_bar_rounded_dark_informer_traffic_red;
                    case "GREY":
                        return R.drawable.searchlib_bar_informer_traffic_grey;
                    default:
                        return R.drawable.searchlib_bar_informer_traffic_grey;

                }
            }
            switch (level) {
                case "GREEN":
                    return R.drawable.searchlib_bar_rounded_light_informer_traffic_green;
                case "YELLOW":
                    return R.drawable.searchlib_bar_rounded_light_informer_traffic_yellow;
                case "RED":
                    return R.drawable.searchlib_bar_rounded_light_informer_traffic_red;
                case "GREY":
                    return R.drawable.searchlib_bar_informer_traffic_grey;
                default:
                    return R.drawable.searchlib_bar_informer_traffic_grey;

            }
        }

        @Override
        public final String formatValue(Context context, int value) {
            // A value that isValidLevel rejects shows a dash without any resource lookup.
            if (!MainInformers.isValidLevel(value)) {
                return "—";
            }
            // Example: value 3 looks up the string resource
            // "searchlib_bar_rounded_light_traffic_level_3", and String.format fills any
            // placeholder in it with 3. The name always says "light", whatever the theme.
            String resName = "searchlib_bar_rounded_light_traffic_level_" + value;
            int resId = context.getResources().getIdentifier(resName, "string", context.getPackageName());
            return String.format(context.getString(resId), value);
        }

        @Override
        public final int getTextColorRes() {
            // Returns a resource id; only "light" maps to the dark text colour, and "dark" and
            // unknown themes share the standard one.
            switch(theme) {
                case "light":
                    return R.color.searchlib_bar_text_dark;
                case "dark":
                    return R.color.searchlib_bar_text;
                default:
                    return R.color.searchlib_bar_text;
            }
        }
    }
}
