package unnamed;

/**
 * What the rows of the flag list report: a tap on a value row asks for its edit dialog, a switch
 * row saves its new state as the text "true" or "false" under type 0.
 */
public interface DebugListener {

    void showEditDialog(FlagItem flagItem);

    /**
     * type is the flag's type code, value the text to store and key the preference key.
     */
    void saveFlagValue(int type, String value, String key);
}
