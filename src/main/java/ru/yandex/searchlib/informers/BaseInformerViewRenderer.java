package ru.yandex.searchlib.informers;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Base of the informer renderers: render draws through updateViews, which each renderer supplies.
 * A renderer counts as having data unless it checks its own (the bar renderers do).
 */
public abstract class BaseInformerViewRenderer implements InformerViewRenderer {

    @Override
    public void render(Context context, RemoteViews views, boolean showDescription) {
        updateViews(context, views, showDescription);
    }

    @Override
    public boolean hasData() {
        return true;
    }

    /**
     * Fills the informer's views; showDescription (usePadding) tells whether there is room for the
     * description.
     */
    public abstract void updateViews(Context context, RemoteViews views, boolean showDescription);
}
