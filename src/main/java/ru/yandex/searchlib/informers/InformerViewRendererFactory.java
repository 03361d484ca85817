/*
 * Builds the bar renderer for one informer kind from its data, the notification config and the
 * deep link builder that the informer's links go through.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.notification.NotificationConfig;

/**
 * Makes the bar renderer of one informer kind for its data.
 */
public interface InformerViewRendererFactory {

    /**
     * The data may be null, yet a renderer is still returned; its hasData can then tell that
     * nothing is to be drawn.
     */
    @NonNull
    InformerViewRenderer createRenderer(@NonNull Context context, @NonNull NotificationConfig config,
                                        @Nullable InformerData data,
                                        @NonNull NotificationDeepLinkBuilder deepLinkBuilder);
}
