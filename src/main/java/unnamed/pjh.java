package unnamed;

import androidx.media3.common.MediaLibraryInfo;

/** Registers a media library module by name. */
public final class pjh {
    private pjh() {
    }

    public static void a(String name) {
        MediaLibraryInfo.registerModule(name);
    }
}
