/*
 * Shared base for informer source factories, keeping the InformersConfig that subclasses use to
 * build their sources.
 */
package ru.yandex.searchlib.informers;

abstract class BaseInformersSourceFactory implements InformersSourceFactory {
    protected final InformersConfig informersConfig;

    protected BaseInformersSourceFactory(InformersConfig informersConfig) {
        this.informersConfig = informersConfig;
    }
}
