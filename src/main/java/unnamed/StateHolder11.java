/*
 * BaseState2 subclass that only holds the JsonSource given at construction.
 */
package unnamed;

public final class StateHolder11 extends BaseState2 {
    public final JsonSource source;

    public StateHolder11(JsonSource source) {
        this.source = source;
    }
}
