package unnamed;

/**
 * ComponentGraph2's screen binding: eleven input bindings (the activity holder, the screen module,
 * the ui, activity state and state bindings, the view holder factory and the screen's options,
 * state, events, results and helper) and kind 0. ProviderFactory6 kinds 11 and 12 read its
 * product as the RepositoryHolder beside the router. What it builds is not shown. (The tree's
 * ScreenFactory is another class: its constructors take ten inputs and no kind.)
 */
public final class MainScreenFactory extends KindedBinding {
    public MainScreenFactory(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, ValueProvider4 input10, ValueProvider4 input11, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11);
    }
}
