package unnamed;

import java.util.Map;

public final class ProvideAccountSuccessScope extends ReportedEvent {
    /**
     * Single shared event named "Core.AuthOk" for a provided account, with null params, flag false
     * and mask 2.
     */
    public static final ProvideAccountSuccessScope PROVIDE_ACCOUNT_OK = new ProvideAccountSuccessScope("Core.AuthOk", null, false, 2);

    public ProvideAccountSuccessScope(String name, Map params, boolean flag, int mask) {
        super(name, params, flag, mask);
    }
}
