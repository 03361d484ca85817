package ru.yandex.searchlib;

import android.content.Context;
import android.content.Intent;

/**
 * What the library's UI (bar, splash) opens and shows, as the application configures it.
 */
public interface UiConfig {

    /**
     * The screen to open from the library's UI.
     */
    Intent getIntent(Context context);

    /**
     * The screen to open when {@link #getIntent} can't be started, or null.
     */
    Intent getFallbackIntent(Context context);

    boolean isEnabled();

    boolean isVisible();

    /**
     * Whether the settings (prefs) button is shown.
     */
    default boolean isSettingsEnabled() {
        return true;
    }

    /**
     * The voice search button's drawable the application sets. GUESS: 0, none, so the widget's
     * own icon shows.
     */
    default int getVoiceSearchDrawable() {
        return 0;
    }
}
