/*
 * An error that resolves its display title and message through an Android Context.
 */
package ru.yandex.common.models;

import android.content.Context;

public interface IYaError {
    String getTitle(Context context);

    String getMessage(Context context);
}
