/*
 * Shared base for renderers. It keeps the current SampleStream, that stream's time offset and the
 * furthest sample time read. Subclasses pull data through readSource, which shifts sample times
 * and subsample offsets by streamOffsetUs. Format support is reported as capability bits built by
 * createCapabilities, and createRendererException wraps failures with the renderer name, index and
 * masked format support. Long.MIN_VALUE in readingPositionUs means the stream has been read to its
 * end, and it is also the starting value.
 */
package unnamed;

import android.os.SystemClock;

public abstract class BaseRenderer2 implements Renderer {
    public final byte trackType;
    public final MediaLoader formatHolder;

    /**
     * readSource needs this to be set before it is called.
     */
    public SampleStream stream;
    public boolean streamIsFinal;
    /**
     * Added to every buffer timestamp and to every subsample offset other than Long.MAX_VALUE.
     */
    public long streamOffsetUs;
    public int rendererIndex;
    public byte state;
    public boolean creatingRendererException;
    public FormatInfo[] streamFormats;
    public RendererConfiguration configuration;
    public EventDispatcher eventDispatcher;
    public long readingPositionUs;

    public BaseRenderer2(int trackType) {
        this.trackType = (byte) trackType;
        formatHolder = new MediaLoader((byte) 5, false);
        readingPositionUs = Long.MIN_VALUE;
    }

    public static int createCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport) {
        // The 0x80 bit is set in every result; for example createCapabilities(4, 0, 0) gives 4 |
        // 0x80 = 132.
        return formatSupport | adaptiveSupport | tunnelingSupport | 0x80;
    }

    @Override
    public void handleMessage(int what, Object object) {
    }

    public final int readSource(MediaLoader formatHolder, DecoderInputBuffer buffer, int readFlags) {
        SampleStream stream = this.stream;
        // Throws NullPointerException when no stream is set, before any read is attempted.
        stream.getClass();
        int result = stream.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            // A buffer with flag 4 sets the position to Long.MIN_VALUE, so hasReadStreamToEnd
            // becomes true. The caller gets -4 only when streamIsFinal is set; otherwise it gets
            // -3.
            if (buffer.hasFlag(4)) {
                readingPositionUs = Long.MIN_VALUE;
                return streamIsFinal ? -4 : -3;
            }
            // Example: timeUs 1000 with offset 500 becomes 1500. Math.max keeps an earlier,
            // smaller time from lowering readingPositionUs.
            long timeUs = buffer.timeUs + streamOffsetUs;
            buffer.timeUs = timeUs;
            readingPositionUs = Math.max(readingPositionUs, timeUs);
        } else if (result == -5) {
            FormatInfo format = (FormatInfo) formatHolder.secondary;
            format.getClass();
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE is left unshifted; any other offset is rebuilt into a new FormatInfo, not
            // changed in place.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = new FormatBuilder(format);
                builder.subsampleOffsetUs = subsampleOffsetUs + streamOffsetUs;
                // Example: a subsample offset of 2000 with a stream offset of 500 becomes 2500 in
                // the new format placed in the holder.
                formatHolder.secondary = new FormatInfo(builder);
            }
        }
        return result;
    }

    public String getName() {
        return "TextRenderer";
    }

    public void setOperatingRate(float currentPlaybackSpeed, float actualPlaybackSpeed) {
    }

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public int supportsFormat(FormatInfo format) throws RendererException {
        // The camera-motion MIME type gives 132, with low bits 4; any other type gives 128, with
        // low bits 0.
        return "application/x-camera-motion".equals(format.sampleMimeType)
                ? createCapabilities(4, 0, 0)
                : createCapabilities(0, 0, 0);
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public abstract void onPositionReset(long positionUs, boolean joining);

    public void onEnabled(boolean joining) {
    }

    public abstract void onStreamChanged(FormatInfo[] formats, long startPositionUs, long offsetUs);

    public void start() {
    }

    public void stop() {
    }

    public abstract void disable();

    public void reset() {
    }

    public int getCapabilities() {
        return 0;
    }

    /**
     * Also true before the first read, since the constructor starts the position at
     * Long.MIN_VALUE.
     */
    public final boolean hasReadStreamToEnd() {
        return readingPositionUs == Long.MIN_VALUE;
    }

    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    public boolean isReady() {
        return true;
    }

    public final RendererException createRendererException(int errorCode, FormatInfo format, Exception cause, boolean isRecoverable) {
        int formatSupport = 4;
        // The flag stops a nested call made while a query is running from querying again; that
        // call keeps the default 4.
        if (format != null && !creatingRendererException) {
            creatingRendererException = true;
            try {
                formatSupport = supportsFormat(format);
            } catch (RendererException e) {
                // the default format support is kept
            } finally {
                // Runs even if supportsFormat throws, so later calls can query again.
                creatingRendererException = false;
            }
            // Keeps only the low three bits; for example 132 & 7 = 4 and 128 & 7 = 0.
            formatSupport = formatSupport & 7;
        }
        String name = getName();
        int index = rendererIndex;
        // A null format always reports 4, whatever the computed value.
        int finalFormatSupport = format == null ? 4 : formatSupport;
        return new RendererException(
                RendererException.createFlags(1, null, name, index, format, finalFormatSupport),
                cause,
                errorCode,
                1,
                name,
                index,
                format,
                finalFormatSupport,
                null,
                SystemClock.elapsedRealtime(),
                isRecoverable
        );
    }
}
