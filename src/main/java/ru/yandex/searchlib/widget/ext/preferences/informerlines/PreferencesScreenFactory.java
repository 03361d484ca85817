/*
 * Creates one settings page fragment and names its tab title string resource.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import androidx.fragment.app.Fragment;

interface PreferencesScreenFactory {
    Fragment createScreen();
    int getTitleResId();
}
