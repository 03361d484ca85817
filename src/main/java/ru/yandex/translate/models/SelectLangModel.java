/*
 * Builds the rows of the language picker and keeps a count of the rows that come before the
 * language list. The presenter's mode chooses where languages come from: the OCR interactor in OCR
 * mode, otherwise the main preference controller. In URL_TR mode internal languages are dropped
 * from a copy of that list. buildLangItems puts an offline row first, then, for input only, a
 * title and a toggle. Recently used languages follow under their own title, then a closing title
 * and the full list. getItemCount reports the row count recorded by the last build.
 */
package ru.yandex.translate.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.yandex.common.models.Lang;
import ru.yandex.translate.core.interactor.IRecentsLangsResolverInteractor;
import ru.yandex.translate.core.interactor.RecentsLangsResolverInteractor;
import ru.yandex.translate.core.languages.LanguagesController;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.ocr.interactors.IResolveOcrLangsInteractor;
import ru.yandex.translate.core.ocr.interactors.ResolveOcrLangsInteractor;
import ru.yandex.translate.presenters.SelectLangPresenter;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.ui.adapters.selectlang.LangListItem;
import ru.yandex.translate.ui.adapters.selectlang.SelectLangModeEnum;

public class SelectLangModel {

    public final SelectLangPresenter presenter;
    private final IResolveOcrLangsInteractor ocrLangsInteractor;
    public final IRecentsLangsResolverInteractor recentsInteractor;

    /**
     * Stays 3 until buildLangItems first returns a list; after that it holds the number of rows
     * placed before the main language list.
     */
    public int itemCount = 3;

    public SelectLangModel(SelectLangPresenter presenter) {
        this.presenter = presenter;
        this.ocrLangsInteractor = new ResolveOcrLangsInteractor();
        this.recentsInteractor = new RecentsLangsResolverInteractor();
    }

    /**
     * Lets callers pass their own OCR and recents interactors instead of the default
     * implementations.
     */
    public SelectLangModel(SelectLangPresenter presenter, IResolveOcrLangsInteractor ocrLangsInteractor,
                           IRecentsLangsResolverInteractor recentsInteractor) {
        this.presenter = presenter;
        this.ocrLangsInteractor = ocrLangsInteractor;
        this.recentsInteractor = recentsInteractor;
    }

    public int getItemCount() {
        return itemCount;
    }

    private List<Lang> loadOcrLangs(boolean isSource) {
        return ocrLangsInteractor.resolveLangs(isSource);
    }

    public boolean saveMainPrefLang(boolean isSource, Lang lang) {
        return MainPrefLanguageController.getInstance().setLang(isSource, lang);
    }

    public ArrayList<LangListItem> buildLangItems(boolean isInput) {
        List<Lang> langs = getLangs(isInput);

        // A null source list means no rows can be built, so the caller gets null rather than a
        // list holding only header rows.
        if (langs == null) {
            return null;
        }

        List<String> recentLangCodes = recentsInteractor.resolveRecentLangs(isInput, presenter.getMode());

        ArrayList<LangListItem> langListItems = new ArrayList<>();

        langListItems.add(LangListItem.createOffline(2131755523));

        if (isInput) {
            langListItems.add(LangListItem.createTitle(-1));
            langListItems.add(LangListItem.createToggle(2131755970));
        }

        TranslateConfig translateConfig = ConfigRepository.getInstance().getConfig();

        // The recents title goes in once, just before the first recent language, so an empty or
        // null recents list leaves no empty section behind.
        if (recentLangCodes != null && recentLangCodes.size() > 0) {
            boolean recentTitleAdded = false;
            for (String langCode : recentLangCodes) {
                if (!recentTitleAdded) {
                    recentTitleAdded = true;
                    langListItems.add(LangListItem.createTitle(2131755950));
                }

                // Recent entries are stored as codes only, so each display title is looked up in
                // the config's title map.
                String title = translateConfig.getLangTitles().get(langCode);
                langListItems.add(LangListItem.createLang(new Lang(langCode, title)));
            }
        }

        langListItems.add(LangListItem.createTitle(2131755949));

        // Recorded before the main list is appended, so it counts header and recent rows only. For
        // input with two recents: offline, title, toggle, recents title, two languages and the
        // closing title give 7. For target with no recents it gives 2.
        itemCount = langListItems.size();

        for (Lang l : langs) {
            langListItems.add(LangListItem.createLang(l));
        }

        return langListItems;
    }

    private List<Lang> getLangs(boolean isInput) {
        List<Lang> langs = null;
        if (presenter.getMode() == SelectLangModeEnum.OCR) {
            langs = loadOcrLangs(isInput);
        } else {
            LanguagesController mainPrefLanguageController = MainPrefLanguageController.getInstance();
            langs = mainPrefLanguageController.getLangs();
        }
        if (langs == null) {
            return null;
        }

        if (presenter.getMode() == SelectLangModeEnum.URL_TR) {
            // Filters a copy so that removing internal languages leaves the list returned by the
            // controller or interactor unchanged.
            List<Lang> filteredLangs = new ArrayList<>(langs);
            Iterator<Lang> it = filteredLangs.iterator();

            while (it.hasNext()) {
                Lang lang = it.next();
                if (LanguagesController.isInternalLang(lang.getCode())) {
                    it.remove();
                }
            }

            return filteredLangs;
        }

        return langs;
    }
}
