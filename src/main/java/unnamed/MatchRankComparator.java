package unnamed;

import android.util.Pair;

import java.util.Comparator;

/**
 * Orders (language, TextRange) search matches by the match's rank, lowest first: an exact name
 * match (rank 0) before matches found further into the name.
 */
public final class MatchRankComparator implements Comparator<Pair> {
    @Override
    public final int compare(Pair a, Pair b) {
        return Integer.compare(((TextRange) a.second).order, ((TextRange) b.second).order);
    }
}
