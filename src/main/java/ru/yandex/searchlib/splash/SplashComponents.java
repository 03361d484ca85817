/*
 * Records which splash components, bar and widget, are active, and acts on them together: applyTo
 * passes a preferences editor to each component that is present, and writeToIntent saves the two
 * presence flags as intent extras. Equality, hash and text form depend only on those two flags,
 * not on context or preferences. Builder copies an existing instance's context, preferences and
 * bar flag.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;

public class SplashComponents implements SplashComponent {

    public final Context context;
    public final LocalPreferencesHelper localPreferences;
    public final NotificationPreferences preferences;

    public static class Builder {

        public final Context context;
        public final NotificationPreferences preferences;
        public final LocalPreferencesHelper localPreferences;
        /** The same as preferences. */
        public final NotificationPreferences notificationPreferences;
        /** The same as localPreferences. */
        public final LocalPreferencesHelper localPreferencesHelper;

        public boolean barEnabled;

        public Builder(SplashComponents source) {
            // Application context, like the one SplashComponents keeps, so the builder holds no
            // activity.
            this.context = source.context.getApplicationContext();
            this.preferences = source.preferences;
            this.localPreferences = source.localPreferences;
            this.notificationPreferences = source.preferences;
            this.localPreferencesHelper = source.localPreferences;
            // Only the bar flag is carried over; the builder has no widget flag.
            this.barEnabled = source.hasBar();
        }
    }

    public final SplashComponent barComponent;

    public final SplashComponent widgetComponent;

    public SplashComponents(Context context,
                            NotificationPreferences preferences,
                            LocalPreferencesHelper localPreferences,
                            boolean barEnabled, boolean widgetEnabled) {

        // A component is built only when its flag is set; a null field is what hasBar and
        // hasWidget later read as disabled.
        final SplashComponent barComponent = !barEnabled
                ? null
                : new BarSplashComponent(context, preferences);

        final SplashComponent widgetComponent = !widgetEnabled
                ? null
                : new WidgetSplashComponent(context, preferences);

        // The components receive the context as given, while this object keeps only its
        // application context.
        this.context = context.getApplicationContext();
        this.preferences = preferences;
        this.localPreferences = localPreferences;
        this.barComponent = barComponent;
        this.widgetComponent = widgetComponent;
    }

    @Override
    public final void applyTo(NotificationPreferences.Editor editor) {
        // Bar is applied before widget; with neither present the editor is left unchanged.
        if (null != barComponent) {
            barComponent.applyTo(editor);
        }
        if (null != widgetComponent) {
            widgetComponent.applyTo(editor);
        }
    }

    private static final String ARGUMENT_HAS_BAR_COMPONENT = "splash_components.bar";
    private static final String ARGUMENT_HAS_WIDGET_COMPONENT = "splash_components.widget";

    public final void writeToIntent(Intent intent) {
        // Capacity two for the two flags; putExtras merges them into any existing extras,
        // replacing earlier values under these keys.
        final Bundle bundle = new Bundle(2);
        bundle.putBoolean(ARGUMENT_HAS_BAR_COMPONENT, hasBar());
        bundle.putBoolean(ARGUMENT_HAS_WIDGET_COMPONENT, hasWidget());

        intent.putExtras(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SplashComponents) {
            final SplashComponents other = (SplashComponents) obj;
            // Instances with the same flags are equal even when their preferences or contexts
            // differ.
            return (other.hasBar() == hasBar())
                    && (other.hasWidget() == hasWidget());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 0 for none, 1 for widget only, 31 for bar only and 32 for both, consistent with
        // equals.
        int result = hasBar() ? 0b1 : 0b0;
        result *= 31;
        result += hasWidget() ? 0b1 : 0b0;
        return result;
    }

    @Override
    public final String toString() {
        // Yields "SplashComponents{BarWidget}" when both are present and "SplashComponents{}" when
        // neither is.
        return new StringBuilder()
                .append("SplashComponents{")
                .append(hasBar() ? "Bar" : "")
                .append(hasWidget() ? "Widget" : "")
                .append('}')
                .toString();
    }

    public final boolean hasBar() {
        return null != barComponent;
    }

    public final boolean hasWidget() {
        return null != widgetComponent;
    }
}
