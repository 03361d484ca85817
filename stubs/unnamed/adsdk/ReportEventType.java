// Stand-in for the ads SDK internals (R8-merged; AdController's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

/**
 * An SDK report event type: its event name and its position in the SDK list (the stats reports
 * key on it: 36 = deeplink; -1 where the position is not shown).
 */
public final class ReportEventType {
    public static final ReportEventType ADTUNE = new ReportEventType(-1, "adtune");
    public static final ReportEventType ADAPTER_REQUEST = new ReportEventType(-1, "adapter_request");
    public static final ReportEventType ADAPTER_RESPONSE = new ReportEventType(-1, "adapter_response");
    public static final ReportEventType DEEPLINK = new ReportEventType(36, "deeplink");

    public final int ordinal;
    public final String eventName;

    public ReportEventType(int ordinal, String eventName) {
        this.ordinal = ordinal;
        this.eventName = eventName;
    }
}
