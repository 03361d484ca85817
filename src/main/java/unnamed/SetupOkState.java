/*
 * Shared ReportedEvent instance named "Core.SetupOk", with null map, false flag and priority 2.
 */
package unnamed;

import java.util.Map;

public final class SetupOkState extends ReportedEvent
{

    public static final SetupOkState SETUP_OK;

    static
    {
        SETUP_OK = new SetupOkState("Core.SetupOk", null, false, 2);
    }

    public SetupOkState(String stateName, Map parent, boolean isTerminal, int priority)
    {
        super(stateName, parent, isTerminal, priority);
    }
}
