package unnamed.netstate;

/** The metered type ("unknown", "not_metered" or "metered") and, for a metered network, the data saver state. */
public final class MeteredInfo {
    public final String type;
    public final String restriction;

    public MeteredInfo(String type, String restriction) {
        this.type = type;
        this.restriction = restriction;
    }
}
