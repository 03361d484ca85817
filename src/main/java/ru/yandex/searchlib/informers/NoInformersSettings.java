package ru.yandex.searchlib.informers;

/**
 * Settings of a consumer that shows no informers.
 */
public class NoInformersSettings implements InformersSettings {

    @Override
    public boolean isInformerEnabled(String informerName) {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
