package ru.yandex.translate.core.translate;

/**
 * Adds onReset, which TrManager calls for each accepted input before its debounced translation
 * starts.
 */
public interface TrManager$ITrListener extends ITranslateThreadListener {

    void onReset();

}
