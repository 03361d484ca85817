package ru.yandex.searchlib;

import android.content.Context;
import android.content.Intent;

/**
 * The library's UI opens the application's own start screen.
 */
public class StandaloneUiConfig implements UiConfig {

    private final boolean enabled;

    private final boolean visible;

    // GUESS: the two flags are given in the order UiConfig declares them (isEnabled, isVisible).
    public StandaloneUiConfig(final boolean enabled, final boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }

    /**
     * The application's launcher screen; null when it has none.
     */
    // GUESS: no caller shows the screen; the host's launcher activity is the one the bar opens.
    @Override
    public Intent getIntent(final Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Override
    public Intent getFallbackIntent(final Context context) {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }
}
