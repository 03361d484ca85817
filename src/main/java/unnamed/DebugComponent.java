package unnamed;

import android.preference.PreferenceManager;

import javax.inject.Provider;

import ru.yandex.translate.ui.activities.DebugActivity;

/**
 * The debug screen's component: the app component it hangs off and the realtime OCR debug flags
 * that its switches show and set.
 */
public final class DebugComponent {
    public final TranslateComponent parentComponent;
    public final Provider debugPreferencesProvider;

    public DebugComponent(TranslateComponent parentComponent, DebugActivity activity) {
        this.parentComponent = parentComponent;
        // The flags live in the app's default preferences, where the OCR screens read them.
        this.debugPreferencesProvider = () -> new RealtimeSettings(PreferenceManager.getDefaultSharedPreferences(activity), false);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public TranslateComponent component;
        public DebugActivity activity;

        public final Builder component(TranslateComponent component) {
            this.component = component;
            return this;
        }

        public final Builder activity(DebugActivity activity) {
            this.activity = activity;
            return this;
        }

        public final DebugComponent build() {
            // Both must be set before the component is built.
            dagger.internal.Preconditions.checkBuilderRequirement(this.component, TranslateComponent.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.activity, DebugActivity.class);
            return new DebugComponent(this.component, this.activity);
        }
    }
}
