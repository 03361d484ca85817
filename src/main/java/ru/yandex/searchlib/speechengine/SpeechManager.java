/*
 * Chooses a speech engine from an ordered, duplicate-free set of providers. findAvailableProvider
 * returns the first one, in the order of the given collection, whose isAvailable returns true. It
 * returns null when none is available or the collection was null.
 */
package ru.yandex.searchlib.speechengine;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashSet;

public class SpeechManager {
    public final LinkedHashSet<SpeechEngineProvider> providers = new LinkedHashSet<>();

    public SpeechManager(Collection<SpeechEngineProvider> speechProviders) {
        if (speechProviders != null) {
            providers.addAll(speechProviders);
        }
    }

    public final SpeechEngineProvider findAvailableProvider(Context context) {
        for (SpeechEngineProvider provider : providers) {
            if (provider.isAvailable(context)) {
                return provider;
            }
        }
        return null;
    }

}
