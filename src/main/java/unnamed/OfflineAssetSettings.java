package unnamed;

import android.content.Context;

/**
 * What the offline package presenter needs to install OCR components: the context whose assets
 * the component files are copied from.
 */
public final class OfflineAssetSettings {
    public final Context context;

    public OfflineAssetSettings(Context context) {
        this.context = context;
    }
}
