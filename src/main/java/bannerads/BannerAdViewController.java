package bannerads;

import android.os.Handler;
import android.os.Looper;

/**
 * Controls a screen's banner ad; scheduledRunnable is the banner update posted on handler, removed
 * when the screen is destroyed.
 */
public class BannerAdViewController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable scheduledRunnable;
}
