/*
 * Builds one of many view, ad, analytics and holder objects on demand. get() pulls a dependency
 * from the wrapped source provider, casts it to the type the chosen kind expects, and wraps it in
 * a newly constructed object. The kind byte fixed at construction picks the branch, so one class
 * serves as many distinct providers that differ only in that byte. Every call fetches from the
 * source again and returns a new instance, and nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class ComponentFactory3 implements ValueProvider4 {
    /**
     * Selects the branch in get(). Values 0–28 have their own case, and any other value, negative
     * ones included, takes the default.
     */
    public final byte kind;
    /**
     * Queried on every get(). What it returns must match the type cast for the chosen kind, or the
     * cast throws ClassCastException.
     */
    public final ValueProvider4 source;

    public ComponentFactory3(ValueProvider4 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        ValueProvider4 p = this.source;
        switch (kind) {
            // Kinds 0, 1 and 8 build the same ViewAdapter type around the view and tell the
            // results apart only by the byte passed along.
            case 0: { View v1 = (View) p.get(); return new ViewAdapter(v1, (byte) 0); }
            case 1: { View v2 = (View) p.get(); return new ViewAdapter(v2, (byte) 1); }
            case 2: { ActivityHolder h1 = (ActivityHolder) p.get(); return new ConfigProvider2(h1); }
            case 3: { TranslateAnalytics a1 = (TranslateAnalytics) p.get(); return new AdEventReporter(a1); }
            // Kinds 4 and 5 differ only in the fixed id handed to LayoutBinder together with the
            // ad view.
            case 4: { NativeAdView v3 = (NativeAdView) p.get(); return new LayoutBinder(2131559129, v3); }
            case 5: { NativeAdView v4 = (NativeAdView) p.get(); return new LayoutBinder(2131559181, v4); }
            // Creates a new NativeAdView from the fetched view's Context rather than wrapping the
            // view itself.
            case 6: { View v5 = (View) p.get(); return new NativeAdView(v5.getContext()); }
            case 7: { View v6 = (View) p.get(); return new ViewHostPresenter(v6); }
            case 8: { View v7 = (View) p.get(); return new ViewAdapter(v7, (byte) 2); }
            case 9: { TranslateAnalytics a2 = (TranslateAnalytics) p.get(); return new Metrics(a2); }
            case 10: { AuthViewModel vm1 = (AuthViewModel) p.get(); return new AuthController(vm1); }
            case 11: { DataSourceHolder2 h2 = (DataSourceHolder2) p.get(); return new DataSourceController(h2); }
            case 12: { AuthViewModel vm2 = (AuthViewModel) p.get(); return new AuthStateController(vm2); }
            case 13: { Labeled l1 = (Labeled) p.get(); return new Source2(l1); }
            case 14: { ConfigLoader c1 = (ConfigLoader) p.get(); return new EmptyHolder(); }
            case 15: { LazyValueSource lv = (LazyValueSource) p.get(); return new EmptyHolder(); }
            case 16: { Context ctx = (Context) p.get(); return new EmptyHolder(); }
            case 17: { TranslateAnalytics a3 = (TranslateAnalytics) p.get(); return new ButtonTypeLabels(a3); }
            case 18: { ObserverRegistry r1 = (ObserverRegistry) p.get(); return new ObserverHolder(r1); }
            case 19: { View v8 = (View) p.get(); return new ScrollViewHolder(v8); }
            case 20: { ObserverRegistry r2 = (ObserverRegistry) p.get(); return new RegistryHolder(r2); }
            case 21: { ObserverRegistry r3 = (ObserverRegistry) p.get(); return new DataSourceHolder(r3); }
            case 22: { ObserverRegistry r4 = (ObserverRegistry) p.get(); return new SuspendingRunner(r4); }
            case 23: { WrapperSource s1 = (WrapperSource) p.get(); return new WrapperSourceHolder(s1); }
            case 24: { TranslateAnalytics a4 = (TranslateAnalytics) p.get(); return new CollectionDialogReporter(a4); }
            case 25: { TranslateAnalytics a5 = (TranslateAnalytics) p.get(); return new DialogReporter(a5); }
            case 26: { AppPreferences prefs = (AppPreferences) p.get(); return new AppPreferencesHolder(prefs); }
            case 27: { ValueSource vs1 = (ValueSource) p.get(); return new ValueSourceHolder(vs1); }
            case 28: { ValueAdapter va1 = (ValueAdapter) p.get(); return new ValueAdapterHolder(va1); }
            default: { RawSource rs = (RawSource) p.get(); return new ValueAdapter(rs); }
        }
    }
}
