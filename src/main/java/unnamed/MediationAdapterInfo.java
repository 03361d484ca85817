/*
 * Immutable value describing one mediation adapter for a debug panel: display texts, ad unit
 * identifiers, parameter and CPM floor lists, a bidding type and an SDK name. The constructor
 * takes a bitmask that resets chosen trailing arguments to defaults. equals, hashCode and toString
 * all cover the same eleven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class MediationAdapterInfo extends EquatableBase {
    public final String name;
    public final String logoUrl;
    public final DebugPanelTextWithIcon infoFirst;
    public final ColoredDebugText infoSecond;
    public final String warningMessage;
    public final String adUnitId;
    public final String networkAdUnitIdName;
    public final List parameters;
    public final List cpmFloors;
    /**
     * Bidding mode: 1 prints as BIDDING, 2 as WATERFALL, 3 as NONE, and any other value as the
     * text null.
     */
    public final int type;
    public final String sdk;

    public MediationAdapterInfo(
            String name,
            String logoUrl,
            DebugPanelTextWithIcon infoFirst,
            ColoredDebugText infoSecond,
            String warningMessage,
            String adUnitId,
            String networkAdUnitIdName,
            ArrayList parameters,
            List cpmFloors,
            int type,
            String sdk,
            int defaultsMask
    ) {
        // Each set bit in defaultsMask replaces the matching argument with its default value
        String adUnitIdValue = (defaultsMask & 0x20) != 0 ? null : adUnitId;
        String networkAdUnitIdNameValue = (defaultsMask & 0x40) != 0 ? null : networkAdUnitIdName;
        ArrayList parametersValue = (defaultsMask & 0x80) != 0 ? null : parameters;
        List cpmFloorsValue = (defaultsMask & 0x100) != 0 ? null : cpmFloors;
        // The defaulted type is 3, which toString shows as NONE. A mask of 0x260 nulls adUnitId
        // and networkAdUnitIdName and sets type to 3; the first five arguments are never affected
        // by the mask.
        int typeValue = (defaultsMask & 0x200) != 0 ? 3 : type;
        String sdkValue = (defaultsMask & 0x400) != 0 ? null : sdk;
        this.name = name;
        this.logoUrl = logoUrl;
        this.infoFirst = infoFirst;
        this.infoSecond = infoSecond;
        this.warningMessage = warningMessage;
        this.adUnitId = adUnitIdValue;
        this.networkAdUnitIdName = networkAdUnitIdNameValue;
        this.parameters = parametersValue;
        this.cpmFloors = cpmFloorsValue;
        this.type = typeValue;
        this.sdk = sdkValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof MediationAdapterInfo that) {
            // Most fields are compared with the null-tolerant areEqual, but infoFirst and
            // infoSecond are dereferenced directly, so both must be non-null here.
            return Intrinsics.areEqual(this.name, that.name) &&
                Intrinsics.areEqual(this.logoUrl, that.logoUrl) &&
                this.infoFirst.equals(that.infoFirst) &&
                this.infoSecond.equals(that.infoSecond) &&
                Intrinsics.areEqual(this.warningMessage, that.warningMessage) &&
                Intrinsics.areEqual(this.adUnitId, that.adUnitId) &&
                Intrinsics.areEqual(this.networkAdUnitIdName, that.networkAdUnitIdName) &&
                Intrinsics.areEqual(this.parameters, that.parameters) &&
                Intrinsics.areEqual(this.cpmFloors, that.cpmFloors) &&
                this.type == that.type &&
                Intrinsics.areEqual(this.sdk, that.sdk);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. name, infoFirst and infoSecond
        // are dereferenced without a null check, while every other reference field contributes 0
        // when null.
        int result = this.name.hashCode() * 31;
        result = (result + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31;
        result = (this.infoFirst.hashCode() + result) * 31;
        result = (this.infoSecond.hashCode() + result) * 31;
        result = (result + (this.warningMessage == null ? 0 : this.warningMessage.hashCode())) * 31;
        result = (result + (this.adUnitId == null ? 0 : this.adUnitId.hashCode())) * 31;
        result = (result + (this.networkAdUnitIdName == null ? 0 : this.networkAdUnitIdName.hashCode())) * 31;
        result = (result + (this.parameters == null ? 0 : this.parameters.hashCode())) * 31;
        result = (result + (this.cpmFloors == null ? 0 : this.cpmFloors.hashCode())) * 31;
        // type is folded in through a shared helper, and sdk's hash (0 when null) becomes the
        // final addend.
        result = CommonHelpers.combineIntHash(this.type, result, 31);
        return result + (this.sdk == null ? 0 : this.sdk.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text in chunks through shared append helpers, producing
        // MediationAdapter(name=..., ..., sdk=...).
        StringBuilder sb = HashCodes.startBuilder("MediationAdapter(name=", this.name, ", logoUrl=", this.logoUrl, ", infoFirst=");
        sb.append(this.infoFirst);
        sb.append(", infoSecond=");
        sb.append(this.infoSecond);
        sb.append(", waringMessage=");
        Analytics.appendAll(sb, this.warningMessage, ", adUnitId=", this.adUnitId, ", networkAdUnitIdName=");
        StringBuilder tail = sb.append(this.networkAdUnitIdName)
           .append(", parameters=").append(this.parameters)
           .append(", cpmFloors=").append(this.cpmFloors)
           .append(", type=");
        int typeValue = this.type;
        // type is rendered by name rather than number, so type 2 appears as type=WATERFALL.
        return Analytics.appendStringWithSuffix(tail.append(typeValue == 1 ? "BIDDING" :
                  typeValue == 2 ? "WATERFALL" :
                  typeValue == 3 ? "NONE" : "null")
                .append(", sdk="), this.sdk, ")");
    }
}
