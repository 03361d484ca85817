/*
 * Shows a wearable list of languages so the user can pick the source or the target side, chosen by
 * the "is_source" intent extra. getConfiguration builds the list from the Languages singleton and
 * marks the current language of that side as checked. A tap goes through chooseLang to
 * onSelectLang, which stores the choice, returns the code and side to the caller only when the
 * language actually changed, and finishes.
 */
package ru.yandex.translate.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.devrel.wcl.WearManager;
import com.google.devrel.wcl.widgets.list.AbstractWearableListViewActivityExt;
import com.google.devrel.wcl.widgets.list.WearableListConfigExt;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.core.LanguagesBase;
import ru.yandex.common.models.Lang;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.ConfigRepository;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.core.TranslateConfig;

public class LangActivity extends AbstractWearableListViewActivityExt implements View.OnClickListener {

    /**
     * True when picking the source language; defaults to true if the caller passes no "is_source"
     * extra.
     */
    private boolean mIsSourceLang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The side and the refreshed language data are set before super.onCreate, so they are
        // ready if the base class reads the configuration during its own setup.
        mIsSourceLang = getIntent().getBooleanExtra("is_source", true);
        Languages.getInstance().reInit();
        super.onCreate(savedInstanceState);

        WearManager.getInstance();
    }

    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        super.onEnterAmbient(ambientDetails);

    }

    @Override
    public void onUpdateAmbient() {
        super.onUpdateAmbient();

    }

    @Override
    public void onExitAmbient() {
        super.onExitAmbient();

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClicked(int position, Lang value) {
        Log.d("Item clicked: position=" + position + ", value=" + value);
        // Only the tapped Lang matters; position is logged but not used.
        chooseLang(mIsSourceLang, value);
    }

    public void chooseLang(boolean isSource, Lang lang) {
        // setLang reports whether the stored language differed, which decides the result code
        // below.
        boolean isLangChanged = Languages.getInstance().setLang(isSource, lang);
        onSelectLang(isLangChanged, lang.getCode());
    }

    /**
     * A changed choice returns RESULT_OK with the language code and side; an unchanged one returns
     * RESULT_CANCELED with no data. Both paths close the screen.
     */
    public void onSelectLang(boolean isChanged, String lang) {
        if(isChanged) {
            Intent output = new Intent();
            output.putExtra("lang_changed", lang);
            output.putExtra("is_source", mIsSourceLang);
            setResult(Activity.RESULT_OK, output);
        } else {
            setResult(Activity.RESULT_CANCELED, null);
        }
        finish();
    }

    @Override
    @NonNull
    public WearableListConfigExt getConfiguration() {
        List<Lang> items = getLangs();

        Lang lang;
        if(mIsSourceLang)
            lang = Languages.getInstance().getFromLang();
        else
            lang = Languages.getInstance().getToLang();

        // indexOf compares with equals and gives -1 when the current language is not in the list.
        int indexSelected = items.indexOf(lang);
        if(indexSelected == -1)
            indexSelected = -1;

        return new WearableListConfigExt.Builder(items)
                .setIcons(null)
                .setCheckedIndex(indexSelected)
                .setCheckable(true)
                .setAmbient(true)
                .setHeader(getString(mIsSourceLang? R.string.select_title_source : R.string.select_title_target))
                .build();
    }

    private List<Lang> getLangs(){
        List<Lang> titles = Languages.getInstance().getTitledLangs();
        List<Lang> list;
        if(!mIsSourceLang && titles != null) {
            // The target list is the titled list itself.
            list = titles;
        } else if (titles == null) {
            list = new ArrayList<Lang>();
        } else {
            // Source lists are copied so the removals below leave the singleton's titled list
            // untouched.
            list = new ArrayList<>(titles);

            // Sindarin is never offered as a source language
            list.remove(new Lang(LanguagesBase.getSindarinCode()));

            // Drop languages missing from the installed ASR list; fall back to all titles if none remain
            TranslateConfig tc = ConfigRepository.getInstance().Get();
            List<String> asrLangs = tc.getAsrInstalledLangs();
            // A null or empty ASR list skips filtering, keeping every title except Sindarin.
            if (asrLangs != null && !asrLangs.isEmpty()) {
                // Walking backwards keeps unvisited indices stable; removing index 2 from [a, b,
                // c] leaves indices 0 and 1 unchanged.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (!StringUtils.containsCaseSensitive(list.get(i).getCode(), asrLangs)) {
                        list.remove(i);
                    }
                }
                // The fallback is the unfiltered titled list, so Sindarin appears again in that
                // case.
                if (list.size() <= 0)
                    list = titles;
            }
        }

        return list;
    }
}
