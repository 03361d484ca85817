package ru.yandex.searchlib.widget.ext.preferences.informerlines;

/**
 * The common settings screen as its presenter sees it. The presenter casts it to
 * CommonPreferencesScreen, so the type declares nothing of its own.
 */
interface CommonPreferencesView {
}
