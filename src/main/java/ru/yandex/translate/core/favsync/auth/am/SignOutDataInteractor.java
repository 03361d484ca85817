/*
 * Queues one task on the shared database dispatcher that clears stored favorites, then clears the
 * user data in app preferences. signOut returns before that task runs.
 */
package ru.yandex.translate.core.favsync.auth.am;

import ru.yandex.translate.core.history.DbDispatcher;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.db.DbRepository;

public class SignOutDataInteractor implements SignOutInteractor {

    @Override
    public void signOut() {
        DbDispatcher.getInstance().post(new Runnable() {
            @Override
            public void run() {
                DbRepository.getInstance().clearFavorites();
                AppPreferences.getInstance()
                        .clearUserData();
            }
        });
    }
}
