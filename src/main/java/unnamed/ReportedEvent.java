package unnamed;

import java.util.Map;

/**
 * An assistant core event for the metrics reporter: a dotted name such as "Core.Setup", its
 * parameters (may be null), a flag the reporter sends with it, and option bits (0 when the event
 * is made without them).
 */
public class ReportedEvent {
    public final String name;
    public final Map params;
    public final boolean flag;
    public final int options;

    public ReportedEvent(String name, Map params, boolean flag, int options) {
        this.name = name;
        this.params = params;
        this.flag = flag;
        this.options = options;
    }

    public ReportedEvent(String name, Map params, boolean flag) {
        this(name, params, flag, 0);
    }
}
