/*
 * Stores per-widget settings in one private SharedPreferences file named "widget_prefs", under
 * keys built as a base name, a dash and the widget id. Every read and write first goes through
 * getPreferences, which migrates older stored data up to schema version 6. Element lists are kept
 * per line as comma-joined strings. A line with nothing stored falls back to the package-name
 * groups of the widget's info provider. The line count is either the saved value or, when none is
 * saved, worked out from the widget's height and the provider's version.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import strings.StringBuilders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.ArrayUtils;
import ru.yandex.searchlib.util.RangeUtils;
import ru.yandex.searchlib.widget.WidgetInfoProvider;

public class WidgetPreferences {

    /**
     * Base names that getKey suffixes with a widget id. The ones this class reads itself are
     * "max_width", "transparency" and "linesCount".
     */
    public static final String PREF_KEYS[] = new String[] {
            "max_height",
            "max_width",
            "install_time",
            "last_dayuse_report_time",
            "transparency",
            "linesCount",
            "initialized"
    };

    @NonNull
    public static String getElementsKey(int lineIndex, int widgetId) {
        return getKey("enabled_elements_" + lineIndex, widgetId);
    }

    @NonNull
    public static String getKey(@NonNull String keyName, int widgetId) {
        // The id is not checked: widget 5 with "transparency" gives "transparency-5", and id -1
        // gives "transparency--1".
        return keyName + '-' + widgetId;
    }

    @NonNull
    public static String getProviderEnabledKey(@NonNull Class<?> providerClass) {
        // One flag per provider class, shared by all widgets, made of "provider_enabled-" and the
        // class's canonical name. Migration step 5 writes it for WidgetExt.
        return StringBuilders.of("provider_enabled", "-").append(providerClass.getCanonicalName()).toString();
    }

    public static int getMaxWidth(@NonNull Context context, int widgetId) {
        // -1 means no maximum width has been stored. WidgetRendererFull then falls back to the
        // measured widget size.
        return getPreferences(context)
                .getInt(getKey("max_width", widgetId), -1);
    }

    @NonNull
    public static SharedPreferences getPreferences(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE);
        // A missing version (-1) marks a store that has never been stamped. It gets version 6 with
        // no migration steps; any other version below 6 runs each later step in turn.
        int version = preferences.getInt("widget_prefs_version", -1);
        boolean upgrade = version != 6;
        if (upgrade) {
            SharedPreferences.Editor editor = preferences.edit();
            if (version != -1) {
                // All steps write into one editor, which is applied together with the new version,
                // so the whole upgrade lands in a single apply. Steps read from preferences, which
                // does not yet see the editor's pending writes. Example: stored version 3 runs
                // steps 4, 5 and 6, and step 4 has no case. A stored version above 6 runs no steps
                // but is still reset to 6.
                for (int i = version + 1; i <= 6; i++) {
                    doUpdateToVersion(i, context, preferences, editor);
                }
            }
            editor.putInt("widget_prefs_version", 6).apply();
        }
        return preferences;
    }

    public static boolean isTrendEnabled(@NonNull Context context, int widgetId) {
        // When the widget has never stored this flag it counts as enabled.
        return getPreferences(context).getBoolean(getKey("trend_enabled", widgetId), true);
    }

    public static boolean isPersonalCollectionsEnabled(@NonNull Context context, int widgetId) {
        return getPreferences(context).getBoolean(getKey("personal_collections_enabled", widgetId), true);
    }

    public static int getTransparency(@NonNull Context context, int widgetId) {
        // The stored value is forced into 0..100, with 20 as the default. A stored 150 reads as
        // 100 and -5 reads as 0.
        return RangeUtils.clamp(
                getPreferences(context).getInt(getKey("transparency", widgetId), 20),
                0,
                100
        );
    }

    /**
     * How many elements a line of the widget holds side by side.
     * GUESS: a "span_count" value per widget, 4 (the most a line holds) when never set.
     */
    public static int getSpanCount(@NonNull Context context, int widgetId) {
        return getPreferences(context).getInt(getKey("span_count", widgetId), 4);
    }

    /**
     * Whether the widget must be drawn in full again, as saveFullRenderingNeeded stores it.
     */
    public static boolean needsRefresh(@NonNull Context context, int widgetId) {
        return getPreferences(context).getBoolean(getKey("full_rendering_needed", widgetId), false);
    }

    /**
     * GUESS: a "show_borders" flag per widget, off when never set.
     */
    public static boolean showBorders(@NonNull Context context, int widgetId) {
        return getPreferences(context).getBoolean(getKey("show_borders", widgetId), false);
    }

    public static int getLastLineIndex(@NonNull Context context, int widgetId) {
        // Calls onDestroy on the widget's info provider, then returns the line count minus one. A
        // count of 3 gives 2, and a count of 0 gives -1, so callers' loops over lines then run
        // zero times.
        WidgetUtils.getInfoProvider(context, widgetId).onDestroy();
        return getLinesCount(context, widgetId) - 1;
    }

    @NonNull
    public static List<String> getAllElements(@NonNull Context context, int widgetId) {
        List<String> result = new ArrayList<>();
        int lastLineIndex = getLastLineIndex(context, widgetId);
        // Lines are concatenated in order and duplicates are kept. Each line already has its
        // provider fallback applied by getElementsForLine.
        for (int i = 0; i <= lastLineIndex; i++) {
            result.addAll(getElementsForLine(context, i, widgetId));
        }
        // This is reached only when every line came back empty. The provider's flat package-name
        // list is used instead.
        if (result.isEmpty()) {
            result.addAll(WidgetUtils.getInfoProvider(context, widgetId).getPackageNames());
        }
        return result;
    }

    @NonNull
    public static List<String> getElementsForLine(@NonNull Context context,
                                                  int lineIndex,
                                                  int widgetId) {
        // A non-empty stored list always wins. Otherwise the provider group at the same index is
        // used, or an empty list when the provider has fewer groups than lineIndex. Saving an
        // empty list stores "", which reads back as empty, so that line shows the provider's
        // default again.
        List<String> elements = getStoredElements(context, lineIndex, widgetId);
        if (elements.isEmpty()) {
            List<List<String>> packageNameGroups = WidgetUtils.getInfoProvider(context, widgetId).getPackageNameGroups();
            if (lineIndex < packageNameGroups.size()) {
                elements = packageNameGroups.get(lineIndex);
            } else {
                elements = Collections.emptyList();
            }
        }
        return elements;
    }

    @NonNull
    public static List<String> getStoredElements(@NonNull Context context,
                                                 int lineIndex,
                                                 int widgetId) {
        SharedPreferences preferences = getPreferences(context);
        String elementsKey = getElementsKey(lineIndex, widgetId);
        // null means the line was never saved. An empty string means it was saved empty. Both end
        // in an empty list.
        String stored = preferences.getString(elementsKey, null);
        if (stored != null) {
            // split drops trailing empty parts, so "a,b," reads as [a, b]. The list from
            // Arrays.asList is fixed-size and emptyList is immutable, so callers must copy before
            // adding.
            String[] elements = TextUtils.isEmpty(stored)
                    ? null
                    : stored.split(",");
            return elements != null
                    ? Arrays.asList(elements)
                    : Collections.<String>emptyList();
        } else {
            return Collections.emptyList();
        }
    }

    public static boolean hasElement(@NonNull Context context, int widgetId, @NonNull String elementName) {
        int lastLineIndex = getLastLineIndex(context, widgetId);
        boolean hasElement = false;
        // Matches by exact string and stops at the first line that contains the name. Provider
        // defaults count, because getElementsForLine applies them.
        for (int i = 0; i <= lastLineIndex; i++) {
            List<String> elements = getElementsForLine(context, i, widgetId);
            if (elements.contains(elementName)) {
                hasElement = true;
                break;
            }
        }
        return hasElement;
    }

    public static boolean hasBatteryElement(@NonNull Context context, @NonNull int[] widgetIds) {
        boolean result = false;
        // True as soon as any widget has a "Battery" element. An empty id array gives false.
        for (int widgetId : widgetIds) {
            if (hasElement(context, widgetId, "Battery")) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static void saveElements(@NonNull Context context,
                                    @NonNull List<String> elements,
                                    int lineIndex,
                                    int widgetId) {
        // Names are joined with commas and getStoredElements splits on commas, so a name that
        // contains a comma would read back as several names.
        String string = TextUtils.join(",", elements);
        SharedPreferences.Editor editor = getPreferences(context).edit();
        String elementsKey = getElementsKey(lineIndex, widgetId);
        editor.putString(elementsKey, string).apply();
    }

    public static void saveFullRenderingNeeded(@NonNull Context context, boolean fullRenderingNeeded, int widgetId) {
        // needsRefresh reads back the flag written here.
        SharedPreferences.Editor editor = getPreferences(context).edit();
        String key = getKey("full_rendering_needed", widgetId);
        editor.putBoolean(key, fullRenderingNeeded).apply();
    }

    public static int getLinesCount(@NonNull Context context, int widgetId) {
        // -1 means no count has been saved for this widget. The computed value below is not
        // stored, so it is worked out again on every call until saveLinesCount runs.
        int count = getPreferences(context).getInt(getKey("linesCount", widgetId), -1);
        if (count == -1) {
            // The provider is fetched, set up with the widget component, and then fetched again.
            // The height comes from the y of the widget size, and the version from the second
            // provider, which is cleared and destroyed before the count is calculated.
            WidgetInfoProvider oldProvider = WidgetUtils.getInfoProvider(context, widgetId);
            WidgetUtils.setupProvider(oldProvider, SearchLibInternalCommon.getWidgetComponent());
            WidgetInfoProvider newProvider = WidgetUtils.getInfoProvider(context, widgetId);
            int minHeight = WidgetUtils.getWidgetSize(context, widgetId).y;
            int oldVersion = newProvider.getVersion();
            newProvider.clearState();
            newProvider.onDestroy();
            int widgetHeight = WidgetUtils.calculateLinesCount(context, minHeight, oldVersion, 4, 1, false);
            // The count from the height is capped by the first provider's version. For example, a
            // height result of 3 and a version of 2 give 2.
            count = Math.min(widgetHeight, oldProvider.getVersion());
        }
        return count;
    }

    public static void saveLinesCount(@NonNull Context context,
                                      int widgetId,
                                      int linesCount) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // The value saved here replaces the computed count from then on. Storing -1 would make
        // getLinesCount compute it again.
        String key = getKey("linesCount", widgetId);
        editor.putInt(key, linesCount).apply();
    }

    private static void doUpdateToVersion(int version,
                                          @NonNull Context context,
                                          @NonNull SharedPreferences sourcePrefs,
                                          @NonNull SharedPreferences.Editor outEditor) {
        // Only steps 2, 3, 5 and 6 change anything. Step 4, and step 1 when the stored version is
        // 0, do nothing.
        switch (version) {
            case 2:
                // The old global provider flag is turned on only if at least one widget is
                // currently placed.
                if (!ArrayUtils.isEmpty(WidgetUtils.getWidgetIds(context))) {
                    outEditor.putBoolean("provider_enabled", true);
                }
                break;
            case 3:
                for (int widgetId : WidgetUtils.getWidgetIds(context)) {
                    String oldKey = getKey("enabled_elements", widgetId);
                    String oldValue = sourcePrefs.getString(oldKey, null);
                    outEditor
                            .putString(getElementsKey(0, widgetId), oldValue)
                            .remove(oldKey);
                }
                break;
            case 5:
                // preferences still holds the old version during the pass. A store older than 2
                // that has widgets therefore counts as enabled here too, matching what step 2
                // would have set.
                boolean enabled = sourcePrefs.getBoolean("provider_enabled", false)
                        || (sourcePrefs.getInt("widget_prefs_version", -1) < 2
                                && !ArrayUtils.isEmpty(WidgetUtils.getWidgetIds(context)));
                // Renames the global flag to the per-class key for WidgetExt, keeping its value,
                // including one set by step 2 in this pass (false when absent).
                outEditor
                        .remove("provider_enabled")
                        .putBoolean(getProviderEnabledKey(WidgetExt.class), enabled);
                break;
            case 6:
                // Copies each placed widget's search-line flag to a "_default" key, treating a
                // missing flag as true. The old key is kept.
                for (int widgetId : WidgetUtils.getWidgetIds(context)) {
                    String oldKey = getKey("searchline_enabled", widgetId);
                    String newKey = getKey("searchline_enabled_default", widgetId);
                    boolean oldValue = sourcePrefs.getBoolean(oldKey, true);
                    outEditor.putBoolean(newKey, oldValue);
                }
                break;
        }
    }

}
