package unnamed;

import androidx.core.util.Consumer;

/**
 * The continuation attached to a LazyValueSource: when the source has its value it hands it here,
 * and kind 0 passes it on to the marker.
 */
public final class MarkerHandler implements Consumer {
    public final StartupMarker marker;
    public final byte kind;

    public MarkerHandler(StartupMarker marker, byte kind) {
        this.marker = marker;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        marker.value = value;
    }
}
