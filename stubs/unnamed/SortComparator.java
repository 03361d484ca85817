// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.Comparator;

/** Kind 15 orders ads by position, nulls last (NativeAdHolder.buildAdItems sorts only positioned ads). */
public final class SortComparator implements Comparator<Object> {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Integer left = ((NativeAdData) a).position;
        Integer right = ((NativeAdData) b).position;
        if (left == null || right == null) {
            return left == null ? (right == null ? 0 : 1) : -1;
        }
        return Integer.compare(left, right);
    }
}
