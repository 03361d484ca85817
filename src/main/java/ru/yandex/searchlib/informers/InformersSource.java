package ru.yandex.searchlib.informers;

import android.net.Uri;

import java.util.Collection;

/**
 * Where informer data comes from: the request URI for a set of informers, and which informers
 * are enabled.
 */
public interface InformersSource {
    Uri buildUri(Collection<String> requestedInformers);

    boolean isRatesInformerEnabled();

    boolean isSideInformerEnabled(String informer);

    boolean isTrafficInformerEnabled();

    boolean isWeatherInformerEnabled();

    boolean showDescriptions();
}
