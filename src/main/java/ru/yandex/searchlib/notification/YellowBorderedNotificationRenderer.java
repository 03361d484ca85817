/*
 * Renders the yellow-bordered search bar notification on top of the base renderer. It supplies its
 * own layout, mic icon and informer renderer factories. After the base fillViews has bound the
 * common views, it adds the image-search button and points the left click area at one informer,
 * picked in the order traffic, weather, rates. The prefs text label appears only on screens wide
 * enough for it. The factories are created on the first getInformerFactories call and the same
 * object is returned afterwards.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RemoteViews;

import java.util.List;
import java.util.Map;

import r.a_2;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.main.BarRatesInformerViewRenderer;
import ru.yandex.searchlib.informers.main.BarTrafficInformerViewRenderer;
import ru.yandex.searchlib.informers.main.BarWeatherInformerViewRenderer;
import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.informers.main.YellowBorderedBarRatesRendererFactory;
import ru.yandex.searchlib.informers.main.YellowBorderedBarTrafficRendererFactory;
import ru.yandex.searchlib.informers.main.YellowBorderedBarWeatherRendererFactory;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.voice.VoiceEngine;
import ru.yandex.translate.R;

public final class YellowBorderedNotificationRenderer extends BaseSearchNotificationRenderer {
    /**
     * Sized to the number of main informer types and filled lazily by getInformerFactories, under
     * lock, so that concurrent first calls add the factories only once.
     */
    public final a_2 factories = new a_2<>(MainInformers.informerTypes.size());
    public final Object lock = new Object();

    /**
     * Returns the same field on every call. The isEmpty check means the three factories, keyed
     * "traffic", "weather" and "currency", are put only on the first call.
     */
    @Override
    public final Map getInformerFactories() {
        synchronized (lock) {
            if (factories.isEmpty()) {
                factories.put("traffic", new YellowBorderedBarTrafficRendererFactory());
                factories.put("weather", new YellowBorderedBarWeatherRendererFactory());
                factories.put("currency", new YellowBorderedBarRatesRendererFactory());
            }
            return factories;
        }
    }

    @Override
    public final void bindPrefsButton(final Context context,
                                      final RemoteViews notificationView,
                                      final UiConfig uiConfig,
                                      final PendingIntent prefsIntent) {

        // The whole container is clickable, whether or not its text label is shown.
        notificationView.setOnClickPendingIntent(R.id.prefs_container, prefsIntent);

        int visibility = getPrefsVisibility(context);
        notificationView.setViewVisibility(R.id.prefs_text, visibility);

        // When the label is visible it already describes the button, so the description is left
        // empty. When the label is hidden, the configure string gives accessibility services
        // something to read.
        notificationView.setContentDescription(R.id.prefs_container,
                visibility == View.VISIBLE
                        ? ""
                        : context.getString(R.string.searchlib_bar_configure_text));
    }


    /**
     * Returns GONE if labels should be hidden on this device. Otherwise it compares the screen
     * width in dp with 380 dp before Android S and 440 dp from S on. Example: 1080 px at density
     * 2.75 is about 392.7 dp, so the label shows below S and is hidden from S on.
     */
    public static int getPrefsVisibility(final Context context) {
        if (DeviceUtils.shouldHideNotificationLabels()) {
            return View.GONE;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        int minDpWidthToShowPrefsText = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? 380 : 440;
        // An int divided by the float density gives a float, so the dp width is not truncated
        // before the comparison.
        if (metrics.widthPixels / metrics.density >= minDpWidthToShowPrefsText) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Override
    public final int getVoiceIconResource() {
        return R.drawable.searchlib_bar_yellow_bordered_mic;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.searchlib_yandex_bar_yellow_bordered;
    }

    @Override
    public final void bindVoiceButton(RemoteViews notificationView,
                                      PendingIntent voiceIntent) {
        // Both the mic button and the wider area around it fire the same voice intent, so taps
        // near the icon also count.
        notificationView.setOnClickPendingIntent(R.id.yandex_bar_voice_btn, voiceIntent);
        notificationView.setOnClickPendingIntent(R.id.voice_extended_area, voiceIntent);
    }

    @Override
    public final void fillViews(final Context context,
                                final VoiceEngine voiceEngine,
                                final RemoteViews notificationView,
                                final TrendSettings trendSettings,
                                final Map<String, InformerData> informerDataMap,
                                final UiConfig uiConfig,
                                final InformersSettings informersSettings,
                                final List<InformerViewRenderer> informerViewRenderers,
                                final PendingIntent searchIntent,
                                final PendingIntent prefsIntent,
                                final PendingIntent trendIntent,
                                final PendingIntent searchImageIntent,
                                final PendingIntent micIntent,
                                final NotificationConfig notificationConfig,
                                final NotificationDeepLinkBuilder notificationDeepLinkBuilder,
                                final boolean trends) {


        // The base class binds the shared views first. The steps below then add to or override
        // them on the same RemoteViews.
        super.fillViews(context, voiceEngine, notificationView, trendSettings,
                informerDataMap, uiConfig, informersSettings, informerViewRenderers,
                searchIntent, prefsIntent, trendIntent, searchImageIntent, micIntent,
                notificationConfig, notificationDeepLinkBuilder, trends);

        // A null image-search intent removes the button with GONE instead of leaving a button that
        // does nothing.
        if (searchImageIntent != null) {
            notificationView.setViewVisibility(R.id.yandex_bar_search_image_btn, View.VISIBLE);
            notificationView.setOnClickPendingIntent(R.id.yandex_bar_search_image_btn, searchImageIntent);
        } else {
            notificationView.setViewVisibility(R.id.yandex_bar_search_image_btn, View.GONE);
        }

        BarTrafficInformerViewRenderer trafficRenderer = null;
        BarWeatherInformerViewRenderer weatherRenderer = null;
        BarRatesInformerViewRenderer ratesRenderer = null;
        // If the list holds several renderers of one kind, the last one seen is kept.
        for (InformerViewRenderer informerViewRenderer : informerViewRenderers) {
            if (informerViewRenderer instanceof BarTrafficInformerViewRenderer) {
                trafficRenderer = (BarTrafficInformerViewRenderer) informerViewRenderer;
            } else if (informerViewRenderer instanceof BarWeatherInformerViewRenderer) {
                weatherRenderer = (BarWeatherInformerViewRenderer) informerViewRenderer;
            } else if (informerViewRenderer instanceof BarRatesInformerViewRenderer) {
                ratesRenderer = (BarRatesInformerViewRenderer) informerViewRenderer;
            }
        }

        // Traffic wins over weather, and weather over rates. The rates renderer binds the area
        // itself instead of returning an intent. With none of the three present, left_click_area
        // is left as the base class set it.
        if (trafficRenderer != null) {
            notificationView.setOnClickPendingIntent(R.id.left_click_area, trafficRenderer.buildPendingIntent(context));
        } else if (weatherRenderer != null) {
            notificationView.setOnClickPendingIntent(R.id.left_click_area, weatherRenderer.buildPendingIntent(context));
        } else if (ratesRenderer != null) {
            ratesRenderer.setLeftClickArea(context, notificationView);
        }
    }
}
