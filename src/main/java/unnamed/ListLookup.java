/*
 * A Subtitle with one event, at time 0. Before time 0 it gives no cues; from time 0 on it gives
 * items, which are either empty or hold one cue. EMPTY is a shared instance with no cues.
 */
package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class ListLookup implements Subtitle {

    public static final ListLookup EMPTY;
    public final List items;

    static {
        ListLookup emptyLookup = new ListLookup();
        EMPTY = emptyLookup;
    }


    public ListLookup() {
        this.items = Collections.EMPTY_LIST;
    }


    public ListLookup(Cue entry) {
        this.items = Collections.singletonList(entry);
    }


    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final long getEventTime(int index) {
        // Only index 0 is valid; any other index goes to ThrowHelper.
        if (index == 0) {
            return 0L;
        }
        ThrowHelper.throwIndexOutOfBounds();
        return 0L;
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        // For times before 0 the next event is index 0; from 0 on it is -1, meaning there is no
        // later event.
        return j < 0 ? 0 : -1;
    }

    @Override
    public final List getCues(long j) {
        return j >= 0 ? this.items : Collections.EMPTY_LIST;
    }
}
