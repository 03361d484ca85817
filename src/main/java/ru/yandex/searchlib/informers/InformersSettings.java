package ru.yandex.searchlib.informers;

/**
 * Which informers a consumer (the bar, a widget) shows.
 */
public interface InformersSettings {

    boolean isInformerEnabled(String informerName);

    /**
     * Whether the consumer shows informers at all.
     */
    default boolean isEnabled() {
        return true;
    }

    /**
     * Whether the informers are shown even when the user settings would hide them.
     */
    default boolean isForced() {
        return false;
    }

    /**
     * Whether a lone informer may take the height it needs to show its description. No consumer
     * stores such a setting, so it is off unless a consumer says otherwise.
     */
    default boolean isAutoHeightEnabled() {
        return false;
    }
}
