package unnamed;

/**
 * Feature flag checks of the collections screen, read from the flag store; an unset flag is off.
 */
public final class TypeDescriptorField {
    public static boolean isNewEntryPointEnabled(PrefsStore flags) {
        return flags.getBoolean("collections_new_entry_points", false);
    }

    public static boolean isTranslateRedesign(PrefsStore flags) {
        return flags.getBoolean("translate_redesign", false);
    }

    /**
     * The screens show the navigation header (and the drawer around them) in the redesign with
     * the assistant.
     */
    public static boolean hasNavigationHeader(PrefsStore flags) {
        return flags.getBoolean("translate_redesign_with_alice", false);
    }
}
