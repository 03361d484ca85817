/*
 * Defines one BundleParam constant, built from byte 4 and the label Debug Panel.
 */
package unnamed;

public final class DebugPanelType extends BundleParam {

    public static final DebugPanelType DEBUG_PANEL = new DebugPanelType((byte) 4, "Debug Panel");

    public DebugPanelType(byte b, String str) {
        super(b, str);
    }
}
