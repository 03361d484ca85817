/*
 * Value holder for the current page index. Equality and hashing use only that index, and toString
 * gives "PagerState(currentPageIndex=3)" for index 3.
 */
package unnamed;

public final class PagerState implements PagerStateHolder {

    public final int currentPageIndex;

    public PagerState(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only another PagerState can be equal, and because the class is final no subclass can
        // take part.
        if (!(obj instanceof PagerState)) return false;
        PagerState other = (PagerState) obj;
        return currentPageIndex == other.currentPageIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(currentPageIndex);
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("PagerState(currentPageIndex="), currentPageIndex, ')');
    }
}
