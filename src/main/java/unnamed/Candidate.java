package unnamed;

/**
 * One choice for weighted selection: its key, its priority (lower values are preferred) and its
 * weight among candidates of the same priority.
 */
public final class Candidate {
    public final String key;
    public final int priority;
    public final int weight;

    public Candidate(String key, int priority, int weight) {
        this.key = key;
        this.priority = priority;
        this.weight = weight;
    }
}
