/*
 * Holds one AppPreferences instance, created when this holder class is first initialized.
 */
package ru.yandex.translate.storage;

class AppPreferences$SettingsHolder {
    static final AppPreferences instance = new AppPreferences();
}
