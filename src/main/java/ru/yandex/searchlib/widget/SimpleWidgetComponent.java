/*
 * Wraps a WidgetInfoProvider as a widget component. start forwards to the provider's own start and
 * ignores the context. stop does nothing, and the installer is always ComponentInstaller.DEFAULT.
 * getInfoProvider returns the instance passed to the constructor.
 */
package ru.yandex.searchlib.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.ComponentInstaller;

public class SimpleWidgetComponent implements WidgetComponent {

    @NonNull
    public final WidgetInfoProvider infoProvider;

    public SimpleWidgetComponent(@NonNull final WidgetInfoProvider infoProvider) {
        this.infoProvider = infoProvider;
    }

    @NonNull
    @Override
    public final ComponentInstaller getInstaller() {
        return ComponentInstaller.DEFAULT;
    }

    @Override
    public final void start(@NonNull final Context ctx) {
        infoProvider.start();
    }

    @Override
    public final void stop() {
    }

    @NonNull
    @Override
    public final WidgetInfoProvider getInfoProvider() {
        return infoProvider;
    }
}
