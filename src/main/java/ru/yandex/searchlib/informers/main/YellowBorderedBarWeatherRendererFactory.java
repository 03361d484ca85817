/*
 * Gives the yellow-bordered bar its weather renderers. Each instance creates one
 * BarWeatherInformerViewRendererFactory with the "yellow_bordered" theme and passes every
 * createRenderer call to it unchanged. The renderer returned is whatever that factory builds for
 * the given data, even when the data is null.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.notification.NotificationConfig;

/**
 * Creates the weather renderers of the yellow-bordered bar: the bar weather renderers with the
 * "yellow_bordered" theme.
 */
public final class YellowBorderedBarWeatherRendererFactory implements InformerViewRendererFactory {

    /**
     * The delegate is built once when this factory is created, and it is reused for every
     * renderer.
     */
    @NonNull
    public final BarWeatherInformerViewRendererFactory factory =
            new BarWeatherInformerViewRendererFactory("yellow_bordered");

    @NonNull
    @Override
    public final InformerViewRenderer createRenderer(@NonNull final Context context,
                                                     @NonNull final NotificationConfig config,
                                                     @Nullable final InformerData data,
                                                     @NonNull final NotificationDeepLinkBuilder deepLinkBuilder) {
        // The arguments are passed through in the same order, and nothing is changed or checked
        // here.
        return factory.createRenderer(context, config, data, deepLinkBuilder);
    }
}
