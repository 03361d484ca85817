package ru.yandex.searchlib;

/**
 * A component that can be installed by the library.
 */
public interface SearchLibComponent {

    /**
     * Creates {@link ComponentInstaller} for this component.
     */
    ComponentInstaller getInstaller();

}
