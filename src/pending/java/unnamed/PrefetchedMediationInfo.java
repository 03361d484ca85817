/*
 * Serializable record of one mediation result: a required adapter name and AdResult, plus an
 * optional network winner, revenue and networkAdInfo string. The two-argument constructor leaves
 * the optional fields null. The presence-mask constructor, checked against
 * MediationInfoSerializer's descriptor, sets all five fields. equals compares all five fields
 * null-safely, and hashCode follows the same order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@SerialModel
public final class PrefetchedMediationInfo {
    public PrefetchedMediationInfo(String adapter, AdResult result) {
        this.adapter = adapter;
        networkWinner = null;
        revenue = null;
        this.result = result;
        networkAdInfo = null;
    }

    public PrefetchedMediationInfo(int seen,
                                   String adapter,
                                   NetworkWinnerInfo nullDesc,
                                   RevenueInfo revenue1,
                                   AdResult result,
                                   String custom) {
        // All five low bits of seen must be set. For seen = 15, bit 16 is missing, so 15 & 31 = 15
        // and throwMissingFieldException reports the gap.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, MediationInfoSerializer.descriptor);
            throw null;
        } else {
            this.adapter = adapter;
            networkWinner = nullDesc;
            revenue = revenue1;
            this.result = result;
            networkAdInfo = custom;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PrefetchedMediationInfo)) {
            return false;
        }
        PrefetchedMediationInfo that = (PrefetchedMediationInfo) other;
        if (!Intrinsics.areEqual(adapter, that.adapter)) {
            return false;
        }
        if (!Intrinsics.areEqual(networkWinner, that.networkWinner)) {
            return false;
        }
        if (!Intrinsics.areEqual(revenue, that.revenue)) {
            return false;
        }
        if (!Intrinsics.areEqual(result, that.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(networkAdInfo, that.networkAdInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // adapter and result are dereferenced, so both must be non-null here. Revenue contributes
        // only its amount, hashed as a double.
        int hc = adapter.hashCode();
        hc = hc * 31 + (
                networkWinner
                        == null
                        ? 0 : networkWinner.hashCode());
        hc = hc * 31 + (
                revenue
                        == null
                        ? 0 : Double.hashCode((revenue
                        .amount)));
        hc = hc * 31 + (result.hashCode());
        String prev = networkAdInfo;
        hc = hc * 31 + (prev != null ? prev.hashCode() : 0);
        return hc;
    }

    /**
     * Prints every field by name in declaration order, for example
     * PrefetchedMediationInfo(adapter=..., networkWinner=null, ...).
     */
    public final String toString() {
        return Analytics.appendStringWithSuffix(
                new StringBuilder("PrefetchedMediationInfo(adapter=").append(adapter).append(", networkWinner=").append(networkWinner).append(", revenue=").append(revenue).append(", result=").append(result).append(", networkAdInfo="),
                networkAdInfo, ")");
    }

    public final String adapter;
    public final NetworkWinnerInfo networkWinner;
    public final RevenueInfo revenue;
    public final AdResult result;
    public final String networkAdInfo;
}
