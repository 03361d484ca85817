/*
 * A ConstraintController that applies only to work whose required network type is 4, and that
 * reports reason 7.
 */
package unnamed;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Typography.createTag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(NetworkStateMonitor2 networkStateMonitor2) {
        super(networkStateMonitor2);
    }

    @Override // unnamed.ConstraintController
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override // unnamed.ConstraintController
    public final boolean isConstrained(Object obj) {
        NetworkState state = (NetworkState) obj;
        // Constrained unless all three hold: available is true, notRoaming is true and roaming is
        // false; for example, an available network with both flags true still counts as
        // constrained.
        return !state.available || !state.notRoaming || state.roaming;
    }

    @Override // unnamed.ConstraintController
    public final int reason() {
        return 7;
    }
}
