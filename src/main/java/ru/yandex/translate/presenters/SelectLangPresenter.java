/*
 * Runs a language-picking screen. readIntent takes the side and the picking mode from the
 * launching intent, getLangItems asks the model for the list for that side, and onLangSelected
 * saves the pick through the model and reports the result to the view. The public isSource and
 * mode fields are the state these steps share, so readIntent has to run first for them to reflect
 * the intent. Until it does, they hold their defaults of false and UNDEFINED.
 */
package ru.yandex.translate.presenters;

import android.content.Intent;

import java.util.ArrayList;

import ru.yandex.common.models.Lang;
import ru.yandex.translate.core.interactor.IRecentsLangsResolverInteractor;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.ocr.interactors.IResolveOcrLangsInteractor;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.models.SelectLangModel;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.ui.adapters.selectlang.LangListItem;
import ru.yandex.translate.ui.adapters.selectlang.SelectLangModeEnum;
import ru.yandex.translate.views.ISelectLangView;

public class SelectLangPresenter {

    public final ISelectLangView view;
    public final SelectLangModel model;
    /**
     * Which side is being picked. It stays false until readIntent reads an intent, while an intent
     * without the is_source extra yields true.
     */
    public boolean isSource;
    /**
     * Stays UNDEFINED when the intent is null or has no select_mode extra.
     */
    public SelectLangModeEnum mode = SelectLangModeEnum.UNDEFINED;

    public SelectLangPresenter(ISelectLangView view) {
        this.view = view;
        // The model keeps this presenter as a back-reference; the other constructor also hands it
        // the two interactors.
        this.model = new SelectLangModel(this);
    }

    /**
     * The screen hands in the recent-language and OCR-language sources it was given, and the
     * model reads from those.
     */
    public SelectLangPresenter(ISelectLangView view, IRecentsLangsResolverInteractor recentsInteractor,
                               IResolveOcrLangsInteractor ocrLangsInteractor) {
        this.view = view;
        this.model = new SelectLangModel(this, ocrLangsInteractor, recentsInteractor);
    }

    public int getLangCount() {
        return model.getItemCount();
    }

    /**
     * Reads the flag from the shared preferences singleton, not from the model.
     */
    public boolean isOfflineMode() {
        AppPreferences prefs = AppPreferences.getInstance();
        return prefs.hasOfflineNeedUpdateLangDirs();
    }

    public void readIntent(Intent intent) {
        // The reload runs before the null check, so it happens on every call, even when no intent
        // is given.
        MainPrefLanguageController.getInstance().reload();
        if (intent == null) {
            return;
        }
        isSource = intent.getBooleanExtra("is_source", true);
        // The extra is an enum ordinal: 0 maps to values()[0], and an ordinal outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        int selectMode = intent.getIntExtra("select_mode", SelectLangModeEnum.UNDEFINED.ordinal());
        mode = SelectLangModeEnum.values()[selectMode];
    }

    public void onLangSelected(Lang lang) {
        // changed is the model's report of whether the saved preference differs. The language code
        // is logged either way, and the target type only for a change in OCR mode.
        boolean changed = model.saveMainPrefLang(isSource, lang);
        LoggerHelper.logLangType(lang.getCode(), isSource);

        if (changed && mode == SelectLangModeEnum.OCR) {
            LoggerHelper.logTargetType(isSource);
        }

        // The view is called for every pick, with changed false as well as true.
        view.setLanguage(changed, lang);

    }

    public ArrayList<LangListItem> getLangItems() {
        return model.buildLangItems(isSource);
    }

    public boolean getIsSource() {
        return isSource;
    }

    public SelectLangModeEnum getMode() {
        return mode;
    }

    /**
     * Logs one way in OCR mode and another otherwise, then enables swapping exactly when the
     * offline-update flag is set.
     */
    public void updateOfflineState() {
        if (mode == SelectLangModeEnum.OCR) {
            LoggerHelper.logSourceTarget(isSource);
        } else {
            LoggerHelper.logDirectionType(isSource);
        }
        boolean hasUpdate = AppPreferences.getInstance().hasOfflineNeedUpdateLangDirs();
        view.setSwapEnabled(hasUpdate);
    }
}
