/*
 * Limits informer checks to a fixed name set made of the main informer types plus "trend". "trend"
 * is answered by TrendSettings and every other known name by the wrapped InformersSettings. The
 * overall enabled flag comes from the wrapped settings alone.
 */
package ru.yandex.searchlib.informers;

import androidx.annotation.NonNull;

import java.util.HashSet;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.informers.main.MainInformers;

public class BarWithInformersSettings implements InformersSettings {
    public static final HashSet<String> informerNames;

    static {
        // The capacity is the main type count plus two, which leaves room for the extra "trend"
        // entry.
        informerNames = new HashSet<>(MainInformers.informerTypes.size() + 2);

        informerNames.addAll(MainInformers.informerTypes);
        informerNames.add("trend");

    }

    public final InformersSettings informersSettings;
    public final TrendSettings trendSettings;

    public BarWithInformersSettings(InformersSettings informersSettings, TrendSettings trendSettings) {
        this.informersSettings = informersSettings;
        this.trendSettings = trendSettings;
    }

    @Override
    public final boolean isInformerEnabled(@NonNull String informerName) {
        // Names outside the set return false without consulting either settings object.
        return informerNames.contains(informerName) &&
                ("trend".equals(informerName) ? trendSettings.isTrendEnabled() : informersSettings.isInformerEnabled(informerName));
    }

    @Override
    public final boolean isEnabled() {
        return informersSettings.isEnabled();
    }
}
