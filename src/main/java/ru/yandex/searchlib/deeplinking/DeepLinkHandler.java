package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Handles the searchlib:// links of one authority that LaunchActivity receives.
 */
public interface DeepLinkHandler {

    /**
     * @return whether the link was handled
     */
    boolean handle(@NonNull Context context, @NonNull Uri data, @Nullable Bundle extras);
}
