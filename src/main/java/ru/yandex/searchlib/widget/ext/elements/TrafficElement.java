/*
 * Traffic informer element. The base class renders the TrafficInformerData, and this class
 * supplies the traffic resources. createRenderer delegates to createViewRenderer, which subclasses
 * can override. A click opens a "traffic" deep link, which is passed with the data to
 * DefaultMainInformerDeepLinkBuilder.setupTraffic before the PendingIntent is made. The nested
 * renderer maps traffic level strings to widget semaphore drawables.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.app.PendingIntent;
import android.content.Context;

import ru.yandex.searchlib.deeplinking.DefaultMainInformerDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.TrafficInformerData;
import ru.yandex.searchlib.informers.main.TrafficInformerViewRenderer;
import ru.yandex.translate.R;

/**
 * Extends the raw base type, so overridden methods receive plain InformerData and cast it to the
 * traffic type.
 */
public class TrafficElement extends BaseInformerWidgetElement {

    public TrafficElement(final TrafficInformerData data) {
        super(data);
    }

    @Override
    public final String getId() {
        return "Traffic";
    }

    @Override
    public final int getBackgroundColor() {
        return R.color.searchlib_widget_preview_element_traffic_background;
    }

    @Override
    public final int getIcon() {
        return R.drawable.searchlib_widget_informer_traffic_green;
    }

    @Override
    public InformerViewRenderer createRenderer(Context c, InformerData data) {
        // The constructor accepts only TrafficInformerData, so the data that bindViews passes here
        // has that type.
        return createViewRenderer((TrafficInformerData) data);
    }

    @Override
    public final int getTitleRes() {
        return R.string.searchlib_widget_preferences_element_traffic_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.searchlib_widget_traffic_element;
    }

    @Override
    public final int getContainerId() {
        return R.id.traffic_element_container;
    }

    @Override
    public final PendingIntent createClickIntent(Context c, InformerData informerData, int appWidgetId) {
        TrafficInformerData trafficData = (TrafficInformerData) informerData;
        WidgetDeepLinkBuilder b = WidgetDeepLinkBuilder.create("traffic", appWidgetId);

        DefaultMainInformerDeepLinkBuilder linkBuilder = new DefaultMainInformerDeepLinkBuilder();
        // Hands the deep link builder and the traffic data to setupTraffic before the
        // PendingIntent is built from it.
        linkBuilder.setupTraffic(b, trafficData);

        return b.getPendingIntent(c, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public InformerViewRenderer createViewRenderer(TrafficInformerData data) {
        return new WidgetTrafficInformerViewRenderer(data);
    }

    public static class WidgetTrafficInformerViewRenderer extends TrafficInformerViewRenderer {

        public WidgetTrafficInformerViewRenderer(final TrafficInformerData data) {
            super(data);
        }

        @Override
        public final int getSemaphoreIconRes(final String level) {
            // level must be non-null, because a switch on a null String throws
            // NullPointerException. Any unlisted level, such as "BLUE", falls back to the grey
            // icon.
            switch (level) {
                case "GREEN":
                    return R.drawable.searchlib_widget_informer_traffic_green;
                case "YELLOW":
                    return R.drawable.searchlib_widget_informer_traffic_yellow;
                case "RED":
                    return R.drawable.searchlib_widget_informer_traffic_red;
                default:
                    return R.drawable.searchlib_widget_informer_traffic_grey;
            }
        }
    }
}
