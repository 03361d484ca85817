/*
 * Holds the single ConfigUtils, created when this class is initialized.
 */
package ru.yandex.speechkit.newgui;

final class ConfigUtilsInstanceHolder {
    static final ConfigUtils INSTANCE;

    static {
        INSTANCE = new ConfigUtils();
    }

    private ConfigUtilsInstanceHolder() {
    }
}
