package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/** Static readers of experiment flags kept in the settings store. */
public final class FeatureFlags2 {
    private FeatureFlags2() {
    }

    /** The countries where ads may be shown: the comma-separated "ad_allowed_countries" flag, lower case. */
    public static Set getEnabledRegions(ActivityHolder flags) {
        Set regions = new LinkedHashSet();
        for (String part : flags.getStringFlag("ad_allowed_countries", "ru").split(",")) {
            String region = part.trim().toLowerCase(Locale.ROOT);
            if (!region.isEmpty()) {
                regions.add(region);
            }
        }
        return regions;
    }

    /** Whether the redesigned translate screen with Alice is on, read from the settings store. */
    public static boolean isEnabled(PrefsStore flags) {
        return flags.getBoolean("translate_redesign_with_alice", false);
    }

    /** The same flag as isEnabled: the flag holder is the settings store. */
    public static boolean isFeatureEnabled(ActivityHolder flags) {
        return isEnabled(flags);
    }

    /**
     * Whether the TTS controls panel takes its tablet layout (TtsControlsPresenter). The flag's key is
     * not shown in the tree (GUESS: "tts_panel_tablet_layout"); unset, the panel keeps the phone layout.
     */
    public static boolean isTabletLayout(ActivityHolder flags) {
        return flags.getBooleanFlag("tts_panel_tablet_layout", false);
    }

    /**
     * Whether the collections' new entry point is on: the collections screen reads it next to
     * "collections_screen_redesign" (as CollectionFragment does).
     */
    public static boolean f(PrefsStore flags) {
        return TypeDescriptorField.isNewEntryPointEnabled(flags);
    }

    /** The negation of isFeatureEnabled (GUESS: the callers show no other flag). */
    public static boolean isDisabled(ActivityHolder flags) {
        return !isFeatureEnabled(flags);
    }

    /**
     * Whether the settings screen takes its third design (the toolbar on the surface colour, no cloud
     * sync row). The flag's key is not shown in the tree (GUESS: "settings_v3"); unset, the screen
     * keeps its plain design.
     */
    public static boolean isSettingsV3(ActivityHolder flags) {
        return flags.getBooleanFlag("settings_v3", false);
    }
}
