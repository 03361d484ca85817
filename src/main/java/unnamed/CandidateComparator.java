package unnamed;

import java.util.Comparator;

/**
 * Orders candidates by priority, lowest first, and candidates of equal priority by key, so the
 * leading run of equal priority comes in the same order every time.
 */
public final class CandidateComparator implements Comparator {
    public final byte kind;

    public CandidateComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Candidate a = (Candidate) first;
        Candidate b = (Candidate) second;
        int result = Integer.compare(a.priority, b.priority);
        return result != 0 ? result : a.key.compareTo(b.key);
    }
}
