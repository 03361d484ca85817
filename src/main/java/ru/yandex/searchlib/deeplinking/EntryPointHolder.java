package ru.yandex.searchlib.deeplinking;

import androidx.annotation.Nullable;

import ru.yandex.common.clid.AppEntryPoint;

/**
 * The entry point of the launch a deep link handler is working on; null until it is set.
 */
public class EntryPointHolder {

    @Nullable
    public volatile AppEntryPoint entryPoint;
}
