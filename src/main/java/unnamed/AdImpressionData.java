/*
 * Wraps an AdImpressionData2 as the ads SDK's ImpressionData. Two wrappers are equal when
 * Intrinsics.areEqual finds their wrapped values equal, and the hash comes from the wrapped
 * rawData alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.yandex.mobile.ads.common.ImpressionData;

public final class AdImpressionData implements ImpressionData {
    public AdImpressionData(AdImpressionData2 adImpressionData2) {
        this.data = adImpressionData2;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AdImpressionData)
                && Intrinsics.areEqual(
                        ((AdImpressionData) other).data,
                        this.data);
    }

    @Override
    public final int hashCode() {
        return data.rawData.hashCode();
    }

    public final AdImpressionData2 data;
}
