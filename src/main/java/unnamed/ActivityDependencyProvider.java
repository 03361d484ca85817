/*
 * Supplies a TranslationFragment's dependencies lazily as a Kotlin Function0. Each instance
 * carries a kind byte, and invoke switches on it. Depending on the kind, it returns one of the
 * fragment's injected fields, a flag set read from the fragment's PrefsStore, a ViewModel built
 * from the hosting activity, or a fresh helper over the fragment's view. Kinds 0 through 10 have
 * their own branches, and any other kind falls to the default. Kinds 7 and 9 and the default call
 * requireActivity or requireView, so they need the fragment attached. Kind 8 needs viewComponent
 * already set.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import unnamed.depflags.FeatureFlags;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ru.yandex.translate.ui.activities.MainActivity;

public final class ActivityDependencyProvider implements Function0 {

    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always yields the
     * same dependency.
     */
    public final byte kind;
    public final TranslationFragment owner;

    public ActivityDependencyProvider(TranslationFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ResultDispatcher dispatcher = owner.stateHolder;
                if (dispatcher != null) {
                    // Kind 0 is an action, not a lookup. It sends a toolbar SectionClickEvent to
                    // stateHolder and returns Unit; when stateHolder is null nothing is sent.
                    dispatcher.dispatch(new SectionClickEvent(SectionType.TOOLBAR, null, 2));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1, 4, 5, 6 and 10 return the fragment field as it is, and an unset field
                // gives null rather than an error.
                FactoryAdapter factory = owner.textFormatter;
                if (factory != null) return factory;
                return null;
            }
            case 2: {
                PrefsStore store = owner.accountProvider;
                PrefsStore prefs = null;
                if (store != null) {
                    prefs = store;
                }
                // Kinds 2 and 3 both read from accountProvider. A null store is passed on to
                // FeatureFlags as null.
                return FeatureFlags.readFlags(prefs);
            }
            case 3: {
                PrefsStore store = owner.accountProvider;
                PrefsStore prefs = null;
                if (store != null) {
                    prefs = store;
                }
                return FeatureFlags.readOverrides(prefs);
            }
            case 4: {
                FactoryAdapter factory = owner.accountFormatter;
                if (factory != null) return factory;
                return null;
            }
            case 5: {
                ScreenHelper helper = owner.languageResources;
                if (helper != null) return helper;
                return null;
            }
            case 6: {
                ScreenViewModelFactory viewModelFactory = owner.adManager;
                if (viewModelFactory != null) return viewModelFactory;
                return null;
            }
            case 7: {
                MainComponents legacyApi = ((MainActivity)
                        owner.requireActivity()).getLegacyApi();
                FragmentActivity activity = owner.requireActivity();
                IntentModelFactoryProvider factoryProvider = new IntentModelFactoryProvider(legacyApi);
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IntentState.class);
                // HostValueProvider kinds 6 and 7 yield the activity's ViewModelStore and
                // CreationExtras, as the casts below require. The IntentState is therefore scoped
                // to the activity, not the fragment.
                HostValueProvider storeProvider = new HostValueProvider(activity, (byte) 6);
                HostValueProvider extrasProvider = new HostValueProvider(activity, (byte) 7);
                androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProvider.invoke();
                androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
                androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProvider.invoke();
                androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
                String qualifiedName = modelClass.getQualifiedName();
                Object model = null;
                if (qualifiedName != null) {
                    // This key matches the default key that ViewModelProvider.get(Class) builds. A
                    // later default lookup of IntentState in the same activity store gets this
                    // same instance.
                    model = (IntentState) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                } else {
                    // A local or anonymous class has no qualified name to key by. This is reported
                    // through Errors.illegalArgument, and model stays null if that call returns.
                    Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return model;
            }
            case 8: {
                ScreenComponent2 component = owner.viewComponent;
                // viewComponent must already be set. Every call builds a new adapter.
                Object textSource = component.stepCollection.get(); // the TextSourceRepository (SwitchingProvider2 kind 25)
                return new FactoryAdapter(textSource, (byte) 3);
            }
            case 9: {
                // Kind 9 asks the hosting MainActivity's legacy API on every call; nothing is
                // cached here.
                return ((MainActivity) owner.requireActivity()).getLegacyApi().dependencies();
            }
            case 10: {
                DependencyFactory dependencyFactory = owner.dependencyFactory;
                if (dependencyFactory != null) return dependencyFactory;
                return null;
            }
            // Every call creates a new MessageController over the fragment's view.
            default: {
                return new MessageController(owner.requireView());
            }
        }
    }
}
