/*
 * Holds the FileHistoryStorage that is built once from the given context and local history and
 * exposed as a final public field.
 */
package com.yandex.suggest.history.storage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.suggest.history.LocalHistory;

public class StorageProviderImpl {

    @NonNull
    public final FileHistoryStorage storage;

    public StorageProviderImpl(@NonNull Context context, @NonNull LocalHistory localHistory) {
        this.storage = new FileHistoryStorage(context, localHistory);
    }

}
