/*
 * Command singleton built with kind 7; its key is always the constant "getOptColorFromDict".
 */
package unnamed;

public final class OptColorFromDictCommand extends CommandBase {
    public static final OptColorFromDictCommand INSTANCE = new OptColorFromDictCommand((byte) 7);
    public static final String OPT_COLOR_KEY = "getOptColorFromDict";

    public OptColorFromDictCommand(byte kind) {
        super(kind);
    }

    @Override
    public String getKey() {
        return OPT_COLOR_KEY;
    }
}
