/*
 * Presenter for dialog mode that builds a DialogInteractor around the injected services and drives
 * a view that must be a TabDialogFragment.DialogViewImpl, since it is cast both to DialogView and
 * to that class. Lifecycle calls resume and refresh the interactor and recompute microphone state
 * from the RECORD_AUDIO permission. Edits to the item list go through the view first and are then
 * persisted by saveDialogData, which replaces any pending save task in DialogStorage. Deletions
 * and opening the mode are reported to the metrics logger.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.v_2;

import speech.SpeechManager;

import alerts.AlertManager;
import eventutils.EventParamsUtils;
import events.EventParamsFactory;
import language.Language;
import language.LanguageProvider;
import language.LanguageStorage;
import lists.ListUtils;
import metrics.MetricsLogger;
import navigation.Router;
import androidx.collection.ArrayMap;
import permissions.PermissionChecker;
import stats.StatsManager;
import strings.StringUtils;
import tasks.Task;
import translation.TranslationInteractor;
import viewutils.ViewVisibilityUtils;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.tr_dialog_mode.views.MtDialogMicrophoneView;
import ru.yandex.translate.R;
import ru.yandex.translate.ui.fragment.TabDialogFragment;

import dialog.BaseView;
import dialog.DialogCallbacks;
import dialog.DialogInteractor;
import dialog.DialogPresenter;
import dialog.DialogView;

import storage.DialogStorage;
import storage.DialogStorageSource;

public class DialogPresenterImpl implements DialogPresenter {

    public final Router router;

    public final BaseView view;

    public final v_2 lifecycle;
    public final DialogInteractor interactor;

    public DialogPresenterImpl(BaseView view, v_2 lifecycle,
                               TranslationInteractor translationInteractor,
                               SpeechManager speechManager,
                               StatsManager statsManager,
                               DialogCallbacks dialogCallbacks,
                               LanguageProvider languageProvider,
                               LanguageStorage languageStorage,
                               DialogStorageSource dialogStorage,
                               AlertManager alertManager,
                               Router router) {

        this.view = view;
        this.lifecycle = lifecycle;
        this.router = router;
        interactor = new DialogInteractor(this, translationInteractor,
                speechManager, statsManager,
                dialogCallbacks, languageProvider,
                languageStorage, dialogStorage,
                alertManager);
    }

    public static boolean matchesRequest(DialogItem item, String text,
                                         String recognitionLang, String translationLang) {
        // Matches only items still marked translatable, with no translation yet, and with the same
        // text and language pair; TextUtils.equals treats two nulls as equal and isEmpty counts
        // null as empty. Example: an item with text hello, en to ru and a null translation matches
        // a request for hello en ru, but not one for hello en de.
        return item.canTranslate &&
                TextUtils.equals(text, item.text) &&
                TextUtils.equals(recognitionLang, item.recognitionLang) &&
                TextUtils.equals(translationLang, item.translationLang) &&
                TextUtils.isEmpty(item.translation);
    }

    @Override
    public final void onCreate(e0_2 owner) {

    }

    @Override
    public final void onResume() {
        interactor.resume();
        interactor.refresh();
    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onStart() {
        // Microphone and permission state are recomputed on every start, so a permission granted
        // while away takes effect on return.
        updateMicrophoneState();
    }

    @Override
    public final void onStop() {

    }

    public final void deleteItem(int position, DialogItem item) {
        ((DialogView) view).removeItem(position);
        // Saving after removal writes the list without the deleted item.
        saveDialogData();
        String recognitionLang = item.recognitionLang;
        MetricsLogger logger = (MetricsLogger) interactor.statsManager.logger;
        ArrayMap params = EventParamsFactory.create(logger);
        String ucid = logger.ids.getUcid();
        // ucid is added only when known; sid and the item's recognition language are added by
        // EventParamsUtils.
        if (ucid != null) {
            params.put("ucid", ucid);
        }
        EventParamsUtils.putSidAndValue(logger.ids, params, "sid", "lang", recognitionLang);
        logger.reporter.report("dialog_text_delete", params);
    }

    public final void markCannotTranslate(String text, String recognitionLang, String translationLang) {
        ((DialogView) view).showError(R.string.mt_error_words_cannot_be_translated);
        List<DialogItem> data = ((DialogView) view).getData();
        // The error has already been shown even when the view has no data.
        if (data == null) {
            return;
        }

        // position counts every item, not only matches, so it stays the index into the view's
        // list; every matching item is flagged and updated, not just the first.
        int position = 0;
        for (DialogItem item : data) {
            if (matchesRequest(item, text, recognitionLang, translationLang)) {
                item.cannotTranslate = true;
                item.canTranslate = false;
                ((DialogView) view).updateItem(position, item);
            }
            position++;
        }
    }

    public final void updateMicrophoneState() {
        Language sourceLang = interactor.getSourceLanguage();
        Language targetLang = interactor.getTargetLanguage();
        DialogView dialogView = (DialogView) view;
        MtDialogMicrophoneView sourceMicView = dialogView.sourceMicView;
        // Languages are pushed only when both mic views exist, but refreshViews and the permission
        // check run regardless.
        if (sourceMicView != null && dialogView.targetMicView != null) {
            sourceMicView.setLang(sourceLang);
            dialogView.targetMicView.setLang(targetLang);
        }
        ((DialogView) view).refreshViews();
        PermissionChecker permissionChecker = ((TabDialogFragment.DialogViewImpl) view).fragment.permissionChecker;
        // Granted: hide the error view, enable both mics and turn listening on. Denied: show the
        // error view and gray out both mics, leaving listening as it was.
        if (permissionChecker.isGranted("android.permission.RECORD_AUDIO")) {
            if (dialogView.sourceMicView != null && dialogView.targetMicView != null) {
                ViewVisibilityUtils.hide(dialogView.permissionErrorView);
                dialogView.sourceMicView.enableMic();
                dialogView.targetMicView.enableMic();
            }
            ((DialogView) view).onPermissionGranted();
            ((DialogView) view).setListeningEnabled(true);
        } else {
            if (dialogView.sourceMicView != null && dialogView.targetMicView != null) {
                ViewVisibilityUtils.show(dialogView.permissionErrorView);
                dialogView.sourceMicView.disableMic();
                dialogView.targetMicView.disableMic();
            }
        }
    }

    public final void saveDialogData() {
        List<DialogItem> items = ((DialogView) view).getData();
        // Nothing is saved, not even the autoplay flag, while the view has no data.
        if (items != null) {
            DialogStorage storage = (DialogStorage) interactor.storage;
            // Cancel the pending save before scheduling a new one
            Task saveTask = storage.saveTask;
            // Only the latest save task stays pending: an earlier unfinished one is cancelled and
            // replaced by this one, which is stored so the next call can cancel it.
            if (saveTask != null) {
                saveTask.cancel();
                storage.saveTask = null;
            }
            Task task = (Task) Task.create(new j4.e_2(storage, items, 6));
            task.apply();
            storage.saveTask = task;
            DialogStorageSource storageSource = interactor.storage;
            boolean autoplay = interactor.autoplay;
            SharedPreferences.Editor editor = ((DialogStorage) storageSource).preferences.edit();
            editor.putBoolean("AUTOPLAY", autoplay);
            // apply writes the AUTOPLAY preference asynchronously, without blocking the caller.
            editor.apply();
        }
    }

    public final void openDialogMode() {
        updateMicrophoneState();
        MetricsLogger logger = (MetricsLogger) interactor.statsManager.logger;
        ArrayMap params = EventParamsFactory.create(logger);
        String ucid = logger.ids.getUcid();
        if (ucid != null) {
            params.put("ucid", ucid);
        }
        // Unlike deleteItem, sid is put directly and no language is logged.
        params.put("sid", logger.ids.getSid());
        logger.reporter.report("dialog_mode_open", params);
        lifecycle.a(this);
    }

    public final void filterItems(List<DialogItem> dialogItems) {
        // Items with empty text are dropped before the remaining list is transformed and handed to
        // the view; the caller's list itself is not modified here.
        List<DialogItem> items = new ArrayList<>(dialogItems.size());
        for (DialogItem item : dialogItems) {
            if (!StringUtils.isEmpty(item.text)) {
                items.add(item);
            }
        }
        items = ListUtils.transform(items, new com.yandex.passport.internal.ui.domik.chooselogin.b_2(this, 8));
        ((DialogView) view).setData(items);
    }
}
