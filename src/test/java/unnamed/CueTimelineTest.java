/*
 * Checks which cues a CueTimeline returns at a time and the index it gives for the next event
 * time, using two cue groups passed in reverse order. The asserted indices show that event times
 * are expected sorted as 1s, 2s, 3s and 4s, whatever order the groups arrive in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CueTimelineTest {

    private static final Cue A = new Cue.Builder().setText("A").build();
    private static final Cue B = new Cue.Builder().setText("B").build();

    /** A over [1s, 2s), B over [3s, 4s), given out of order. */
    private static CueTimeline timeline() {
        // CuesWithTiming takes a start and a duration in microseconds, so B runs from 3_000_000 to
        // 4_000_000. It is listed first to check that the timeline orders groups itself.
        return new CueTimeline(ImmutableList.of(
                new CuesWithTiming(ImmutableList.of(B), 3_000_000, 1_000_000),
                new CuesWithTiming(ImmutableList.of(A), 1_000_000, 1_000_000)));
    }

    @Test
    public void cuesAreThoseActiveAtTheTime() {
        CueTimeline t = timeline();
        assertTrue(t.getCues(0).isEmpty());
        // A start time counts as active.
        assertEquals(ImmutableList.of(A), t.getCues(1_000_000));
        assertEquals(ImmutableList.of(A), t.getCues(1_999_999));
        assertTrue(t.getCues(2_500_000).isEmpty());
        assertEquals(ImmutableList.of(B), t.getCues(3_500_000));
        // 4_000_000 is B's end, and nothing shows there: an end is exclusive.
        assertTrue(t.getCues(4_000_000).isEmpty());
        assertTrue(t.getCues(9_000_000).isEmpty());
    }

    @Test
    public void nextEventIsStrictlyAfterTheTime() {
        CueTimeline t = timeline();
        assertEquals(0, t.getNextEventTimeIndex(0));
        // A time equal to an event gives the following index: 1s maps to index 1, the 2s end of A.
        assertEquals(1, t.getNextEventTimeIndex(1_000_000));
        assertEquals(2, t.getNextEventTimeIndex(2_500_000));
        // After the last end there is no later event, and the answer is -1.
        assertEquals(-1, t.getNextEventTimeIndex(4_000_000));
    }
}
