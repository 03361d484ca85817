/*
 * Adapts widget settings and an info provider into layout settings. The version comes from the
 * provider and the line elements come from the settings. The limits are fixed: at most 4 elements
 * per line, and from 1 to 4 lines. Each limit getter also calls a provider hook (refreshWidgets,
 * clearState, onDestroy), and WidgetExtInfoProvider leaves those hooks empty.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.List;

import ru.yandex.searchlib.widget.WidgetInfoProvider;

public class WidgetLayoutSettingsImpl implements WidgetLayoutSettings {
    public final WidgetSettings settings;
    public final WidgetInfoProvider infoProvider;

    public WidgetLayoutSettingsImpl(WidgetSettings settings,
                                    WidgetInfoProvider infoProvider) {
        this.settings = settings;
        this.infoProvider = infoProvider;
    }

    @Override
    public int getVersion() {
        return infoProvider.getVersion();
    }

    @Override
    public int getMaxElementsInLine() {
        infoProvider.refreshWidgets();
        return 4;
    }

    @Override
    public int getMaxLinesCount() {
        infoProvider.clearState();
        return 4;
    }

    @Override
    public int getMinLinesCount() {
        infoProvider.onDestroy();
        return 1;
    }

    @Override
    public List<String> getLineElements(Context context, int lineNumber) {
        // Line contents come only from the wrapped settings; the provider is not consulted for
        // them.
        return settings.getLineElements(context, lineNumber);
    }
}
