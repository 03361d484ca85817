package unnamed;

import java.util.Map;

public final class DropAuthSuccessScope extends ReportedEvent {
    /**
     * Single shared event named "Core.DropAuthOk" for a dropped account, with null params, flag
     * false and mask 2.
     */
    public static final DropAuthSuccessScope DROP_AUTH_OK = new DropAuthSuccessScope("Core.DropAuthOk", null, false, 2);

    public DropAuthSuccessScope(String name, Map params, boolean flag, int mask) {
        super(name, params, flag, mask);
    }
}
