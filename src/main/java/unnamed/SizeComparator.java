package unnamed;

import java.util.Comparator;

/**
 * Orders size candidates by scale, smallest first, so the maximum is the covering size nearest to
 * the preview and the minimum the largest of the smaller sizes. At equal scale the candidate with
 * the closer aspect ratio ranks higher.
 */
public final class SizeComparator implements Comparator {
    public final byte kind;

    public SizeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        SizeCandidate a = (SizeCandidate) first;
        SizeCandidate b = (SizeCandidate) second;
        int result = Float.compare(a.scale, b.scale);
        return result != 0 ? result : Float.compare(b.aspectRatioDiff, a.aspectRatioDiff);
    }
}
