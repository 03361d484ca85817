package ru.yandex.searchlib.informers;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Draws one informer into the bar's or a widget's remote views.
 */
public interface InformerViewRenderer {

    void render(Context context, RemoteViews views, boolean showDescription);

    /**
     * Whether there is anything to draw.
     */
    boolean hasData();
}
