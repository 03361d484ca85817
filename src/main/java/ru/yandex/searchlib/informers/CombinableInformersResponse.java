package ru.yandex.searchlib.informers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A response holding informers by type, so responses can be combined type by type.
 */
public interface CombinableInformersResponse {

    /** The informer of the given type, cast to what the caller expects, or null. */
    @Nullable
    <T> T getInformer(@NonNull String informerType);
}
