/*
 * Packages a subject with a time and a count for a later callback, with kind selecting the
 * behaviour. accept treats the subject as the RenderContext the kind 1 constructor stores: it
 * encodes a sample's content and duration, writes the bytes to the output, then writes metadata
 * whose timestamp comes from the task time, the sample start and the format offset. invoke adds
 * the time and count to running per-key totals in two maps, finding the key one way for kind 0 and
 * another way for every other kind.
 */
package unnamed;

import java.util.HashMap;

import unnamed.mediasink.Sink;
// Kind 1's subtitle output types (unnamed.RenderContext is another meaning).
import unnamed.subtitleout.ParsableBuffer;
import unnamed.subtitleout.RenderContext;
import unnamed.subtitleout.SampleEncoder;
import unnamed.subtitleout.SampleOutput;
import unnamed.subtitleout.TimedSample;

public final class SampleTask implements ByteConsumer, Sink, Consumer2 {
    public final byte kind;
    public final Object subject;
    public final long time;
    public final int count;

    /**
     * The subject must suit the kind: invoke expects a MediaPlaybackSnapshot for kind 0 and a
     * CountContextB for any other kind.
     */
    public SampleTask(Object obj, int i, long j, long j2, byte b) {
        this.kind = b;
        this.subject = obj;
        this.count = i;
        this.time = j;
    }

    public SampleTask(RenderContext renderContext, long j, int i) {
        this.kind = 1;
        this.subject = renderContext;
        this.time = j;
        this.count = i;
    }

    @Override
    public void accept(Object obj) {
        RenderContext renderContext = (RenderContext) this.subject;
        TimedSample sample = (TimedSample) obj;
        // The context's format must be set before any sample arrives.
        Checks.checkNotNull(renderContext.format);
        byte[] bytes = SampleEncoder.encode(sample.content, sample.duration);
        ParsableBuffer scratch = renderContext.scratch;
        // Loads the encoded bytes into the context's scratch buffer, which then goes to the output
        // with the same length.
        scratch.reset(bytes.length, bytes);
        SampleOutput output = renderContext.output;
        output.sampleData(scratch, bytes.length, 0);
        long startTime = sample.startTime;
        TrackFormat format = renderContext.format;
        long time = this.time;
        // A sample without its own start time keeps this task's time
        if (startTime == -9223372036854775807L) {
            // -9223372036854775807L equals Long.MIN_VALUE + 1; in that case the format's offset
            // must still be Long.MAX_VALUE.
            Checks.checkState(format.subsampleOffset == Long.MAX_VALUE);
        } else {
            long offset = format.subsampleOffset;
            // Without a format offset the start is added to this task's time; with one, the offset
            // replaces the task time. Example: task time 1000 and start 500 give 1500, and with
            // offset 200 the result is 700.
            if (offset == Long.MAX_VALUE) {
                time += startTime;
            } else {
                time = startTime + offset;
            }
        }
        // Length equals the bytes just written, so the data and metadata stay paired.
        renderContext.output.sampleMetadata(time, this.count, bytes.length, 0, null);
    }

    @Override
    public void invoke(Object obj) {
        byte b = this.kind;
        // Kind 0 takes the first branch, and every other kind takes the default.
        switch (b) {
            case 0:
                MediaPlaybackSnapshot mediaPlaybackSnapshot = (MediaPlaybackSnapshot) this.subject;
                int i = this.count;
                long j2 = this.time;
                CountSink countSink = (CountSink) ((CountTarget) obj);
                HashMap hashMap = countSink.totalCounts;
                HashMap hashMap2 = countSink.totalTimes;
                PeriodId periodId = mediaPlaybackSnapshot.mediaPeriod;
                // Without a media period nothing is recorded.
                if (periodId != null) {
                    String k = countSink.sessions.keyFor(mediaPlaybackSnapshot.timeline, periodId);
                    Long l = (Long) hashMap2.get(k);
                    Long l2 = (Long) hashMap.get(k);
                    // Missing keys start at 0. Example: a stored time of 100 and count of 3, plus
                    // a task with time 50 and count 2, give 150 and 5.
                    hashMap2.put(k, Long.valueOf((l != null ? l.longValue() : 0L) + j2));
                    hashMap.put(k, Long.valueOf((l2 != null ? l2.longValue() : 0L) + i));
                    return;
                }
                return;
            default:
                CountContextB countContextB = (CountContextB) this.subject;
                int i2 = this.count;
                long j3 = this.time;
                Counts counts = (Counts) ((CountTargetB) obj);
                MediaPeriodId mediaPeriodId = countContextB.mediaPeriodId;
                if (mediaPeriodId != null) {
                    Lock2 lock2 = counts.sessions;
                    MediaSourceWrapper mediaSourceWrapper = countContextB.source;
                    String key;
                    // The session key is computed while holding the session object's lock, but the
                    // map updates below run outside it.
                    synchronized (lock2) {
                        key = lock2.sessionFor(mediaSourceWrapper.periodFor(mediaPeriodId.periodUid, lock2.period).windowIndex, mediaPeriodId).id;
                    }
                    Long l3 = (Long) counts.totalTimes.get(key);
                    Long l4 = (Long) counts.totalCounts.get(key);
                    counts.totalTimes.put(key, Long.valueOf((l3 != null ? l3.longValue() : 0L) + j3));
                    counts.totalCounts.put(key, Long.valueOf((l4 != null ? l4.longValue() : 0L) + i2));
                    return;
                }
                return;
        }
    }
}
