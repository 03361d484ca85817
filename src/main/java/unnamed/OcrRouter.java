package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;

/**
 * Where the realtime OCR screen goes: its activity (also the context screens are started from)
 * and the launchers of the gallery and of the extra screen, whose results come back to the view,
 * and the screen's image flow state (a SharedLazyHolder view model) that a selected image is put in.
 */
public final class OcrRouter {
    public final RealtimeOcrView view;
    public final FragmentActivity activity;
    public final Context context;
    public final ResultLauncher galleryLauncher;
    public final ResultLauncher extraLauncher;
    public final Lazy imageFlow;

    public OcrRouter(RealtimeOcrView view, FragmentActivity activity, ResultLauncher galleryLauncher, ResultLauncher extraLauncher, Lazy imageFlow) {
        this.view = view;
        this.activity = activity;
        this.context = activity;
        this.galleryLauncher = galleryLauncher;
        this.extraLauncher = extraLauncher;
        this.imageFlow = imageFlow;
    }
}
