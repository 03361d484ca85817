package unnamed;

import java.util.Map;

public final class DropAuthScope extends ReportedEvent {
    /**
     * Single shared event named "Core.DropAuth" for the start of dropping the account, with null
     * params, flag true and mask 2.
     */
    public static final DropAuthScope DROP_AUTH = new DropAuthScope("Core.DropAuth", null, true, 2);

    public DropAuthScope(String name, Map params, boolean flag, int mask) {
        super(name, params, flag, mask);
    }
}
