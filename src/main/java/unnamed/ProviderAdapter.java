package unnamed;

/**
 * ScreenComponent2's one-input bindings (kinds 5, 7, 18 and 27). What kinds 7, 18 and 27 build is not shown.
 */
public final class ProviderAdapter extends KindedBinding {
    public ProviderAdapter(ValueProvider4 source, byte kind) {
        super(null, kind, source);
    }

    /**
     * Kind 5 (over the translation fragment) is the app component its collection selection controller reads
     * (DependencyFactory2 kind 22). GUESS: the application's component, reached from the fragment's context.
     */
    @Override
    public Object get() {
        if (this.kind == 5) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.inputs[0].get();
            return ((ru.yandex.translate.core.TranslateApp) fragment.requireContext().getApplicationContext()).eventBus.getComponent();
        }
        return super.get();
    }
}
