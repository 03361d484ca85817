/*
 * Runs one favorites sync. It checks that both a login and a password are present, runs
 * SyncFavModel.performSync, and turns IOException and InterruptedException into NETWORK_ERROR, so
 * callers get a FavSyncError instead of those exceptions.
 */
package ru.yandex.translate.core.favsync.sync.model;

import java.io.IOException;

import ru.yandex.translate.core.favsync.domains.FavSyncError;

/**
 * Favorites sync task.
 */
public class SyncFavTask implements ISyncFavTask {

    private final SyncFavModel model;

    /*
                    Ctr.
        *******************************
     */
    public SyncFavTask(String login, String password) {
        model = new SyncFavModel(login, password);
    }

    /*
                    Public
        *******************************
     */
    @Override
    public void cancel() {
        model.cancel();
    }

    @Override
    public FavSyncError sync() {
        FavSyncError error;
        // Without both credentials no request is made and NEED_LOGIN_ERROR is returned.
        if (!model.hasCredentials()) {
            error = FavSyncError.NEED_LOGIN_ERROR;
        } else {
            try {
                error = performSync();
            } catch (IOException | InterruptedException e) {
                // Interruption is reported the same way as a network failure.
                error = FavSyncError.NETWORK_ERROR;
            }
        }
        return error;
    }

    /*
                    Self parts
        *******************************
     */
    private FavSyncError performSync()
            throws IOException, InterruptedException
    {
        return model.performSync();
    }

}
