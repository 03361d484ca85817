/*
 * Loads and saves dialog items through TinyWorker jobs, and keeps the autoplay flag in a private
 * SharedPreferences file. loadItems and saveItems each cancel the previous job of their kind
 * first, so only the newest load and the newest save are tracked, and cancelAll stops both. Loaded
 * items go to the listener; a failed load sends it an empty list. A save replaces the whole table
 * in one transaction.
 */
package ru.yandex.mt.tr_dialog_mode.db;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import ru.yandex.mt.async.AsyncWorker;
import ru.yandex.mt.async.TinyWorker;
import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.tr_dialog_mode.DialogItem;

public class DialogDataBaseManagerImpl implements DialogDataBaseManager
{
    private final DialogDataBase database;
    private final SharedPreferences preferences;

    /**
     * Only the most recent job of each kind is kept; both are null when no job is tracked.
     */
    private AsyncWorker loadWorker;
    private AsyncWorker saveWorker;

    private final DataBaseManagerListener listener;

    public DialogDataBaseManagerImpl(Context context, DataBaseManagerListener listener)
    {
        database = DialogDataBase.getInstance(context);

        this.listener = listener;

        preferences = context.getSharedPreferences("DIALOG_LANGS_PREFS", Context.MODE_PRIVATE);
    }

    @Override
    public void cancelAll()
    {
        cancelSaveWorker();

        cancelLoadWorker();
    }

    @Override
    public void loadItems()
    {
        cancelLoadWorker();

        loadWorker = TinyWorker.create(this::queryItems)
                .onSuccess(this::deliverItems)
                .onError(this::onLoadError)
                .start();
    }

    private List<DialogItem> queryItems() throws Exception
    {
        return database.getDialogDao().getAll();
    }

    private void deliverItems(List<DialogItem> items)
    {
        listener.onItemsLoaded(items);
    }

    private void onLoadError(Throwable error)
    {
        // On failure the listener still gets exactly one callback, with an empty list.
        listener.onItemsLoaded(Lists.empty());
    }

    @Override
    public void saveItems(List<DialogItem> items)
    {
        cancelSaveWorker();

        // The save job gets no success or error callback.
        saveWorker = TinyWorker.create(() -> writeItems(items))
                .start();
    }

    private Object writeItems(List<DialogItem> items) throws Exception
    {
        // Delete and insert share one outer transaction, so if insert throws the delete is undone
        // as well and the old rows stay.
        database.runInTransaction(() -> {
            database.getDialogDao().deleteAll();
            database.getDialogDao().insert(items);
        });
        // The job has no result to deliver.
        return null;
    }

    @Override
    public void setAutoplay(boolean enabled)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("AUTOPLAY", enabled);
        // apply updates the in-memory value at once and writes it to disk in the background.
        editor.apply();
    }

    @Override
    public boolean isAutoplay()
    {
        // Reads false when the flag has never been set.
        return preferences.getBoolean("AUTOPLAY", false);
    }

    private void cancelSaveWorker()
    {
        if (saveWorker == null) {
            return;
        }
        saveWorker.cancel();
        // The field is cleared so that a second cancel does nothing.
        saveWorker = null;
    }

    private void cancelLoadWorker()
    {
        if (loadWorker == null) {
            return;
        }
        loadWorker.cancel();
        loadWorker = null;
    }

    public interface DataBaseManagerListener
    {
        void onItemsLoaded(List<DialogItem> items);
    }
}
