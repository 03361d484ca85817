package unnamed;

import android.view.WindowManager;

import ru.yandex.translate.core.quicktr.copydrop.FastTrService;

/**
 * Holds the floating icon of FastTrService: the window it lives in, its layout params and the
 * orientation they were computed for. FastTrService fills the window fields in onCreate.
 */
public final class FastTrOverlayController {
    public static final String OFFSET_KEY = "fast_tr_overlay_icon_offset_y";

    public final FastTrService service;
    public final AppPreferences preferences;
    public final ToolbarHolder iconProvider;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public int orientation;
    public OverlayView overlayView;

    public FastTrOverlayController(FastTrService service, AppPreferences preferences, ToolbarHolder iconProvider) {
        this.service = service;
        this.preferences = preferences;
        this.iconProvider = iconProvider;
    }

    /**
     * Moves the icon's window to the given top offset while it is dragged.
     */
    public void moveTo(int offsetY) {
        WindowManager.LayoutParams params = this.layoutParams;
        OverlayView view = this.overlayView;
        if (params == null || view == null || this.windowManager == null) {
            return;
        }
        params.y = offsetY;
        if (view.isAttachedToWindow()) {
            this.windowManager.updateViewLayout(view, params);
        }
    }

    /**
     * Stores the current offset, read back by FastTrService on the next start or rotation.
     */
    public void savePosition() {
        if (this.layoutParams != null) {
            ((AppSettings2) this.preferences).setInt(this.layoutParams.y, OFFSET_KEY);
        }
    }
}
