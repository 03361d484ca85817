/*
 * Maps playback time to byte offsets for audio made of equal-size frames between dataStart and
 * dataEnd, using the header's sample rate and frame size. The duration is computed once, from the
 * frame count.
 */
package unnamed;

import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

public final class FixedSizeSeekMap implements Seekable {
    public final SeekHeader header;
    public final int bytesPerFrame;
    public final long dataStart;
    public final long frameCount;
    public final long durationUs;

    public FixedSizeSeekMap(SeekHeader header, int bytesPerFrame, long dataStart, long dataEnd) {
        this.header = header;
        this.bytesPerFrame = bytesPerFrame;
        this.dataStart = dataStart;
        // Integer division drops a trailing partial frame: 1000 bytes with frameSize 4 give 250
        // frames, and so do 1002 bytes.
        this.frameCount = (dataEnd - dataStart) / ((long) header.frameSize);
        this.durationUs = getTimeUsForPosition(frameCount);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public SeekPoints seek(long timeUs) {
        // With sampleRate 44100, bytesPerFrame 1 and timeUs 1000000 this gives index 44100, and
        // getTimeUsForPosition(44100) maps back to 1000000.
        long position = header.sampleRate * timeUs / (bytesPerFrame * 1000000L);
        long clamped = AudioVersion.clamp(position, 0L, frameCount - 1);
        long seekTimeUs = getTimeUsForPosition(clamped);
        long framePosition = (long) header.frameSize * clamped + dataStart;
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, framePosition);
        // When the chosen frame starts before the requested time and is not the last frame, the
        // next frame is returned too, so the pair brackets timeUs.
        if (seekTimeUs < timeUs && clamped != frameCount - 1) {
            long nextFrame = clamped + 1;
            framePosition = (long) header.frameSize * nextFrame + dataStart;
            SeekPoint nextSeekPoint = new SeekPoint(getTimeUsForPosition(nextFrame), framePosition);
            return new SeekPoints(seekPoint, nextSeekPoint);
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public long position() {
        // position reports the total duration in microseconds.
        return durationUs;
    }

    public final long getTimeUsForPosition(long framePosition) {
        long sampleRate = header.sampleRate;
        int version = AudioVersion.version;
        return AudioVersion.multiplyDivide(framePosition * ((long) bytesPerFrame), 1000000L, sampleRate, RoundingMode.FLOOR);
    }
}
