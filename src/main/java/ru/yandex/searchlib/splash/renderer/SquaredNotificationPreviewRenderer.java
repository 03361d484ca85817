/*
 * Draws a sample of the squared notification bar into a splash screen container. render builds a
 * SearchBarViewModel from the library's shared customization options and uncryptor, plus the
 * caller's settings, informers and UI config. The nested renderer turns that model into
 * RemoteViews, which are then inflated and added to the container. The nested renderer also
 * supplies a preview layout and leaves the voice button unbound.
 */
package ru.yandex.searchlib.splash.renderer;

import android.app.PendingIntent;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.notification.DefaultNotificationConfig;
import ru.yandex.searchlib.notification.SearchBarViewModel;
import ru.yandex.searchlib.notification.SquaredNotificationRenderer;
import ru.yandex.searchlib.splash.SplashPreviewRenderer;
import ru.yandex.searchlib.voice.VoiceEngine;
import ru.yandex.translate.R;

public class SquaredNotificationPreviewRenderer implements SplashPreviewRenderer {
    @Override
    public final void render(Context context, ViewGroup container, InformersSettings informersSettings,
                            TrendSettings trendSettings, Map<String, InformerData> informers,
                            UiConfig uiConfig, boolean voiceSearchByDefault) {

        // apply inflates the RemoteViews against the container using the application context, and
        // the resulting view is what gets added.
        container.addView(new SampleSquaredNotificationRenderer()
                .createViews(context, SearchBarViewModel.create(context,
                        SearchLibInternalCommon.getCustomizationOptions(),
                        SearchLibInternalCommon.getUncryptor(),
                        new DefaultNotificationConfig(),
                        informersSettings,
                        trendSettings,
                        informers,
                        uiConfig,
                        new NotificationDeepLinkBuilder(),
                        voiceSearchByDefault
                ))
                .apply(context.getApplicationContext(), container));
    }

    public static class SampleSquaredNotificationRenderer extends SquaredNotificationRenderer {

        public SampleSquaredNotificationRenderer() {
            super("dark");
        }

        @Override
        public final int getLayoutId() {
            // Points the parent renderer at the preview settings layout.
            return R.layout.searchlib_yandex_bar_preview_settings;
        }

        @Override
        public final boolean isVoiceAvailable(final Context context, final VoiceEngine voiceEngine, final PendingIntent emptyIntent) {
            // Availability depends only on the voice engine; the empty intent is not consulted.
            return voiceEngine.isAvailable(context);
        }

        /**
         * No pending intent is set on the voice button.
         */
        @Override
        public final void bindVoiceButton(final RemoteViews contentView,
                                          final PendingIntent pendingIntent) {
            // do nothing
        }

        /**
         * Gives empty hide-bar text for the preview.
         */
        @Override
        public final String getHideBarText(final Context context) {
            return "";
        }
    }
}
