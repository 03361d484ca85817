package unnamed;

import androidx.media3.common.C;

import java.util.UUID;

/**
 * The DRM scheme ids the player's sessions report. DEFAULT is the nil UUID that a failed
 * (error-state) session gives as its scheme (WebViewAdapter.getSessionId).
 */
public final class DrmSchemes {
    public static final UUID DEFAULT = C.UUID_NIL;

    private DrmSchemes() {
    }
}
