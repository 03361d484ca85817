package unnamed.translatorevent;

/**
 * Named only by SuspendActionLambda kind 20, which nothing builds: the value of the translator
 * session's filter state, whose selection it compares with the view model's state. No other
 * member known. (Not unnamed.FilterSpec, nor unnamed.flowstate.FilterSpec.)
 */
public final class FilterSpec {
    public final Object selected;

    public FilterSpec(Object selected) {
        this.selected = selected;
    }
}
