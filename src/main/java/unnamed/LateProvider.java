package unnamed;

/**
 * ComponentGraph2's five-input bindings: kind 5 (over the state store, the screen holder, the
 * activity, the view holder factory and the state source; an input of its screen binding) and
 * kind 4 (its presenter, over the router and the screen binding). What they build is not shown.
 */
public final class LateProvider extends KindedBinding {
    public LateProvider(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5);
    }
}
