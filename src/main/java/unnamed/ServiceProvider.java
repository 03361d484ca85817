/*
 * Returns one dependency chosen by a byte code, read from the TranslateComponent held in the
 * ScreenComponent's field a. Each call to get asks that component's own provider field again, so
 * those providers decide whether the same object comes back.
 */
package unnamed;

public final class ServiceProvider implements ValueProvider4 {
    /**
     * Fixed at construction. Values 0 to 9 select a named binding, and any other value, negative
     * bytes included, falls to the default branch.
     */
    public final byte providerId;
    /**
     * Its field a must be a TranslateComponent, since every branch casts it; any other type throws
     * ClassCastException.
     */
    public final ScreenComponent component;

    public ServiceProvider(ScreenComponent component, byte providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    /**
     * Each providerId maps to one TranslateComponent binding, and every typed branch passes its
     * value to Preconditions.checkNotNullFromProvides before returning it.
     */
    @Override
    public final Object get() {
        ScreenComponent component = this.component;
        switch (this.providerId) {
            case 0: {
                Object provided = ((TranslateComponent) component.a).L0.get();
                // Here and through case 9, Dagger's check throws NullPointerException when the
                // binding yields null, so these branches never return null.
                dagger.internal.Preconditions.checkNotNullFromProvides(provided);
                return provided;
            }
            case 1: {
                OfflinePackagePresenter provided = (OfflinePackagePresenter) ((TranslateComponent) component.a).M0.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(provided);
                return provided;
            }
            case 2: {
                ScreenHolder provided = (ScreenHolder) ((TranslateComponent) component.a).H0.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(provided);
                return provided;
            }
            case 3: {
                ScopedLifecycle provided = (ScopedLifecycle) ((TranslateComponent) component.a).I0.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(provided);
                return provided;
            }
            case 4: {
                TranslateAnalytics provided = (TranslateAnalytics) ((TranslateComponent) component.a).k.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(provided);
                return provided;
            }
            case 5: {
                String provided = (String) ((TranslateComponent) component.a).R.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(provided);
                return provided;
            }
            case 6: {
                Labeled provided = (Labeled) ((TranslateComponent) component.a).j.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(provided);
                return provided;
            }
            case 7: {
                CachedTextTranslator provided = (CachedTextTranslator) ((TranslateComponent) component.a).t0.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(provided);
                return provided;
            }
            case 8: {
                Object provided = ((TranslateComponent) component.a).Y.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(provided);
                return provided;
            }
            case 9: {
                Object provided = ((TranslateComponent) component.a).U0.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(provided);
                return provided;
            }
            default: {
                // The fallback has no Dagger check. booleanValue only unboxes, which throws
                // NullPointerException if the binding gave null, and the boxed Boolean itself is
                // returned.
                Boolean provided = (Boolean) ((TranslateComponent) component.a).S.get();
                provided.booleanValue();
                return provided;
            }
        }
    }
}
