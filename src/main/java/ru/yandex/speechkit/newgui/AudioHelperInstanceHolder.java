/*
 * Holds the single AudioHelper, created when this class is initialized.
 */
package ru.yandex.speechkit.newgui;

class AudioHelperInstanceHolder {
    static final AudioHelper INSTANCE;

    static {
        INSTANCE = new AudioHelper();
    }

    private AudioHelperInstanceHolder() {}
}
