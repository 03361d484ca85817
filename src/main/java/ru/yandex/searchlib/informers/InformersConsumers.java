package ru.yandex.searchlib.informers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The consumers of informers data (the bar and every widget) with the settings each of them gives.
 * An informer is updated when any consumer enables it.
 */
public class InformersConsumers {

    /** Consumers add their settings while the library starts, so the list is safe to change. */
    public final ConsumerSettings consumerSettings = new ConsumerSettings(new CopyOnWriteArrayList<InformersSettings>());

    /** The combined settings of all consumers; the same object as consumerSettings. */
    public final CombinedInformersSettings informersSettings = consumerSettings;

    public InformersSettings getSettings() {
        return informersSettings;
    }

    /** Combined settings that keep the list of the consumers' own settings open for additions. */
    public static class ConsumerSettings extends CombinedInformersSettings {

        public final List<InformersSettings> settingsList;

        public ConsumerSettings(final List<InformersSettings> settingsList) {
            super(settingsList);
            this.settingsList = settingsList;
        }
    }
}
