/*
 * Declares CORE_AUTH, a shared ReportedEvent named "Core.Auth" with null params, flag true and
 * mask 2.
 */
package unnamed;

import java.util.Map;

public final class CoreAuthScope extends ReportedEvent {
    public static final CoreAuthScope CORE_AUTH = new CoreAuthScope("Core.Auth", null, true, 2);

    public CoreAuthScope(String name, Map params, boolean flag, int mask) {
        super(name, params, flag, mask);
    }
}
