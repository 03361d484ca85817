/*
 * Immutable half-open offset range, compared and hashed by both ends and printed as start..end.
 */
package unnamed;

/**
 * A range [start, end) of offsets in a source text.
 */
public final class SourceRange {
    public final int start;
    public final int end;

    public SourceRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceRange)) {
            return false;
        }
        SourceRange range = (SourceRange) other;
        return this.start == range.start && this.end == range.end;
    }

    @Override
    public int hashCode() {
        // (3,5) hashes to 3*31+5 = 98, as does (0,98); collisions are possible, so equals alone
        // decides whether two ranges match.
        return this.start * 31 + this.end;
    }

    @Override
    public String toString() {
        return this.start + ".." + this.end;
    }
}
