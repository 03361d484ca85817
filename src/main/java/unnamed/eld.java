package unnamed;

/**
 * Names one stream of a manifest: a is the period index, b the group (adaptation set) index and c
 * the stream (representation) index. Keys sort by period, then group, then stream.
 */
public final class eld implements Comparable<eld> {
    public final int a;
    public final int b;
    public final int c;

    /** A key that matches no stream, used to end a sorted run of keys. */
    public eld() {
        this(-1, -1, -1);
    }

    public eld(int periodIndex, int groupIndex, int streamIndex) {
        this.a = periodIndex;
        this.b = groupIndex;
        this.c = streamIndex;
    }

    @Override
    public int compareTo(eld other) {
        int result = a - other.a;
        if (result == 0) {
            result = b - other.b;
            if (result == 0) {
                result = c - other.c;
            }
        }
        return result;
    }
}
