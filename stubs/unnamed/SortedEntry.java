// Stand-in for an entry of the maker's analytics SDK's policy lists: its rank and weight.
package unnamed;

public final class SortedEntry {
    public final int rank;
    public final int weight;

    public SortedEntry(int rank, int weight) {
        this.rank = rank;
        this.weight = weight;
    }
}
