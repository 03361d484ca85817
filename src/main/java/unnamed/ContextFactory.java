package unnamed;

/**
 * A graph binding over an instance (a context or a fragment) and, in PatchOwner's form, one more
 * binding, by kind (PatchOwner kind 5, StoriesDetailsFragment3 kind 7).
 * What it builds is not shown, so get() fails (KindedBinding), but for PatchOwner's kind 5.
 */
public final class ContextFactory extends KindedBinding {
    /**
     * The inputs, in the callers' order.
     */
    public final Object[] sources;

    public ContextFactory(Object instance, byte kind) {
        super(instance, kind);
        this.sources = new Object[] {instance};
    }

    public ContextFactory(Object instance, Object input, byte kind) {
        super(instance, kind);
        this.sources = new Object[] {instance, input};
    }

    /**
     * PatchOwner's kind 5 (over its context and its config) is the themed context its layout and
     * result dialog are built with. GUESS: the theme of the view's own context; the config is not
     * read.
     */
    @Override
    public Object get() {
        if (this.kind == 5 && this.sources.length == 2) {
            android.content.Context context = (android.content.Context) PhotoOcrDependencies.read(this.sources[0]);
            return new android.view.ContextThemeWrapper(context, context.getTheme());
        }
        return super.get();
    }
}
