/*
 * Keeps the dialog history in the shared DialogDataBase and the language and autoplay settings in
 * SharedPreferences. loadDialog and saveDialog each run on a TinyWorker and first cancel the
 * worker of the same kind, so this object holds at most one read and one write. A finished load is
 * passed to the listener's onItemsLoaded, while a failed load is only logged. The language getters
 * map stored codes to entries of LangsConfig.langs.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import ru.yandex.mt.async.AsyncWorker;
import ru.yandex.mt.async.TinyWorker;

public class DialogDataBaseManagerImpl implements DialogDataBaseManager {

    /**
     * Current save worker; null before the first save and after cancelWrite.
     */
    @Nullable
    private AsyncWorker writeWorker;

    @Nullable
    private AsyncWorker readWorker;

    @NonNull
    private final DialogDataBase database;

    @NonNull
    private final SharedPreferences prefs;

    @NonNull
    private final DataBaseManagerListener listener;

    public DialogDataBaseManagerImpl(@NonNull final Context context,
                                     @NonNull final DataBaseManagerListener listener) {

        database = DialogDataBase.getInstance(context);
        this.listener = listener;

        // One private preferences file holds the keys LEFT_LANG, RIGHT_LANG and AUTOPLAY.
        prefs = context.getSharedPreferences("DIALOG_LANGS_PREFS", Context.MODE_PRIVATE);
    }

    @Override
    public void cancelTasks() {
        cancelWrite();
        cancelRead();
    }

    @Override
    public void loadDialog() {
        // Drops the previous load before starting a new one, so only the newest load is tracked.
        cancelRead();

        readWorker = TinyWorker.create(this::loadDialogItems)
                .onSuccess(this::notifyListener)
                .onError(DialogDataBaseManagerImpl::logError).start();
    }

    private List<DialogItem> loadDialogItems() throws Exception {
        List<DialogItem> items = database.getDialogDao().getAll();

        return items;
    }

    private void notifyListener(List<DialogItem> items) {
        listener.onItemsLoaded(items);
    }

    private static void logError(Throwable e) {
        // String.valueOf turns a null message into the text "null" rather than passing null to
        // Log.
        Log.v("DATABASE", String.valueOf(e.getMessage()), e);
    }

    @Override
    public void saveDialog(@NonNull List<DialogItem> items) {
        cancelWrite();

        // No success or error handler is attached, so the outcome of the write is not reported
        // back.
        writeWorker = TinyWorker.create(() -> writeDialog(items)).start();
    }

    private Object writeDialog(@NonNull List<DialogItem> items) throws Exception {
        // Clear and insert share one transaction, so the table is replaced as a whole; an empty
        // list leaves it empty.
        database.runInTransaction(() -> {
            database.getDialogDao().clear();
            database.getDialogDao().insert(items);
        });

        return null;
    }

    @Override
    public void saveLangs(String leftLang, String rightLang) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LEFT_LANG", leftLang);
        editor.putString("RIGHT_LANG", rightLang);
        // Both codes are written in one apply call, which stores them in the background.
        editor.apply();
    }

    @Override
    public void setAutoplay(boolean autoplay) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("AUTOPLAY", autoplay);
        editor.apply();
    }

    @Override
    public LangItem getLeftLang() {
        // A missing key gives null, which findLang returns as null.
        return findLang(prefs.getString("LEFT_LANG", null));
    }

    @Override
    public LangItem getRightLang() {
        return findLang(prefs.getString("RIGHT_LANG", null));
    }

    @Override
    public LangItem getLangByCode(final String code) {
        return findLang(code);
    }

    @Override
    public boolean isAutoplay() {
        return prefs.getBoolean("AUTOPLAY", false);
    }

    private void cancelWrite() {
        if (writeWorker == null) {
            return;
        }

        writeWorker.cancel();
        writeWorker = null;
    }

    private void cancelRead() {
        if (readWorker == null) {
            return;
        }

        readWorker.cancel();
        readWorker = null;
    }

    public interface DataBaseManagerListener {
        void onItemsLoaded(@NonNull List<DialogItem> items);
    }

    /**
     * Scans LangsConfig.langs in order and returns the first entry whose code matches; a null or
     * unknown code gives null.
     */
    private LangItem findLang(final String langCode) {
        if (langCode == null) {
            return null;
        }

        for (LangItem langItem : LangsConfig.langs) {
            if (TextUtils.equals(langItem.getCode(), langCode)) {
                return langItem;
            }
        }

        return null;
    }
}
