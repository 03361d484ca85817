package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Where the realtime OCR screen goes: its activity (also the context screens are started from)
 * and the launchers of the gallery and of the extra screen, whose results come back to the view.
 */
public final class OcrRouter {
    public final RealtimeOcrView view;
    public final FragmentActivity activity;
    public final Context context;
    public final ResultLauncher galleryLauncher;
    public final ResultLauncher extraLauncher;

    public OcrRouter(RealtimeOcrView view, FragmentActivity activity, ResultLauncher galleryLauncher, ResultLauncher extraLauncher) {
        this.view = view;
        this.activity = activity;
        this.context = activity;
        this.galleryLauncher = galleryLauncher;
        this.extraLauncher = extraLauncher;
    }
}
