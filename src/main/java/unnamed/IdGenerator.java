package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Build;
import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    /**
     * Shared process-wide counter; AtomicLong hands out values without locking.
     */
    public static final AtomicLong counter = new AtomicLong();

    /**
     * Only Android 8.0 (API 26) rejects adaptive icons in notifications; there such an icon, or an
     * id that does not resolve, is invalid. Every other version accepts the id.
     */
    public static boolean isValidIcon(Resources resources, int resId) {
        if (Build.VERSION.SDK_INT != 26) {
            return true;
        }
        try {
            return !(resources.getDrawable(resId, null) instanceof AdaptiveIconDrawable);
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
