/*
 * A single provider type whose get() builds one of about thirty values, chosen by id, from
 * whatever the wrapped runner supplies. Most kinds cast that input to View or Context, then wrap
 * it in a helper, read SharedPreferences or build a File. The runner is queried on each call and
 * nothing is cached here. Kinds 4 and 10 to 13 always throw.
 */
package unnamed;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModelStoreOwner;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;

public final class ProviderSwitch implements ValueProvider4 {
    public final byte id;
    public final ValueProvider4 runner;

    /**
     * id fixes the branch for the life of the object. The runner must yield the type that branch
     * casts to, or get fails with a ClassCastException.
     */
    public ProviderSwitch(ValueProvider4 runner, byte id) {
        this.id = id;
        this.runner = runner;
    }

    @Override
    public final Object get() {
        // Every successful branch calls runner.get() exactly once per invocation, so each call to
        // get repeats any work the runner does.
        switch (this.id) {
            case 0: {
                // Kinds 0 and 1 both build their helper from the supplied View's context, not from
                // the View itself.
                return new ViewResourceHelper(((View) this.runner.get()).getContext());
            }
            case 1: {
                View view = (View) this.runner.get();
                return new ViewStringHelper(view.getContext());
            }
            case 2: {
                // The translation screen's error view. ProviderSwitchRest's body picks a
                // CompactViewLayout when CoroutineFlows.usesCompactLayout(context), else this stub
                // inflation; neither that test nor CompactViewLayout is in the tree. GUESS: the
                // inflated error view on every layout (all three translation layouts hold its stub).
                View view = (View) this.runner.get();
                return new InflatedViewLayout(view, 2131362761, 2131558772);
            }
            case 3: {
                ContextHolder3 context = (ContextHolder3) this.runner.get();
                return new TranslateErrorMapper(context);
            }
            case 4: {
                // Kinds 4 and 10 to 13 fail only when get is called; constructing a ProviderSwitch
                // with those ids still succeeds.
                throw new IllegalStateException("ProviderSwitch kind 4 waits in ProviderSwitchRest");
            }
            case 5: {
                View holder = (View) this.runner.get();
                return LayoutInflater.from(holder.getContext());
            }
            case 6: {
                // ScreenComponent2's footerProvider, the dictionary list's ScrollStateHelper
                // (DelegatingProvider 3). The compact branch of ProviderSwitchRest (CompactViewFeature
                // when CoroutineFlows.usesCompactLayout) is not in the tree. GUESS: always the regular one.
                View holder = (View) this.runner.get();
                return new ContextViewFeature(holder.getContext());
            }
            case 7: {
                View view = (View) this.runner.get();
                return new ViewController(view);
            }
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.runner.get();
                // The ViewModelStoreOwner must really be a Fragment, since it is cast to one here.
                return new ViewModelBinder((androidx.fragment.app.Fragment) owner);
            }
            case 9: {
                View parent = (View) this.runner.get();
                return new ViewTracker(parent);
            }
            case 10: {
                throw new IllegalStateException("ProviderSwitch kind 10 waits in ProviderSwitchRest");
            }
            case 11: {
                throw new IllegalStateException("ProviderSwitch kind 11 waits in ProviderSwitchRest");
            }
            case 12: {
                throw new IllegalStateException("ProviderSwitch kind 12 waits in ProviderSwitchRest");
            }
            case 13: {
                throw new IllegalStateException("ProviderSwitch kind 13 waits in ProviderSwitchRest");
            }
            case 14: {
                Context context = (Context) this.runner.get();
                // The preference file name comes from the package name: package "a.b" gives
                // "a.b.ABT_PREFERENCES". Mode 0 is Context.MODE_PRIVATE.
                return context.getSharedPreferences(context.getPackageName() + ".ABT_PREFERENCES", 0);
            }
            case 15: {
                TranslateAnalytics analytics = (TranslateAnalytics) this.runner.get();
                return new DjfHolder3(analytics);
            }
            case 16: {
                ActivityHolder holder = (ActivityHolder) this.runner.get();
                return new SettingsComponent(holder);
            }
            case 17: {
                Context context = (Context) this.runner.get();
                return context.getSharedPreferences(context.getPackageName() + ".ANTIROBOT_PREFERENCES", 0);
            }
            case 18: {
                SharedPreferences delegate = (SharedPreferences) this.runner.get();
                return new PreferencesHolder(delegate);
            }
            case 19: {
                Context context = (Context) this.runner.get();
                return new ContextCache(context);
            }
            case 20: {
                Context context = (Context) this.runner.get();
                return new ContextAccessor(context);
            }
            case 21: {
                Context context = (Context) this.runner.get();
                SharedPreferences instance = context.getSharedPreferences("activities.MainActivity", 0);
                // Dagger's checkNotNullFromProvides throws if the platform returns null, so
                // callers never receive a null here.
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 22: {
                AuthViewModel context = (AuthViewModel) this.runner.get();
                return new AuthPresenter(context);
            }
            case 23: {
                return new TextProcessor((FontSet) this.runner.get());
            }
            case 24: {
                Context context = (Context) this.runner.get();
                // mkdir creates only this one level under the cache directory. The File is
                // returned whether or not creation succeeded.
                File file = new File(context.getCacheDir(), "offline_image_cache_dir");
                if (!file.exists()) {
                    file.mkdir();
                }
                return file;
            }
            case 25: {
                Context context = (Context) this.runner.get();
                return new ContextStore(context);
            }
            case 26: {
                ObserverRegistry registry = (ObserverRegistry) this.runner.get();
                return new EventDispatchObserver(registry);
            }
            case 27: {
                ObserverRegistry registry = (ObserverRegistry) this.runner.get();
                return new DataSourceHolder(registry);
            }
            case 28: {
                TokenHolder holder = (TokenHolder) this.runner.get();
                Preconditions.checkNotNullFromProvides(holder);
                return holder;
            }
            // Catches every id not listed above, including 29 and higher and any negative byte. It
            // returns a path under the files directory without creating the file.
            default: {
                Context context = (Context) this.runner.get();
                return new File(context.getFilesDir(), "translate_config.json");
            }
        }
    }
}
