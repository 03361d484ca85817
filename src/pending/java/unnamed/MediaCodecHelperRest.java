package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

/**
 * Split off MediaCodecHelper: members that nothing calls and that bring in types of other meanings
 * (the layout renderer's disk cache, a bounds provider, a no-argument success callback, a
 * ComponentFactory provider).
 */
public class MediaCodecHelperRest implements OnSuccessListener, BoundsProvider, ComponentFactoryProvider {

    @Override
    public ComponentFactory createFactory() {
        return new DefaultComponentFactory(false);
    }

    public static DiskCache createCache(Context context) {
        // The cache sits under the app cache directory, and its size limit is 16 MiB (16,777,216
        // bytes).
        File file = new File(context.getApplicationContext().getCacheDir(), "divkitpro-cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new DiskCache(file, 1024 * 1024 * 16);
    }

    @Override // BoundsProvider
    public void getVisibleBounds(Rect visibleRect, View root) {
        DisplayMetrics displayMetrics = root.getResources().getDisplayMetrics();
        // Bounds are the full display size, not the root view's own extent.
        visibleRect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override // OnSuccessListener
    public void onSuccess() {
    }
}
