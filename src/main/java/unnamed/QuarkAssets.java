package unnamed;

import java.io.IOException;

/**
 * The assets the assistant's native core reads from disk (QuarkAssetsUnpacker copies them out of
 * the APK's "quark" folder).
 */
public interface QuarkAssets {
    void unpack() throws IOException;
}
