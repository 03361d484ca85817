/*
 * Renders the traffic informer in the bar. After the parent fills the views, one deep-link
 * PendingIntent for the traffic element is built and attached to both the traffic container and
 * its right divider, so a tap on either opens the same link. hasData decides whether traffic
 * should be shown, using the level string and the numeric value of the data passed to the
 * constructor.
 */
package ru.yandex.searchlib.informers.main;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import ru.yandex.searchlib.deeplinking.DefaultMainInformerDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.translate.R;

public class BarTrafficInformerViewRenderer extends TrafficInformerViewRenderer {

    @NonNull
    public final NotificationConfig config;

    @NonNull
    public final NotificationDeepLinkBuilder deepLinkBuilder;

    public BarTrafficInformerViewRenderer(@NonNull final NotificationConfig config,
                                          @Nullable final TrafficInformerData data,
                                          @NonNull final NotificationDeepLinkBuilder deepLinkBuilder) {
        super(data);
        this.config = config;
        this.deepLinkBuilder = deepLinkBuilder;
    }

    @CallSuper
    @Override
    public final void updateViews(@NonNull final Context context,
                                  @NonNull final RemoteViews views,
                                  final boolean isMonochrome) {
        super.updateViews(context, views, isMonochrome);

        // Built once and shared by both views rather than built twice.
        final PendingIntent pendingIntent = buildPendingIntent(context);

        views.setOnClickPendingIntent(R.id.searchlib_yandex_bar_informer_traffic_container, pendingIntent);
        // The right divider is made tappable with the same intent as the container.
        views.setOnClickPendingIntent(R.id.yandex_bar_traffic_right_divider, pendingIntent);
    }

    @Override
    public final boolean hasData() {
        // Throws NullPointerException when config is null, before the data is examined.
        Objects.requireNonNull(config);
        final TrafficInformerData trafficData = data;
        if (trafficData == null) {
            return false;
        }
        final String level = trafficData.getLevel();
        // The level must be GREEN, YELLOW or RED in any letter case, and the value must be 0 to
        // 10. GREY passes isValidState but fails the first test, so grey traffic counts as no
        // data. Example: level "red" with value 7 gives true; "GREY" with value 3, or "GREEN" with
        // value 11, gives false.
        return ("GREEN".equalsIgnoreCase(level) || "YELLOW".equalsIgnoreCase(level) || "RED".equalsIgnoreCase(level))
                && MainInformers.isValidState(level)
                && MainInformers.isValidLevel(trafficData.getValue());
    }

    /**
     * Each call asks deepLinkBuilder for a fresh traffic element builder, fills it from the
     * current data, and returns its PendingIntent with request code 0.
     */
    public final PendingIntent buildPendingIntent(@NonNull final Context context) {
        final DefaultMainInformerDeepLinkBuilder urlBuilder = new DefaultMainInformerDeepLinkBuilder();
        final NotificationDeepLinkBuilder informersTraffic = deepLinkBuilder.forElement("traffic");
        urlBuilder.setupTraffic(informersTraffic, data);

        return informersTraffic.getPendingIntent(context, 0);
    }

    /** What a tap on the bar's left click area opens when traffic is shown there. */
    public final PendingIntent getTrafficClickIntent(@NonNull final Context context) {
        return buildPendingIntent(context);
    }
}
