/*
 * Forms the base of a media renderer. setStream installs a sample stream and its time offset,
 * readSource pulls buffers and formats from it and shifts their times by that offset, and
 * lastPositionUs tracks how far reading has got. Subclasses supply the stream-change,
 * position-reset, disable and render hooks, while supportsFormat and getName default to
 * camera-motion data.
 */
package unnamed;

public abstract class BaseRenderer implements o6b {
    public final byte trackType;
    public t2c configuration;
    public int index;
    public n6b drmSession;
    public long streamOffsetUs;
    public FormatInfo[] streamFormats;
    public fdc sampleStream;
    public boolean streamIsFinal;
    /**
     * Long.MIN_VALUE is a marker, both at construction and after the buffer.m(4) case in
     * readSource, that hasReadStreamToEnd tests for.
     */
    public long lastPositionUs;
    /**
     * This flag guards supportsFormat against re-entry from createRendererException.
     */
    public boolean formatOpInProgress;
    public androidx.media3.common.util.Clock playbackInfo;
    public TrackInfoState playerId;
    public byte state;
    public ik3 eventListener;
    public long readingPositionUs;
    public final FormatHolder formatHolder;
    public final Object lock = new Object();

    public BaseRenderer(int trackType) {
        this.trackType = (byte) trackType;
        this.formatHolder = new FormatHolder();
        this.lastPositionUs = Long.MIN_VALUE;
        this.playerId = TrackInfoState.DEFAULT;
    }

    /**
     * Only the low 3 bits count: 4 is always accepted, 3 is accepted only when
     * allowExceedsCapabilities is true, and every other value is rejected.
     */
    public static boolean isSupportedFormatLevel(int formatSupport, boolean allowExceedsCapabilities) {
        switch (formatSupport & 7) {
            case 3:
                return allowExceedsCapabilities;
            case 4:
                return true;
            default:
                return false;
        }
    }

    /**
     * 128 is always ORed in, so combineFlags(4, 0, 0, 0) is 132 and combineFlags(0, 0, 0, 0) is
     * 128.
     */
    public static int combineFlags(int formatSupport, int adaptiveSupport, int tunnelingSupport, int extraFlags) {
        return formatSupport | adaptiveSupport | tunnelingSupport | 128 | extraFlags;
    }

    public final boolean hasReadStreamToEnd() {
        return this.lastPositionUs == Long.MIN_VALUE;
    }

    @Override
    public void c(int messageType, Object message) {
    }

    /**
     * A new stream overwrites lastPositionUs only while it holds the marker, so replacing a stream
     * mid-read keeps the furthest position already read.
     */
    public final void setStream(FormatInfo[] formats, fdc sampleStream, long startPositionUs, long offsetUs, PeriodId mediaPeriodId) {
        ComposeComponents.requireValid(!this.streamIsFinal);
        this.sampleStream = sampleStream;
        if (this.lastPositionUs == Long.MIN_VALUE) {
            this.lastPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs);
    }

    /**
     * Allowed only while state is 0.
     */
    public final void resetState() {
        ComposeComponents.requireValid(this.state == 0);
        this.formatHolder.reset();
        onResetState();
    }

    public int getCapabilities() {
        return 0;
    }

    public TimerSource getMediaClock() {
        return null;
    }

    public void onEnabled() {
    }

    public void onEnabledChanged(boolean wasPlayingAsset, boolean releaseResources) {
    }

    public abstract void onStreamChanged(FormatInfo[] formats, long startPositionUs, long offsetUs);

    public void onStarted() {
    }

    public void onStopped() {
    }

    public abstract void onDisabled();

    public void onReleased() {
    }

    public void onResetState() {
    }

    public abstract void onPositionReset(long positionUs, boolean joining);

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public int supportsFormat(FormatInfo format) throws RendererException {
        return "application/x-camera-motion".equals(format.sampleMimeType) ? combineFlags(4, 0, 0, 0) : combineFlags(0, 0, 0, 0);
    }

    /**
     * For result -4 with buffer.m(4) true, the marker is stored and -4 is returned only when
     * streamIsFinal, else -3. Otherwise buffer.g is shifted by streamOffsetUs, so 1000 with offset
     * 500000 becomes 501000, and lastPositionUs keeps the larger value.
     */
    public final int readSource(FormatHolder formatHolder, tb3 buffer, int readFlags) {
        int result = this.sampleStream.e(formatHolder, buffer, readFlags);
        if (result == -4) {
            if (buffer.m(4)) {
                this.lastPositionUs = Long.MIN_VALUE;
                return this.streamIsFinal ? -4 : -3;
            }
            long timeUs = buffer.g + this.streamOffsetUs;
            buffer.g = timeUs;
            this.lastPositionUs = Math.max(this.lastPositionUs, timeUs);
        } else if (result == -5) {
            FormatInfo format = (FormatInfo) formatHolder.format;
            // Long.MAX_VALUE leaves the format as it is; any other subsampleOffsetUs is shifted by
            // streamOffsetUs in a rebuilt copy that replaces the holder's format.
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = format.subsampleOffsetUs + this.streamOffsetUs;
                formatHolder.format = new FormatInfo(builder);
            }
        }
        return result;
    }

    /**
     * With a null format or a re-entered call, capability 4 is used without querying. A query that
     * throws RendererException also yields 4, and the flag is reset on every path, including a
     * rethrow.
     */
    public final RendererException createRendererException(Exception cause, FormatInfo format, boolean releaseResources, int additionalSupport) {
        int formatCapabilities;
        if (format == null || this.formatOpInProgress) {
            formatCapabilities = 4;
        } else {
            this.formatOpInProgress = true;
            try {
                int supportsFormat = supportsFormat(format);
                this.formatOpInProgress = false;
                formatCapabilities = supportsFormat & 7;
            } catch (RendererException unused) {
                this.formatOpInProgress = false;
                formatCapabilities = 4;
            } catch (Throwable th) {
                this.formatOpInProgress = false;
                throw th;
            }
        }
        return new RendererException(1, cause, null, additionalSupport, getName(), this.index, format, format == null ? 4 : formatCapabilities, releaseResources);
    }

    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    public boolean isReady() {
        return true;
    }

    public String getName() {
        return "CameraMotionRenderer";
    }
}
