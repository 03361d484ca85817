package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.WindowMetrics;

import kotlin.jvm.functions.Function1;

/**
 * Reads the display metrics of the context's window manager in the way its API level allows: kind
 * 1 (API 34 and up) takes size and density from the maximum window metrics, kind 2 (API 30 to 33)
 * takes the size from them and the density from the resources, and kind 3 (below 30) reads the
 * real metrics of the default display.
 */
public final class DisplayMetricsGetter implements Function1 {
    public final byte kind;

    public DisplayMetricsGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.setTo(context.getResources().getDisplayMetrics());
        switch (this.kind) {
            case 1: {
                WindowMetrics windowMetrics = windowManager.getMaximumWindowMetrics();
                Rect bounds = windowMetrics.getBounds();
                metrics.widthPixels = bounds.width();
                metrics.heightPixels = bounds.height();
                float density = windowMetrics.getDensity();
                metrics.density = density;
                metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
                return metrics;
            }
            case 2: {
                Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
                metrics.widthPixels = bounds.width();
                metrics.heightPixels = bounds.height();
                return metrics;
            }
            default:
                windowManager.getDefaultDisplay().getRealMetrics(metrics);
                return metrics;
        }
    }
}
