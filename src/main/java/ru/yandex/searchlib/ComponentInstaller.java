package ru.yandex.searchlib;

/**
 * Installs a library component (a widget) for the user.
 */
public interface ComponentInstaller {

    /**
     * The installer of components that need no own installer.
     */
    ComponentInstaller DEFAULT = new ComponentInstaller() {
    };
}
