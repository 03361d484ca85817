/*
 * Handles a tap on a row of the informer-lines list, reaching the screen through the listener. A
 * tap on an existing line opens the order-configuration activity for that line. The exception is a
 * line that is empty or whose only element is non-configurable, where nothing opens and the
 * non-configurable case shows a toast. A tap past the last line opens the dialog for adding a new
 * line.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.widget.ext.WidgetElementProviderImpl;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.informersorder.InformersOrderConfigurationActivity;
import ru.yandex.translate.R;

class LineClickListener implements View.OnClickListener {
    public final int position;
    public final InformerLinesPreferencesAdapter.OnElementsLineClickListener listener;

    public LineClickListener(InformerLinesPreferencesAdapter.OnElementsLineClickListener listener,
                      int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final int position = this.position;
        // The listener must be an ElementsLineClickListener; any other type makes this cast throw.
        final InformerLinesPreferencesScreen.ElementsLineClickListener lineClickListener =
                (InformerLinesPreferencesScreen.ElementsLineClickListener) listener;
        final InformerLinesPreferencesScreen screen = lineClickListener.screen;
        // Positions at or beyond the lines count belong to the trailing add row, so with two
        // lines, position 2 opens the add dialog.
        if (position < lineClickListener.adapter.getLinesCount()) {
            final List<WidgetElement> line = screen.delegate.getSettings().items.get(position);
            int lineLength = line.size();
            if (lineLength <= 1) {
                if (screen.elementProvider == null) {
                    // Created lazily and stored on the screen so later taps reuse it.
                    screen.elementProvider = new WidgetElementProviderImpl(screen.getContext(),
                            Collections.emptyMap(), null, false, null);
                }
                // An empty line returns silently; a single non-configurable element gets a toast
                // naming it and returns.
                if (lineLength == 0 || screen.elementProvider.isNonConfigurable(line.get(0).getId())) {
                    if (lineLength > 0) {
                        String message = screen
                                .getString(R.string.searchlib_widget_non_configurable_informer,
                                        line.get(0).getTitle(screen.getContext()));
                        Toast.makeText(screen.getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            }

            screen.startActivityForResult(
                    new Intent(screen.getContext(), InformersOrderConfigurationActivity.class)
                            .putExtra("LINE", position)
                            .putExtra("appWidgetId", lineClickListener.appWidgetId)
                            .putExtra("TITLE", lineClickListener.titles[position]),
                    1);
        } else {
            new InformerLinesPreferencesScreen.AddNewLineDialog().show(screen.getParentFragmentManager(), null);
        }
    }
}
