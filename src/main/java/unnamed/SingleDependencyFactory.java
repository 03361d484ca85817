package unnamed;

/**
 * ScreenComponent's one-input bindings (kinds 4 to 8: 4 and 5 over the ActivityHolder binding, 6
 * over its page router binding, 7 over its view-model factory binding, 8 over the screen
 * dependencies). Kind 6 is read by ComponentProvider5 as the ModelHolder, whose one constructor
 * takes the RepositoryHolder: it is built over the input. What the other kinds build is not shown.
 */
public final class SingleDependencyFactory extends KindedBinding {
    public SingleDependencyFactory(ValueProvider4 source, byte kind) {
        super(null, kind, source);
    }

    @Override
    public Object get() {
        if (this.kind == 6) {
            return new ModelHolder((RepositoryHolder) this.inputs[0].get());
        }
        return super.get();
    }
}
