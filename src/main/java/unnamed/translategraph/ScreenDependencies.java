package unnamed.translategraph;

import unnamed.KindedBinding;

/**
 * ScreenComponent2's aggregate binding of the summary, completion and progress parts, one input
 * of its root pipeline. Not unnamed.ScreenDependencies (the screen's preferences, scope and view
 * holder factory). What it builds is not shown.
 */
public final class ScreenDependencies extends KindedBinding {
    /**
     * The input bindings, in the caller's order.
     */
    public final Object[] sources;

    public ScreenDependencies(Object... sources) {
        super(null, (byte) -1);
        this.sources = sources;
    }

    /**
     * The fragment only gets it (ScreenPartsInitializer.p). GUESS: a part that does nothing when
     * started; its inputs are not asked.
     */
    @Override
    public Object get() {
        return new unnamed.UnshownScreenPart("ScreenDependencies");
    }
}
