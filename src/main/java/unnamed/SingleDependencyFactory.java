package unnamed;

/**
 * ScreenComponent's one-input bindings (kinds 4 to 8: 4 and 5 over the ActivityHolder binding, 6
 * over its page router binding, 7 over its view-model factory binding, 8 over the screen
 * dependencies). Kind 6 is read by ComponentProvider5 as the ModelHolder, whose one constructor
 * takes the RepositoryHolder: it is built over the input. Kind 8 is read there as the NavigatorHolder
 * (the permission helper); its input is the screen's activity (the builder's setTarget fills the
 * dependencies slot), so it is built the way ServiceFactory5 kind 28 builds MainActivity's: over an
 * ImageSizer handle of kind 4 (GUESS: the same binding for this screen). Kind 7 is read by the
 * camera and photo screens as the PluralRulesHolder over its input, the plural rules loader. What the
 * other kinds build is not shown.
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
        if (this.kind == 7) {
            // The plural rules holder over the loader (MappedProvider kind 14): the camera and photo
            // screens read it as one and have TaggedRunnable kind 2 load its "en" and "ru" rules.
            return new PluralRulesHolder((PluralRulesLoader) this.inputs[0].get());
        }
        if (this.kind == 8) {
            return new NavigatorHolder(new ImageSizer(this.inputs[0].get(), (byte) 4));
        }
        return super.get();
    }
}
