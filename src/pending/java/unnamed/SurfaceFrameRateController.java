/*
 * Keeps a frame rate for the current output surface and passes it to the surface on API 30 and
 * later. A frame-interval estimator supplies the measured rate. The update methods decide whether
 * a new value differs enough to adopt. The apply methods scale it by playback speed and call the
 * surface's setFrameRate only when the value to send changes. The display refresh period and
 * offset are derived from the display's refresh rate. Two parallel method pairs exist: one uses
 * PlatformInfo and isSynced, the other DeviceInfo and isMatched.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Tracks playback frame-rate metadata and distributes it to the active surface.
 */
public final class SurfaceFrameRateController {
    public boolean active;
    public Surface surface;
    /**
     * Measured or default rate in frames per second; -1 means unknown.
     */
    public float frameRate;
    /**
     * Last rate passed to the surface, with 0 meaning none; it lets repeated identical calls be
     * skipped.
     */
    public float appliedFrameRate;
    public long frameCount;
    public long lastFrameIndex;
    public long lastReleaseTimeNs;
    public long pendingFrameIndex;
    public long pendingReleaseTimeNs;
    public final Object estimator;
    public final DisplayRefreshRateProvider refreshRateProvider;
    public final Object vsyncSampler;
    public long refreshPeriodNs;
    public long refreshOffsetNs;
    public float defaultFrameRate;
    public float playbackSpeed;
    public int compatibility;

