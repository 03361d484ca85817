/*
 * Chooses a BarStyler for the running Android version and forwards apply to its applyStyle. From a
 * window and view it picks the API 35 styler, the API 30 styler, or SystemBarsController on older
 * releases.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerCompat {
    public final BarStyler styler;

    public InsetsControllerCompat(Window window, View view) {
        InsetsTarget insetsTarget = new InsetsTarget(view);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            this.styler = new BarStylerApi35(window, insetsTarget);
        } else if (sdkInt >= 30) {
            this.styler = new BarStylerApi30(window, insetsTarget);
        } else {
            this.styler = new SystemBarsController(window, insetsTarget);
        }
    }

    public static InsetsControllerCompat of(WindowInsetsController windowInsetsController) {
        return new InsetsControllerCompat(windowInsetsController);
    }

    public final void apply() {
        this.styler.applyStyle();
    }

    public InsetsControllerCompat(WindowInsetsController windowInsetsController) {
        // WindowInsetsController exists only from API 30, so this constructor offers just the two
        // newer stylers; a device below 35 gets the API 30 one.
        if (Build.VERSION.SDK_INT >= 35) {
            this.styler = new BarStylerApi35(windowInsetsController, new InsetsTarget(windowInsetsController));
        } else {
            this.styler = new BarStylerApi30(windowInsetsController, new InsetsTarget(windowInsetsController));
        }
    }
}
