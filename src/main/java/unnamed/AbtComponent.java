package unnamed;

import ru.yandex.translate.ui.activities.AbtActivity;

/**
 * The flag screen's component: the app component it hangs off and the permission checker over
 * the screen itself.
 */
public final class AbtComponent {
    public final TranslateComponent appComponent;
    public final ValueProvider4 permissionCheckerProvider;

    public AbtComponent(TranslateComponent appComponent, AbtActivity activity) {
        this.appComponent = appComponent;
        this.permissionCheckerProvider = () -> new NavigatorHolder(new ImageSizer(activity, (byte) 4));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public TranslateComponent appComponent;
        public AbtActivity activity;

        public final Builder appComponent(TranslateComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public final Builder activity(AbtActivity activity) {
            this.activity = activity;
            return this;
        }

        public final AbtComponent build() {
            // Both must be set before the component is built.
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, TranslateComponent.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.activity, AbtActivity.class);
            return new AbtComponent(this.appComponent, this.activity);
        }
    }
}