    /**
     * Creates a frame-rate controller; {@code variant} selects the implementation that is used.
     */
    public SurfaceFrameRateController(Context context, byte variant) {
        // Variant 1 gets its refresh-rate source from createRefreshRateProvider and uses
        // VsyncFrameSampler. Any other variant uses a DisplayManager wrapper, only when the
        // context has a display service, together with SurfaceVsyncSampler. In both cases the
        // sampler is null when no provider was found.
        switch (variant) {
            case 1: {
                FrameRateEstimator estimator = new FrameRateEstimator();
                estimator.currentMatcher = new FrameIntervalMatcher((byte) 1);
                estimator.candidateMatcher = new FrameIntervalMatcher((byte) 1);
                // No previous frame timestamp yet; the same marker value is used for the refresh
                // fields when they are unknown.
                estimator.lastTimestampNs = -9223372036854775807L;
                this.estimator = estimator;
                DisplayRefreshRateProvider provider = createRefreshRateProvider(context);
                this.refreshRateProvider = provider;
                this.vsyncSampler = provider != null ? VsyncFrameSampler.INSTANCE : null;
                break;
            }
            default: {
                FrameRateEstimator estimator = new FrameRateEstimator();
                estimator.currentMatcher = new FrameIntervalMatcher((byte) 0);
                estimator.candidateMatcher = new FrameIntervalMatcher((byte) 0);
                estimator.lastTimestampNs = -9223372036854775807L;
                this.estimator = estimator;
                DisplayManagerProvider provider;
                DisplayManager displayManager;
                if (context != null
                        && (displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE))
                        != null) {
                    provider = new DisplayManagerProvider(this, displayManager);
                } else {
                    provider = null;
                }
                this.refreshRateProvider = provider;
                this.vsyncSampler = provider != null ? SurfaceVsyncSampler.INSTANCE : null;
                break;
            }
        }
        refreshPeriodNs = -9223372036854775807L;
        refreshOffsetNs = -9223372036854775807L;
        // The -1 default keeps the rate unknown until the estimator syncs or a default is set;
        // speed starts at normal.
        defaultFrameRate = -1.0F;
        playbackSpeed = 1.0F;
        compatibility = 0;
    }

    public void applyFrameRate(boolean force) {
        if (PlatformInfo.SDK_INT < 30) {
            return;
        }
        Surface surface = this.surface;
        // Integer.MIN_VALUE turns surface frame-rate updates off
        if (surface == null || compatibility == Integer.MIN_VALUE) {
            return;
        }

        // For example, 24 fps at speed 1.5 gives 36, while an inactive controller or an unknown
        // rate sends 0.
        float frameRate = this.active && this.frameRate != -1.0F
                ? this.frameRate * playbackSpeed
                : 0.0F;
        // force resends even a matching value; otherwise the surface is called only when the value
        // changes.
        if (force || appliedFrameRate != frameRate) {
            appliedFrameRate = frameRate;
            SurfaceFrameRateCompat.setFrameRate(surface, frameRate);
        }
    }

    public void updateFrameRate() {
        FrameRateEstimator estimator = (FrameRateEstimator) this.estimator;
        if (PlatformInfo.SDK_INT < 30 || surface == null) {
            return;
        }

        float frameRate;
        // A synced estimator gives 1e9 divided by the mean frame duration. For example, 30 frames
        // summing to 1e9 ns average 33,333,333 ns, about 30 fps. Without sync the default rate is
        // used.
        if (((FrameIntervalMatcher) estimator.currentMatcher).isSynced()) {
            if (((FrameIntervalMatcher) estimator.currentMatcher).isSynced()) {
                FrameIntervalMatcher matcher = (FrameIntervalMatcher) estimator.currentMatcher;
                long count = matcher.matchingFrameCount;
                frameRate = (float) (1E09 / (count != 0L ? matcher.matchingFrameDurationSumNs / count : 0L));
            } else {
                frameRate = -1.0F;
            }
        } else {
            frameRate = defaultFrameRate;
        }
        if (frameRate == this.frameRate) {
            return;
        }

        // Between two known rates, small changes are ignored. After five seconds of matched frames
        // a change of 0.02 is enough, so 30 to 29.97 updates; before that the change must reach 1
        // fps.
        if (frameRate != -1.0F && this.frameRate != -1.0F) {
            FrameIntervalMatcher matcher = (FrameIntervalMatcher) estimator.currentMatcher;
            // A finer threshold once frames have been matched for at least five seconds
            float threshold = matcher.isSynced()
                    && (matcher.isSynced() ? matcher.matchingFrameDurationSumNs : -9223372036854775807L)
                    >= 5000000000L
                    ? 0.02F
                    : 1.0F;
            if (!(Math.abs(frameRate - this.frameRate) >= threshold)) {
                return;
            }
        } else if (frameRate == -1.0F && estimator.sampleCount < 30) {
            // A drop to unknown is held back while the estimator has fewer than 30 samples,
            // keeping the last rate.
            return;
        }

        this.frameRate = frameRate;
        applyFrameRate(false);
    }

    /**
     * Sends 0 to the surface once; further calls do nothing until a non-zero rate has been
     * applied.
     */
    public void clearSurfaceFrameRate() {
        if (DeviceInfo.SDK_INT < 30) {
            return;
        }
        Surface surface = this.surface;
        if (surface == null || compatibility == Integer.MIN_VALUE || appliedFrameRate == 0.0F) {
            return;
        }
        appliedFrameRate = 0.0F;
        SurfaceFrameRateApi.setFrameRate(surface, 0.0F);
    }

    public void updateDisplayRefreshRate(Display display) {
        if (display != null) {
            // At 60 Hz the period is 16,666,666 ns, and the offset, 80% of it, is 13,333,332 ns.
            refreshPeriodNs = (long) (1E09 / display.getRefreshRate());
            refreshOffsetNs = refreshPeriodNs * 80L / 100L;
            return;
        }
        // Without a display, both values fall back to the unknown marker.
        GlanceUiUtils.logWarning("Unable to query display refresh rate");
        refreshPeriodNs = -9223372036854775807L;
        refreshOffsetNs = -9223372036854775807L;
    }

    /**
     * Same steps as updateFrameRate, but it checks isMatched instead of isSynced and applies
     * through applySurfaceFrameRate.
     */
    public void updateEstimatedFrameRate() {
        FrameRateEstimator estimator = (FrameRateEstimator) this.estimator;
        if (DeviceInfo.SDK_INT < 30 || surface == null) {
            return;
        }

        float frameRate;
        if (((FrameIntervalMatcher) estimator.currentMatcher).isMatched()) {
            if (((FrameIntervalMatcher) estimator.currentMatcher).isMatched()) {
                FrameIntervalMatcher matcher = (FrameIntervalMatcher) estimator.currentMatcher;
                long count = matcher.matchingFrameCount;
                frameRate = (float) (1E09 / (count != 0L ? matcher.matchingFrameDurationSumNs / count : 0L));
            } else {
                frameRate = -1.0F;
            }
        } else {
            frameRate = defaultFrameRate;
        }
        if (frameRate == this.frameRate) {
            return;
        }

        if (frameRate != -1.0F && this.frameRate != -1.0F) {
            FrameIntervalMatcher matcher = (FrameIntervalMatcher) estimator.currentMatcher;
            // A finer threshold once frames have been matched for at least five seconds
            float threshold = matcher.isMatched()
                    && (matcher.isMatched() ? matcher.matchingFrameDurationSumNs : -9223372036854775807L)
                    >= 5000000000L
                    ? 0.02F
                    : 1.0F;
            if (!(Math.abs(frameRate - this.frameRate) >= threshold)) {
                return;
            }
        } else if (frameRate == -1.0F && estimator.sampleCount < 30) {
            return;
        }

        this.frameRate = frameRate;
        applySurfaceFrameRate(false);
    }

    /**
     * Same rule as applyFrameRate, calling SurfaceFrameRateApi instead of SurfaceFrameRateCompat.
     */
    public void applySurfaceFrameRate(boolean force) {
        if (DeviceInfo.SDK_INT < 30) {
            return;
        }
        Surface surface = this.surface;
        if (surface == null || compatibility == Integer.MIN_VALUE) {
            return;
        }

        float frameRate = this.active && this.frameRate != -1.0F
                ? this.frameRate * playbackSpeed
                : 0.0F;
        if (force || appliedFrameRate != frameRate) {
            appliedFrameRate = frameRate;
            SurfaceFrameRateApi.setFrameRate(surface, frameRate);
        }
    }

    /**
     * Prefers DisplayManager from API 17 and falls back to the window manager wrapped in
     * MultiWrapper. Returns null without a context or when neither service exists.
     */
    private static DisplayRefreshRateProvider createRefreshRateProvider(Context context) {
        if (context == null) {
            return null;
        }
        Context appContext = context.getApplicationContext();
        if (PlatformInfo.SDK_INT >= 17) {
            DisplayManager displayManager =
                    (DisplayManager) appContext.getSystemService(Context.DISPLAY_SERVICE);
            if (displayManager != null) {
                return new DisplayManagerProvider(displayManager);
            }
        }
        WindowManager windowManager =
                (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            return new MultiWrapper(windowManager);
        }
        return null;
    }
}
