package com.yandex.passport.internal.report.diary;

import java.util.Collection;

import kotlin.coroutines.Continuation;

/**
 * Where the diary recorder stores its entries: one at a time or a whole collection at once.
 */
public interface DiaryWriter {
    Object write(Object entry, Continuation<?> continuation);

    Object writeAll(Collection<?> entries, Continuation<?> continuation);
}
