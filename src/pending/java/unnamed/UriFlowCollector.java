package unnamed;

import android.net.Uri;

/**
 * Ignores every emitted Uri; the constructor argument is never stored.
 */
public final class UriFlowCollector implements ap6 {
    public UriFlowCollector(UriFlowOwner source) {}

    @Override
    public final Object emit(Object result, pv2 continuation) {
        Uri uri = (Uri) result;
        return pjf.a;
    }
}
