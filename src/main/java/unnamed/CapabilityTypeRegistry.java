package unnamed;

/**
 * Kind 14: how a usage example is marked in the results list: a source line (text), the source
 * type's icon, a title string resource, and the source's name (label) and description (detail).
 * Any of them may be null. As an EntryDecoration it gives the icon, the title as the second
 * resource and the source line as the extra value.
 */
public final class CapabilityTypeRegistry extends EntryDecoration {
    public final Object text;
    public final Object capabilityClassNames;
    public final Object extraRes;
    public final Object label;
    public final Object detail;
    public final byte kind;
    /**
     * The slots the merged class's other kinds use: the pending save task or video asset
     * (capabilityProtoNames), the context (config), the player release action
     * (capabilityTypeUrls) and the registered listener. Kind 14 leaves them null.
     */
    public Object capabilityProtoNames;
    public Object config;
    public Object capabilityTypeUrls;
    public Object listener;
    /**
     * The audio focus observer's slots (MultiEventSink kind 2, whose AudioFocusListener gets this
     * object): the system AudioManager and the focus request it holds; config is then its logger.
     */
    public Object audioManager;
    public Object focusRequest;

    public CapabilityTypeRegistry(String text, Integer icon, Integer title, String label, String detail, byte kind) {
        super(icon, title, text);
        this.text = text;
        this.capabilityClassNames = icon;
        this.extraRes = title;
        this.label = label;
        this.detail = detail;
        this.kind = kind;
    }

    /**
     * Kotlin default-argument form: bit 1 leaves out the icon, bit 2 the title, bits 3 and 4 the
     * label and the detail (none is ever given here).
     */
    public CapabilityTypeRegistry(String text, Integer icon, Integer title, int mask) {
        this(text, (mask & 2) != 0 ? null : icon, (mask & 4) != 0 ? null : title, null, null, (byte) 14);
    }
}
