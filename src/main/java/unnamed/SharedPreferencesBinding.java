package unnamed;

import android.content.SharedPreferences;

/**
 * The app component's shared preferences as a binding (DependencyProvider's default kind, which
 * LottieAssetLoader.buildComponent builds as kind 21): checked not to be null.
 */
public final class SharedPreferencesBinding implements ValueProvider4 {
    public final TranslateComponent component;

    public SharedPreferencesBinding(TranslateComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        TranslateComponent translateComponent = this.component;
                SharedPreferences preferences = (SharedPreferences) translateComponent.sharedPreferencesProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
                return preferences;
    }
}
