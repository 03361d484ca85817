package unnamed;

import java.util.List;

/**
 * A period of a DASH manifest: its id, its start in milliseconds, its adaptation sets and its
 * event streams.
 */
public class nya {
    public final String a;
    public final long b;
    public final List c;
    public final List d;

    public nya(String id, long startMs, List adaptationSets, List eventStreams) {
        this.a = id;
        this.b = startMs;
        this.c = adaptationSets;
        this.d = eventStreams;
    }
}
