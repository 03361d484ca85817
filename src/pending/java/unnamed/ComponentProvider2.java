/*
 * Supplies one of three objects, chosen by kind, from two untyped arguments. Kind 0 builds a
 * component instance: it sorts the component's dependency keys into direct, other and set groups,
 * wraps them in a ResolverScope with the context and hands that to the component's factory. Kind 1
 * creates a ComponentStorage from a Context and a name. Any other kind builds a
 * DataCollectionState whose enabled flag comes from per-component preferences, then from the app's
 * manifest metadata, and otherwise defaults to true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentProvider2 implements ComponentSupplier {
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;

    public ComponentProvider2(Object firstArg, Object secondArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ComponentContext componentContext = (ComponentContext) firstArg;
                Component component = (Component) secondArg;

                ComponentFactory componentFactory = component.factory;
                ResolverScope resolver = new ResolverScope(0);
                HashSet directDeps = new HashSet();
                HashSet otherDeps = new HashSet();
                HashSet injectedDeps = new HashSet();
                HashSet setDirectDeps = new HashSet();
                HashSet anySetDeps = new HashSet();

                Set dependencies = component.dependencies;
                Set exports = component.exports;
                // Each dependency's boolean injection flag becomes 0 or 1, and type 2 marks a set
                // dependency. A non-injected type-2 key lands in the direct set group, and an
                // injected type-2 key lands in the other set group.
                for (Dependency dep : (Set<Dependency>) dependencies) {
                    int injection = dep.injection ? 1 : 0;
                    byte type = dep.type;
                    ClassKey key = dep.anInterface;

                    if (injection == 0) {
                        if (type == 2) {
                            setDirectDeps.add(key);
                        } else {
                            directDeps.add(key);
                        }
                    } else if (injection == 2) {
                        injectedDeps.add(key);
                    } else if (type == 2) {
                        anySetDeps.add(key);
                    } else {
                        otherDeps.add(key);
                    }
                }

                // A component that exports anything also depends directly on
                // DataCollectionSettings.
                if (!exports.isEmpty()) {
                    directDeps.add(ClassKey.of(DataCollectionSettings.class));
                }

                // The groups are wrapped as unmodifiable sets before the resolver receives them.
                resolver.directKeys = Collections.unmodifiableSet(directDeps);
                resolver.otherKeys = Collections.unmodifiableSet(otherDeps);
                Collections.unmodifiableSet(injectedDeps);
                resolver.directSetKeys = Collections.unmodifiableSet(setDirectDeps);
                resolver.otherSetKeys = Collections.unmodifiableSet(anySetDeps);
                resolver.context = componentContext;

                // The factory receives the resolver holding the sorted keys and the component
                // context.
                return componentFactory.createInstance(resolver);
            case 1:
                return new ComponentStorage((Context) firstArg, (String) secondArg);
            default:
                ComponentContainer container = (ComponentContainer) firstArg;
                Context context = (Context) secondArg;
                String componentName = container.getName();
                DataCollectionSettings dataCollectionSettings = (DataCollectionSettings)
                        container.registry.get(DataCollectionSettings.class);
                DataCollectionState dataCollectionState = new DataCollectionState();
                Context deviceProtectedContext = context.createDeviceProtectedStorageContext();
                // The preferences live in device-protected storage under a file named for each
                // component, so they can be read before the user unlocks the device.
                SharedPreferences prefs = deviceProtectedContext.getSharedPreferences(
                        "com.google.firebase.common.prefs:".concat(componentName),
                        0
                );
                boolean enabled;

                // A stored preference wins over the manifest; for example, no stored value and
                // metadata set to false give enabled false.
                if (prefs.contains("firebase_data_collection_default_enabled")) {
                    enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = deviceProtectedContext.getPackageManager();
                        if (packageManager == null) {
                            enabled = true;
                        } else {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                                    deviceProtectedContext.getPackageName(),
                                    PackageManager.GET_META_DATA
                            );
                            // A missing package manager, app info, metadata bundle or key each
                            // falls back to enabled, as does an unknown package name.
                            if (applicationInfo == null
                                    || applicationInfo.metaData == null
                                    || !applicationInfo.metaData.containsKey(
                                    "firebase_data_collection_default_enabled")) {
                                enabled = true;
                            } else {
                                enabled =
                                        applicationInfo.metaData.getBoolean(
                                                "firebase_data_collection_default_enabled");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        enabled = true;
                    }
                }

                // The resolved flag is the only state set on the returned DataCollectionState.
                dataCollectionState.enabled = enabled;
                return dataCollectionState;
        }
    }
}
