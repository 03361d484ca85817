package unnamed.ocrcollect;

import android.graphics.Bitmap;
import android.net.Uri;

import unnamed.ActionParams;
import unnamed.BitmapCallback;

/**
 * The OCR image collector in use when neither collect preference is set (SwitchProvider kind 2):
 * it sends nothing. unnamed.NoOpCollector is the empty flow, another meaning of the name.
 */
public final class NoOpCollector implements BitmapCallback {
    public static final NoOpCollector instance = new NoOpCollector();

    @Override
    public void onBitmapReady(Bitmap bitmap, int offset, ActionParams key, boolean first, boolean second) {
    }

    @Override
    public void onReleased() {
    }

    @Override
    public void uploadUri(Uri uri, ActionParams actionParams, boolean selection, boolean isFirst) {
    }
}
