/*
 * A c07 subtype built around an n07 source that adds no behavior.
 */
package unnamed;

public final class FlowAdapter extends c07 {
    public FlowAdapter(n07 source) {
        super(source);
    }
}
