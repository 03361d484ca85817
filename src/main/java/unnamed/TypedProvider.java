/*
 * Builds many unrelated dependencies behind one provider type. get() reads the wrapped provider's
 * value and switches on the byte kind to cast it. Depending on the kind, it then returns the value
 * itself, returns a view taken from it, or constructs a new object around it. Nothing is cached:
 * most kinds query the wrapped provider on every get() call and return a new instance. The static
 * factories fix kinds 17, 18 and 19. A kind that does not fit the wrapped value shows up as a
 * ClassCastException at get() time, not at construction.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.util.Collection;
import java.util.LinkedHashMap;

import ru.yandex.translate.ui.activities.MainActivity;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

public final class TypedProvider implements ValueProvider4 {
    
    /**
     * Set once in the constructor. Kind 13 throws, and 0 through 28 otherwise each have a case.
     * Any other byte, negatives included, reaches the thermal-status default.
     */
    public final byte type;
    public final ValueProvider4 provider;
    
    public TypedProvider(Object ignored, ValueProvider4 provider, byte type) {
        super();
        this.type = type;
        this.provider = provider;
    }
    
    public TypedProvider(ValueProvider4 provider, byte type) {
        super();
        this.type = type;
        this.provider = provider;
    }
    
    // The type selects which dependency is built from the value of the wrapped provider.
    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        switch (this.type) {
            case 0: {
                // The OCR view graph's kind 0 (over its view, ComponentGraph's firstLazy) is the
                // session's debug overlay, the view's TrackerDebugView (OcrEngineProvider reads it as
                // one; RealtimeOcrPresenter casts it to TrackerDebugViewImpl). GUESS: told apart from
                // the analytics binding by its input.
                if (provider.get() instanceof RealtimeOcrView) {
                    // provider.get() runs again here, so the view comes from a second call, not
                    // from the instance that was just tested.
                    return ((RealtimeOcrView) provider.get()).getTrackerDebugView();
                }
                // Any value that is not a RealtimeOcrView must be an AnalyticsComponent, or this
                // cast throws ClassCastException.
                AnalyticsComponent component = (AnalyticsComponent) provider.get();
                return new AnalyticsConsumer();
            }
            case 1:
                return new StateHolder((ButtonDialogFactory) provider.get());
            case 2: {
                // The OCR view graph's kind 2 (over the app's TranslateAnalytics, ServiceProvider
                // kind 4) is the session's SessionCallbacks: the realtime OCR analytics over it,
                // OcrStatistics. GUESS: the session only keeps it; told apart by its input.
                if (provider.get() instanceof TranslateAnalytics) {
                    return new OcrStatistics((TranslateAnalytics) provider.get());
                }
                // Otherwise the value must be a DependencyContainer. Its targetSwitchProvider is
                // queried now, and a null result makes checkNotNull throw NullPointerException.
                FlowPresenter p = (FlowPresenter) ((DependencyContainer) provider.get()).targetSwitchProvider.get();
                Preconditions.checkNotNull(p);
                return p;
            }
            case 3: {
                LinkedHashMap<KClass, ViewModelInitializer> initializers = new LinkedHashMap<>();
                // The lambda calls provider.get() only when the factory creates a DataViewModel.
                // The DataSource is therefore fetched once per created model, not when this
                // factory is built.
                kotlin.jvm.functions.Function1 initializerLambda = creationExtras -> new DataViewModel((DataSource) provider.get());
                KClass key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DataViewModel.class);
                if (!initializers.containsKey(key)) {
                    initializers.put(key, new ViewModelInitializer(key, initializerLambda));
                    Collection values = initializers.values();
                    // The factory receives a one-element array holding the DataViewModel
                    // initializer.
                    return new InitializerViewModelFactory((ViewModelInitializer[]) values.toArray(new ViewModelInitializer[0]));
                }
                throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + key.getQualifiedName() + ".");
            }
            case 4:
                return new WrapperHolder3(((Context) provider.get()), (byte) 19);
            case 5: {
                // Wraps the context with a fixed theme resource id; kind 6 expects a
                // ContextThemeWrapper such as this as its input.
                Context context = (Context) provider.get();
                return new ContextThemeWrapper(context, 2132018644);
            }
            case 6:
                return new DropdownDialogFactory((ContextThemeWrapper) provider.get());
            case 7:
                // Returns the wrapped value itself after the cast, without building a new object.
                return (ForwardedDependency) provider.get();
            case 8:
                return new SearchViewModel2((MainActivity) provider.get());
            case 9:
                return new ContentViewHolder((View) provider.get());
            case 10:
                return new ViewScopeController((ViewScope) provider.get());
            case 11:
                return new ContextBoundHelper((Context) provider.get());
            case 12:
                return new ViewScopeObserver((ViewScope) provider.get());
            case 14:
                return new LifecycleObserverRegistry((LifecycleObserverList) provider.get());
            case 15:
                return new SearchBindingController((SearchBinding) provider.get());
            case 16:
                return new ViewController((View) provider.get());
            case 17:
                return new DeviceIdProvider((Context) provider.get());
            case 18:
                return themeModeFor((ActivityHolder) provider.get());
            case 19:
                return new ContextBoundService((Context) provider.get());
            case 20: {
                // Kinds 20, 21 and 24 hand out parts of the RealtimeOcrView; a null part makes
                // checkNotNull throw NullPointerException instead of returning null.
                AllTextResultView view = ((RealtimeOcrView) provider.get()).getAllTextResultView();
                Preconditions.checkNotNull(view);
                return view;
            }
            case 21: {
                ByWordsResultView view = ((RealtimeOcrView) provider.get()).getByWordsResultView();
                Preconditions.checkNotNull(view);
                return view;
            }
            case 22:
                return new AppDependenciesWrapper((AppDependencies2) provider.get());
            case 23:
                return new ContextBoundManager((Context) provider.get());
            case 24: {
                View mainView = ((RealtimeOcrView) provider.get()).getMainView();
                Preconditions.checkNotNull(mainView);
                return mainView;
            }
            case 25: {
                TranslateAnalytics analytics = (TranslateAnalytics) provider.get();
                return new AnalyticsComponent();
            }
            case 26:
                return new ContextBoundStore((Context) provider.get());
            case 27:
                return new ButtonDialogFactory((Context) provider.get());
            case 28:
                return new ActivityHolder2((android.app.Activity) provider.get());
            case 13:
                // Kind 13 has no case that builds a value and always throws IllegalStateException.
                throw new IllegalStateException("TypedProvider kind " + this.type + " waits in TypedProviderRest");
            default: {
                Context context = (Context) provider.get();
                // getCurrentThermalStatus exists from API 29, so older devices get the shared
                // ThermalFallback.DEFAULT instead of a new holder.
                if (Build.VERSION.SDK_INT >= 29) {
                    ImageSpanBinder value = new ImageSpanBinder();
                    PowerManager powerManager = (PowerManager) context.getSystemService(PowerManager.class);
                    value.holder = powerManager;
                    String status = "UNKNOWN";
                    // A null PowerManager, or a status outside 0–6, leaves "UNKNOWN". The codes
                    // 0–6 follow PowerManager's thermal status constants from NONE to SHUTDOWN;
                    // for example, status 2 gives "MODERATE".
                    if (powerManager != null) {
                        switch (powerManager.getCurrentThermalStatus()) {
                            case 0:
                                status = "NONE";
                                break;
                            case 1:
                                status = "LIGHT";
                                break;
                            case 2:
                                status = "MODERATE";
                                break;
                            case 3:
                                status = "SEVERE";
                                break;
                            case 4:
                                status = "CRITICAL";
                                break;
                            case 5:
                                status = "EMERGENCY";
                                break;
                            case 6:
                                status = "SHUTDOWN";
                                break;
                            default:
                                break;
                        }
                    }
                    value.helper = status;
                    // The callback is built last, so the holder it receives already has its
                    // PowerManager and status name set.
                    value.state = new ThermalStatusCallback(value);
                    return value;
                }

                return ThermalFallback.DEFAULT;
            }
        }
    }
    
    /**
     * ofKind17 gives the same kind as forApp, and ofKind19 the same as forAppInstance; only the
     * declared parameter type differs.
     */
    public static TypedProvider ofKind17(ComponentHolder componentHolder) {
        return new TypedProvider(componentHolder, (byte) 17);
    }
    
    public static TypedProvider ofKind18(ValueProvider4 provider2) {
        return new TypedProvider(provider2, (byte) 18);
    }
    
    public static TypedProvider ofKind19(ComponentHolder componentHolder) {
        return new TypedProvider(componentHolder, (byte) 19);
    }

    /**
     * Returns a ToolbarHolderImpl of type 1 when FeatureFlags2 reports the feature enabled for
     * this holder, else type 0; kind 18 and toolbarFor both end here.
     */
    public static ToolbarHolder themeModeFor(ActivityHolder activityHolder) {
        boolean enabled = FeatureFlags2.isFeatureEnabled(activityHolder);
        byte type;
        if (enabled) {
            type = 1;
        } else {
            type = 0;
        }
        return new ToolbarHolderImpl(type);
    }

    /**
     * The app component's binding of the device id provider over the app (kind 17).
     */
    public static TypedProvider forApp(ValueProvider4 app) {
        return new TypedProvider(app, (byte) 17);
    }

    /**
     * The app component's binding of the context-bound service over the app (kind 19).
     */
    public static TypedProvider forAppInstance(ValueProvider4 app) {
        return new TypedProvider(app, (byte) 19);
    }

    /**
     * The app component's binding of the app icon holder over the settings (kind 18).
     */
    public static TypedProvider forPrefs(ValueProvider4 settings) {
        // Delegates to ofKind18, so the result equals new TypedProvider(settings, (byte) 18).
        return ofKind18(settings);
    }

    /**
     * The app icon holder for the settings that the app component gives as its PrefsStore.
     */
    public static ToolbarHolder toolbarFor(PrefsStore settings) {
        // The cast succeeds only when the settings object is also an ActivityHolder; otherwise it
        // throws ClassCastException.
        return themeModeFor((ActivityHolder) settings);
    }
}
