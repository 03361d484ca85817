/*
 * Holds the diary DAO together with the dispatcher holder; DiaryCountTask reaches the database
 * through dao.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.database.diary.DiaryDao;

public final class DiaryStorage {
    public final DiaryDao dao;
    public final CoroutineDispatchers scope;

    public DiaryStorage(DiaryDao diaryDao, CoroutineDispatchers coroutineScopeHolder) {
        this.dao = diaryDao;
        this.scope = coroutineScopeHolder;
    }
}
