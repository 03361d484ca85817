/*
 * Forwards both spatializer availability changes and enablement changes to one target, chosen by
 * kind: kind 0 calls refresh on a SpatializerHolder, and any other kind calls notifyChanged on a
 * SpatializerCallback.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final byte kind;
    public final Object target;

    /**
     * target must be of the type that kind selects, or the cast in each callback fails.
     */
    public SpatializerListener(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onSpatializerAvailableChanged(final Spatializer spatializer, final boolean available) {
        switch (kind) {
            case 0:
                ((SpatializerHolder) target).refresh();
                return;
            default:
                ((SpatializerCallback) target).notifyChanged();
        }
    }

    public final void onSpatializerEnabledChanged(final Spatializer spatializer, final boolean enabled) {
        switch (kind) {
            case 0:
                ((SpatializerHolder) target).refresh();
                return;
            default:
                ((SpatializerCallback) target).notifyChanged();
        }
    }
}
