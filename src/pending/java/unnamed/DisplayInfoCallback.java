package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Asked once on API 31 and above whether a 4G connection (network type 5) is in fact 5G
 * non-standalone (network type 10): the display info's override type tells, and the type found is
 * handed to the owner. Kind 0: the owner is a GestureStateTracker, kind 1 a NetworkTypeMonitor.
 */
public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final Object owner;
    public final byte kind;

    public DisplayInfoCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideType = displayInfo.getOverrideNetworkType();
        boolean fiveGNonStandalone = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        int networkType = fiveGNonStandalone ? 10 : 5;
        if (this.kind == 0) {
            ((GestureStateTracker) this.owner).setState(networkType);
        } else {
            ((NetworkTypeMonitor) this.owner).setState(networkType);
        }
    }
}
