/*
 * Holds two parallel tables of preview drawable ids, a regular set and an alternate set, with
 * eleven entries each, ordered by the suffix in their resource names from 0 to 100 in steps of 10.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import ru.yandex.translate.R;

public class TransparencyUtils {

    /**
     * Entry 3 is the one suffixed 30. Both tables must keep the same length and order so that one
     * index picks matching drawables.
     */
    public static final int[] transparencyDrawableIds = new int[]{
        R.drawable.searchlib_widget_configuration_preview_transparency0,
        R.drawable.searchlib_widget_configuration_preview_transparency10,
        R.drawable.searchlib_widget_configuration_preview_transparency20,
        R.drawable.searchlib_widget_configuration_preview_transparency30,
        R.drawable.searchlib_widget_configuration_preview_transparency40,
        R.drawable.searchlib_widget_configuration_preview_transparency50,
        R.drawable.searchlib_widget_configuration_preview_transparency60,
        R.drawable.searchlib_widget_configuration_preview_transparency70,
        R.drawable.searchlib_widget_configuration_preview_transparency80,
        R.drawable.searchlib_widget_configuration_preview_transparency90,
        R.drawable.searchlib_widget_configuration_preview_transparency100
    };

    public static final int[] transparencyDrawableAltIds = new int[]{
        R.drawable.searchlib_widget_configuration_preview_alternate_transparency0,
        R.drawable.searchlib_widget_configuration_preview_alternate_transparency10,
        R.drawable.searchlib_widget_configuration_preview_alternate_transparency20,
        R.drawable.searchlib_widget_configuration_preview_alternate_transparency30,
        R.drawable.searchlib_widget_configuration_preview_alternate_transparency40,
        R.drawable.searchlib_widget_configuration_preview_alternate_transparency50,
        R.drawable.searchlib_widget_configuration_preview_alternate_transparency60,
        R.drawable.searchlib_widget_configuration_preview_alternate_transparency70,
        R.drawable.searchlib_widget_configuration_preview_alternate_transparency80,
        R.drawable.searchlib_widget_configuration_preview_alternate_transparency90,
        R.drawable.searchlib_widget_configuration_preview_alternate_transparency100
    };
}
