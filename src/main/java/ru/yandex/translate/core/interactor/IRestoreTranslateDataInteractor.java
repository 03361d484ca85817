/*
 * Produces a RestoreUiState for the given Context.
 */
package ru.yandex.translate.core.interactor;

import android.content.Context;

import ru.yandex.translate.core.RestoreUiState;

public interface IRestoreTranslateDataInteractor {
    RestoreUiState restoreState(Context context);
}
