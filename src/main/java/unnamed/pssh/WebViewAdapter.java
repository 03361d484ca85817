package unnamed.pssh;

import java.util.UUID;

/**
 * A PSSH box as SharedHelpers.parsePsshBox reads it (the shape of media3's
 * PsshAtomUtil.PsshAtom): the DRM system's UUID, the box version and the system's data. The
 * unnamed.WebViewAdapter of the same name is another meaning; SharedHelpers imports this one.
 */
public final class WebViewAdapter {
    public final UUID uuid;
    public final int version;
    public final byte[] data;

    public WebViewAdapter(UUID uuid, int version, byte[] data) {
        this.uuid = uuid;
        this.version = version;
        this.data = data;
    }
}
