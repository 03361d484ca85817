/*
 * Immutable snapshot of network, app visibility and power restriction state, compared and hashed
 * by value so two snapshots with equal parts count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import unnamed.netstate.AppVisibility;
import unnamed.netstate.NetworkState;
import unnamed.netstate.NetworkSnapshot;
import unnamed.netstate.PowerRestrictions;

public final class CombinedState {
	public final NetworkSnapshot network;
	public final AppVisibility appVisibility;
	public final PowerRestrictions powerRestrictions;
	
	public CombinedState(NetworkSnapshot network, AppVisibility appVisibility, PowerRestrictions powerRestrictions) {
		this.network = network;
		this.appVisibility = appVisibility;
		this.powerRestrictions = powerRestrictions;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof CombinedState)) return false;
		CombinedState other = (CombinedState) obj;
		if (!Intrinsics.areEqual(network, other.network)) return false;
		if (!Intrinsics.areEqual(appVisibility, other.appVisibility)) return false;
		if (!Intrinsics.areEqual(powerRestrictions, other.powerRestrictions)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// hashCode dereferences each field, so all three must be non-null; fields fold in
		// declaration order with multiplier 31, e.g. part hashes 1, 2, 3 give (1*31+2)*31+3 =
		// 1026.
		int result = network.hashCode();
		result = result * 31 + appVisibility.hashCode();
		result = result * 31 + powerRestrictions.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		// String.valueOf prints a null field as "null" instead of failing.
		return "CombinedState("
			.concat("network=")
			.concat(String.valueOf(network))
			.concat(", ")
			.concat("appVisibility=")
			.concat(String.valueOf(appVisibility))
			.concat(", ")
			.concat("powerRestrictions=")
			.concat(String.valueOf(powerRestrictions))
			.concat(")");
	}
}
