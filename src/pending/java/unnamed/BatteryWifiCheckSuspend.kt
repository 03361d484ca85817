/*
 * Waits for the first status, then allows sync only on Wi-Fi, when not charging, with a ready
 * status and a battery capacity of at least 20.
 */
package unnamed

import android.os.BatteryManager
import kotlinx.coroutines.flow.first

suspend fun SyncConditions.batteryWifiCheckSuspend(networkType: NetworkType, charging: Boolean): Boolean {
    val status = StatusFlow(statusSource.status, 4).first()
    val batteryOk = batteryManager.value.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) >= 20
    return networkType == NetworkType.WI_FI && !charging && status is SyncStatusReady && batteryOk
}
