/*
 * Builds the core events handed to ReportedEvent. Each event is a name, a parameter map and a
 * boolean flag. The no-argument form reports a module start, and the two-string form reports an
 * error log with its message and exception. The byte form derives all three parts from one type
 * code through three private switches, which must keep the same case list to stay consistent. The
 * remaining constructors pass their arguments straight through.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import java.util.Collections;
import java.util.Map;

public final class CoreEvent extends ReportedEvent
{
    public CoreEvent() {
        super("Core.ModuleStarted", Collections.singletonMap("module_name", "WebChatModule"), false);
    }
    
    public CoreEvent(final String msg, final String exception) {
        super("Core.ErrorLog", MapsKt.mapOf(new Pair("msg", msg), new Pair("exception", exception)), true);
    }
    
    // The type selects the event's name, parameters and flag.
    public CoreEvent(final byte type, final String value) {
        super(eventName(type), eventParams(type, value), eventFlag(type));
    }
    
    public CoreEvent(final String name, final Map params, final boolean flag) {
        super(name, params, flag);
    }
    
    public CoreEvent(final String name, final Map params, final boolean flag, final int options) {
        super(name, params, flag, options);
    }
    
    /**
     * Types 3, 4, 19 and 20 get their own names; any other byte falls through to the
     * delivery-failed name.
     */
    private static String eventName(final byte type) {
        switch (type) {
            case 3: {
                return "Core.AuthFailed";
            }
            case 4: {
                return "Core.DropAuthFailed";
            }
            case 19: {
                return "Core.SetupFailed";
            }
            case 20: {
                return "Core.Setup";
            }
        }
        return "ContractsInternal.ConsumerRegistry.DeliveryFailed";
    }
    
    /**
     * For type 20, value becomes "platform" next to a fixed version. For 3, 4 and 19, value goes
     * under "msg". Any other type puts value under "registry_name". For example, type 7 with "x"
     * gives {registry_name=x}.
     */
    private static Map eventParams(final byte type, final String value) {
        switch (type) {
            case 20: {
                return MapsKt.mapOf(new Pair("quark_version", "1.183.2"), new Pair("platform", value));
            }
            case 3:
            case 4:
            case 19: {
                final MapBuilder eventParams = new MapBuilder();
                eventParams.put("msg", value);
                return eventParams.build();
            }
        }
        return Collections.singletonMap("registry_name", value);
    }
    
    /**
     * Only the four named types are flagged, so every fallback event, such as type 7, carries
     * false.
     */
    private static boolean eventFlag(final byte type) {
        switch (type) {
            case 3:
            case 4:
            case 19:
            case 20: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
