package unnamed;

public final class ServiceProvider implements ValueProvider4 {
    public final byte providerId;
    public final ScreenComponent component;

    public ServiceProvider(ScreenComponent component, byte providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    /**
     * Each providerId maps to one TranslateComponent binding, and every typed branch passes its
     * value to m89.d before returning it.
     */
    @Override
    public final Object get() {
        ScreenComponent component = this.component;
        switch (this.providerId) {
            case 0: {
                r5f provided = (r5f) ((TranslateComponent) component.a).L0.get();
                m89.d(provided);
                return provided;
            }
            case 1: {
                v8f provided = (v8f) ((TranslateComponent) component.a).M0.get();
                m89.d(provided);
                return provided;
            }
            case 2: {
                ScreenHolder provided = (ScreenHolder) ((TranslateComponent) component.a).H0.get();
                m89.d(provided);
                return provided;
            }
            case 3: {
                ScopedLifecycle provided = (ScopedLifecycle) ((TranslateComponent) component.a).I0.get();
                m89.d(provided);
                return provided;
            }
            case 4: {
                TranslateAnalytics provided = (TranslateAnalytics) ((TranslateComponent) component.a).k.get();
                m89.d(provided);
                return provided;
            }
            case 5: {
                String provided = (String) ((TranslateComponent) component.a).R.get();
                m89.d(provided);
                return provided;
            }
            case 6: {
                Labeled provided = (Labeled) ((TranslateComponent) component.a).j.get();
                m89.d(provided);
                return provided;
            }
            case 7: {
                plg provided = (plg) ((TranslateComponent) component.a).t0.get();
                m89.d(provided);
                return provided;
            }
            case 8: {
                ulg provided = (ulg) ((TranslateComponent) component.a).Y.get();
                m89.d(provided);
                return provided;
            }
            case 9: {
                hfg provided = (hfg) ((TranslateComponent) component.a).U0.get();
                m89.d(provided);
                return provided;
            }
            // Any id outside 0-9, including negative bytes, returns the S binding. booleanValue()
            // throws NullPointerException if that binding gives null.
            default: {
                Boolean provided = (Boolean) ((TranslateComponent) component.a).S.get();
                provided.booleanValue();
                return provided;
            }
        }
    }
}
