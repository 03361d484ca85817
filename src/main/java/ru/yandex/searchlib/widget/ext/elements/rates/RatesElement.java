/*
 * Base for rates widget elements whose click opens a rates deep link. createClickIntent starts a
 * WidgetDeepLinkBuilder with the subclass's getDeepLinkKey and the widget id, lets
 * DefaultMainInformerDeepLinkBuilder add the rates data under the same key, and turns the result
 * into a PendingIntent.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import android.app.PendingIntent;
import android.content.Context;

import ru.yandex.searchlib.deeplinking.DefaultMainInformerDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.widget.ext.elements.BaseInformerWidgetElement;

public abstract class RatesElement extends BaseInformerWidgetElement {

    public RatesElement(final RatesInformerData informerData) {
        super(informerData);
    }

    @Override
    public final PendingIntent createClickIntent(final Context context, final InformerData informerData, final int widgetId) {
        // Assumes the informer data passed in is rates data; any other type throws
        // ClassCastException here.
        final RatesInformerData ratesInformerData = (RatesInformerData) informerData;
        final String deepLinkKey = getDeepLinkKey();
        final WidgetDeepLinkBuilder builder = WidgetDeepLinkBuilder.create(deepLinkKey, widgetId);
        final DefaultMainInformerDeepLinkBuilder defaultDeepLinkBuilder = new DefaultMainInformerDeepLinkBuilder();
        // Uses the same key as the builder above, so the link name and the rates setup stay
        // consistent.
        defaultDeepLinkBuilder.setupRates(builder, ratesInformerData, deepLinkKey);
        return builder.getPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public abstract String getDeepLinkKey();

}
