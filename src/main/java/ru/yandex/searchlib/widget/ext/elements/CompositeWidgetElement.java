/*
 * Combines child elements into one row. createRemoteViews inflates layoutId and nests each
 * non-null child's views in its elements line. bindViews forwards binding to each non-null child
 * in list order, using the same RemoteViews and widget id. The preview color, preview icon and
 * icon throw UnsupportedOperationException, so callers must not ask a composite for them.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.List;

import ru.yandex.translate.R;

public class CompositeWidgetElement implements WidgetElement {

    public String id;
    public String title;
    /**
     * May contain null entries; both createRemoteViews and bindViews skip them, so a null child
     * takes no place in the row.
     */
    public List<WidgetElement> elements;
    public final int layoutId;

    public CompositeWidgetElement(final String id, String title, final List<WidgetElement> elements, final int layoutId) {
        this.id = id;
        this.title = title;
        this.elements = elements;
        this.layoutId = layoutId;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final int getPreviewColor(final Context c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getTitle(final Context c) {
        return title;
    }

    @Override
    public final void bindViews(final Context c, final RemoteViews views,
            final int appWidgetId) {
        for (WidgetElement element : elements) {
            if (element != null) {
                element.bindViews(c, views, appWidgetId);
            }
        }
    }

    @Override
    public final int getPreviewIcon() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getIcon() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final RemoteViews createRemoteViews(final Context c) {
        RemoteViews rv = new RemoteViews(c.getPackageName(), this.layoutId);
        for (WidgetElement element : elements) {
            if (element != null) {
                // Children are appended in list order, so the list order is the left-to-right
                // order in the row.
                rv.addView(R.id.searchlib_widget_elements_line, element.createRemoteViews(c));
            }
        }
        return rv;
    }

}
