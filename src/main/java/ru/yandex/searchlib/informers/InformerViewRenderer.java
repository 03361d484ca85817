package ru.yandex.searchlib.informers;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Draws one informer into the bar's or a widget's remote views.
 */
public interface InformerViewRenderer {

    void render(Context context, RemoteViews views, boolean showDescription);

    /**
     * The older name of {@link #render(Context, RemoteViews, boolean)}, kept for the callers that
     * still use it.
     */
    default void drawInto(Context context, RemoteViews views, boolean showDescription) {
        render(context, views, showDescription);
    }

    /**
     * Whether there is anything to draw.
     */
    boolean hasData();
}
