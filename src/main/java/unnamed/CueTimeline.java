/*
 * Subtitle backed by two parallel sequences. cueTimes holds sorted event times in microseconds,
 * and cues holds, at the same index, the cue list shown from that time until the next event. The
 * constructor flattens CuesWithTiming inputs into those events and adds an empty list at each end
 * time. getCues finds the active list by floor search, and getNextEventTimeIndex finds the next
 * event by ceiling search.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CueTimeline implements androidx.media3.extractor.text.Subtitle {
    public static final com.google.common.collect.Ordering cueComparator;
    public final ImmutableList cues;
    public final long[] cueTimes;

    static {
        // Orders the inputs by start time so that the multi-element path can append events left to
        // right.
        cueComparator = com.google.common.collect.Ordering.natural().onResultOf((androidx.media3.extractor.text.CuesWithTiming c) -> c.startTimeUs);
    }

    public CueTimeline(ImmutableList list) {
        int size = list.size();

        if (size == 1) {
            UnmodifiableListIterator iterator = list.listIterator(0);

            Object first = iterator.next();

            if (iterator.hasNext()) {
                StringBuilder messageBuilder = new StringBuilder("expected one element but was: <");
                messageBuilder.append(first);

                for (int i = 0; i < 4 && iterator.hasNext(); i++) {
                    messageBuilder.append(", ");
                    messageBuilder.append(iterator.next());
                }
                if (iterator.hasNext()) {
                    messageBuilder.append(", ...");
                }

                messageBuilder.append('>');

                throw new IllegalArgumentException(messageBuilder.toString());
            } else {

                androidx.media3.extractor.text.CuesWithTiming element = (androidx.media3.extractor.text.CuesWithTiming) first;
                long timeUs = element.startTimeUs;
                long durationUs = element.durationUs;

                // A start equal to Long.MIN_VALUE + 1 is treated as 0; the same value as a
                // duration means no end event is added.
                if (timeUs == -9223372036854775807L) {
                    timeUs = 0;
                }
                ImmutableList payload = element.cues;

                if (durationUs == -9223372036854775807L) {
                    this.cues = ImmutableList.of(payload);
                    this.cueTimes = new long[]{timeUs};
                } else {
                    ImmutableList cueList = payload;

                    this.cues = ImmutableList.of(cueList, ImmutableList.of());

                    // Example: start 1000000 and duration 500000 give times {1000000, 1500000}
                    // with cues {payload, empty}.
                    this.cueTimes = new long[]{timeUs, durationUs + timeUs};
                }
            }
        } else {
            // Each input adds at most two events, so 2n slots suffice. Unused slots stay at
            // Long.MAX_VALUE, which keeps the array sorted for binary search, and the size of cues
            // marks how many slots are real.
            long[] array = new long[size * 2];
            this.cueTimes = array;

            Arrays.fill(array, Long.MAX_VALUE);

            ArrayList destinationList = new ArrayList();
            int nextInsertionIndex = 0;

            ImmutableList sortedCues = ImmutableList.sortedCopyOf(cueComparator, list);

            for (int i = 0; i < sortedCues.size(); i++) {
                androidx.media3.extractor.text.CuesWithTiming cue = (androidx.media3.extractor.text.CuesWithTiming) sortedCues.get(i);

                long timeUs = cue.startTimeUs;
                long durationUs = cue.durationUs;
                ImmutableList cues = cue.cues;

                if (timeUs == -9223372036854775807L) {
                    timeUs = 0;
                }
                long endTimeUs = timeUs + durationUs;

                // Example: A over [0, 1000) then B over [1000, 2000) give {0, 1000, 2000} with {A,
                // B, empty}, because B replaces A's empty end marker. With A over [0, 1000) and B
                // starting at 500, B overlaps, so the last event becomes 500 with B and A is cut
                // short.
                if (nextInsertionIndex == 0 || this.cueTimes[nextInsertionIndex - 1] < timeUs) {
                    this.cueTimes[nextInsertionIndex] = timeUs;
                    destinationList.add(cues);
                    nextInsertionIndex++;
                } else if (this.cueTimes[nextInsertionIndex - 1] == timeUs && ((ImmutableList) destinationList.get(nextInsertionIndex - 1)).isEmpty()) {
                    destinationList.set(nextInsertionIndex - 1, cues);
                } else {
                    MediaLog.logError("Truncating unsupported overlapping cues.");
                    this.cueTimes[nextInsertionIndex - 1] = timeUs;
                    destinationList.set(nextInsertionIndex - 1, cues);
                }

                if (durationUs != -9223372036854775807L) {
                    this.cueTimes[nextInsertionIndex] = endTimeUs;
                    destinationList.add(ImmutableList.of());
                    nextInsertionIndex++;
                }
            }

            this.cues = ImmutableList.copyOf(destinationList);
        }
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        int index = androidx.media3.common.util.Util.binarySearchCeil(this.cueTimes, timeUs, false, false);
        // The ceiling search may land on a padding slot or past the array; any index at or beyond
        // the cue count becomes -1.
        if (index < this.cues.size()) {
            return index;
        }
        return -1;
    }

    @Override
    public final long getEventTime(int index) {
        // Bounding the index by the cue count keeps padding slots from being returned.
        androidx.media3.common.util.Assertions.checkArgument(index < this.cues.size());
        return this.cueTimes[index];
    }

    @Override
    public final List getCues(long timeUs) {
        int index = androidx.media3.common.util.Util.binarySearchFloor(this.cueTimes, timeUs, true, false);
        // -1 means timeUs is before the first event, so nothing is shown.
        if (index == -1) {
            return ImmutableList.of();
        } else {
            return (ImmutableList) this.cues.get(index);
        }
    }

    @Override
    public final int getEventTimeCount() {
        return this.cues.size();
    }
}
