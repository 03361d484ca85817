/*
 * Serves two roles, depending on the constructor used. As a delegate over SharedPreferences,
 * getValue reads the stored value on first access through the subclass's readValue, passing
 * factory as the default, and caches it; setValue updates the cache and writes through writeValue.
 * The other constructor keeps a request and a launcher supplier, obtains a LauncherViewModel from
 * the activity's store, and collects its event and result flows in the owner's lifecycle scope.
 * save then launches the request through a freshly supplied launcher.
 */
package unnamed;

import androidx.lifecycle.FlowExtKt;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;

import ru.yandex.translate.ui.activities.MainActivity;
import kotlin.reflect.KProperty;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class PreferenceProperty {
    /**
     * Holds either the default value passed to readValue or a Function0 that supplies the
     * RequestLauncher, depending on the constructor.
     */
    public final Object factory;
    public final Object preferences;

    public void save() {
        ((RequestLauncher) ((Function0) this.factory).invoke()).launch((LaunchRequest) this.preferences, this.key);
    }

    /**
     * Cache for getValue. Null means nothing has been loaded yet, so a stored null is read again
     * on every access.
     */
    public Object value;

    public final String key;

    public abstract Object readValue(SharedPreferences sharedPreferences, Object defaultValue, String key);

    public abstract void writeValue(SharedPreferences sharedPreferences, Object value, String key);

    public Object getValue(Object thisRef, KProperty property) {
        Object t = this.value;
        if (t == null) {
            t = readValue((SharedPreferences) this.preferences, this.factory, this.key);
            this.value = t;
        }
        return t;
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        this.value = value;
        // The cache is updated first, so later getValue calls return this value without reading
        // preferences.
        writeValue((SharedPreferences) this.preferences, value, this.key);
    }

    public PreferenceProperty(String key, LaunchRequest request, Function0 launcherSupplier, MainActivity activity,
                              ViewModelDependencies dependencies, LifecycleHolder owner) {
        this.key = key;
        this.preferences = request;
        this.factory = launcherSupplier;
        LauncherViewModelFactory viewModelFactory = new LauncherViewModelFactory(dependencies);
        ModelStore viewModelStore = activity.getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        LauncherViewModel viewModel = (LauncherViewModel) new TranslatorManager(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LauncherViewModel.class), key);
        this.value = viewModel;
        EventFlow events = viewModel.events;
        Lifecycle lifecycle = owner.getLifecycle();
        Lifecycle.State started = Lifecycle.State.STARTED;
        // Collect both view model flows only while the owner is at least started
        ObservedFlow eventsFlow = DrawingUtils.toFlow(FlowExtKt.flowWithLifecycle(events, lifecycle, started));
        PropertyEventHandler eventsHandler = new PropertyEventHandler(this, null, (byte) 0);
        FlowKt.launchIn(new DefaultSingleFlow(eventsFlow, eventsHandler, (byte) 2), LifecycleOwnerKt.getLifecycleScope(owner));
        ObservedFlow resultsFlow = DrawingUtils.toFlow(FlowExtKt.flowWithLifecycle(viewModel.results, owner.getLifecycle(), started));
        PropertyEventHandler resultsHandler = new PropertyEventHandler(this, null, (byte) 1);
        FlowKt.launchIn(new DefaultSingleFlow(resultsFlow, resultsHandler, (byte) 2), LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /**
     * In the delegate form no view model is created and value starts as null, so the first
     * getValue reads from preferences.
     */
    public PreferenceProperty(SharedPreferences sharedPreferences, Object factory, String key) {
        this.preferences = sharedPreferences;
        this.factory = factory;
        this.key = key;
    }

    public abstract void onStart();

    public abstract void onStop();
}
