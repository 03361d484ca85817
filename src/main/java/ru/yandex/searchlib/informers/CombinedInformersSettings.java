package ru.yandex.searchlib.informers;

import java.util.List;

/**
 * The settings of several consumers taken together: an informer is enabled when any of them
 * enables it.
 */
public class CombinedInformersSettings implements InformersSettings {

    public final List<InformersSettings> settings;

    public CombinedInformersSettings(List<InformersSettings> settings) {
        this.settings = settings;
    }

    @Override
    public boolean isInformerEnabled(String informerName) {
        for (InformersSettings s : settings) {
            if (s.isInformerEnabled(informerName)) {
                return true;
            }
        }
        return false;
    }
}
