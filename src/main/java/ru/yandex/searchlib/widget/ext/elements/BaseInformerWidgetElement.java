/*
 * Base for widget elements that show informer data: subclasses supply the resources, a renderer
 * and a click intent, and the final methods combine them. bindViews renders the stored data into
 * the RemoteViews and then attaches the click PendingIntent to the subclass's container view.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.support.v4.content.ContextCompat;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;

public abstract class BaseInformerWidgetElement<D extends InformerData> implements WidgetElement {

    /**
     * Fixed at construction and handed to both createRenderer and createClickIntent on every
     * bindViews call.
     */
    public final D informerData;

    public BaseInformerWidgetElement(D informerData) {
        this.informerData = informerData;
    }

    @Override
    public final void bindViews(final Context c, final RemoteViews views,
                                final int appWidgetId) {
        // Rendering comes first and the click intent follows; both write into the same RemoteViews
        // that the caller passes in.
        createRenderer(c, informerData).render(c, views, false);

        views.setOnClickPendingIntent(getContainerId(), createClickIntent(c, informerData, appWidgetId));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final int getPreviewColor(final Context c) {
        // getBackgroundColor supplies a color resource id, which is resolved here into the actual
        // color value.
        return ContextCompat.getColor(c, getBackgroundColor());
    }

    @Override
    public final String getTitle(final Context c) {
        return c.getString(getTitleRes());
    }

    @Override
    public final int getPreviewIcon() {
        return -1;
    }

    @Override
    public final RemoteViews createRemoteViews(final Context c) {
        return new RemoteViews(c.getPackageName(), getLayoutRes());
    }

    public abstract int getBackgroundColor();

    public abstract PendingIntent createClickIntent(Context c, D informerData, int appWidgetId);

    public abstract InformerViewRenderer createRenderer(Context c, D data);

    public abstract int getTitleRes();

    public abstract int getLayoutRes();

    public abstract int getContainerId();

}
