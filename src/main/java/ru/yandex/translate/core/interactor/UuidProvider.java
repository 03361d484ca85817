/*
 * Contract for obtaining a device or app identifier from a context.
 */
package ru.yandex.translate.core.interactor;

import android.content.Context;

public interface UuidProvider {
    String getUuid(Context context);
}
