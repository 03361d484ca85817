package unnamed;

/**
 * The shrunk name of the state flow class (kotlinx's StateFlowImpl) as the first commit's code
 * names it, e.g. SuggestViewModel's state fields; d83.b builds it.
 */
public class tcd<T> extends StateFlowImpl<T> {
    public tcd(T initialValue) {
        super(initialValue);
    }
}
