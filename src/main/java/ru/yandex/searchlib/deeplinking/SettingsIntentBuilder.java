package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds the intent of the settings screen a deep link opens.
 */
public interface SettingsIntentBuilder {

    /**
     * @return the intent, or null when there is no settings screen to open
     */
    @Nullable
    Intent createIntent(@NonNull Context context);
}
