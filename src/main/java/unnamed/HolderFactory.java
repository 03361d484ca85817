package unnamed;

/**
 * One of PatchOwner's bindings over a single instance (the view or its context; kinds 26 to 29).
 * What it builds is not shown, so get() fails (KindedBinding), but for kind 28.
 */
public final class HolderFactory extends KindedBinding {
    public HolderFactory(Object source, byte kind) {
        super(source, kind);
    }

    /**
     * Kind 28 (over the view) is the view's lifecycle owner, the screen it is shown in (the
     * presenter's lifecycle, the interactor's owner). GUESS: read from the view tree.
     */
    @Override
    public Object get() {
        if (this.kind == 28) {
            return androidx.lifecycle.ViewTreeLifecycleOwner.get((android.view.View) PhotoOcrDependencies.read(this.owner));
        }
        return super.get();
    }
}
