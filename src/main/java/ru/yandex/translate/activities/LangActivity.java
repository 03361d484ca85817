/*
 * Lets the user pick the source or the target language, the side being set by the "is_source"
 * intent extra. getConfiguration lists the languages from getLangs and checks that side's current
 * language. A tap runs onItemClicked and then chooseLang, which stores the choice in the shared
 * Languages instance, and onSelectLang returns the outcome as the activity result. The filtering,
 * the header and the result all depend on mIsSourceLang.
 */
package ru.yandex.translate.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.devrel.wcl.WearManager;
import com.google.devrel.wcl.widgets.list.AbstractWearableListViewActivityExt;
import com.google.devrel.wcl.widgets.list.WearableListConfigExt;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.models.Lang;
import ru.yandex.common.core.LanguagesBase;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.ConfigRepository;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.core.TranslateConfig;

public class LangActivity extends AbstractWearableListViewActivityExt implements View.OnClickListener
{
    private boolean mIsSourceLang;

    //--------------------------------------------------------------------------------------
    // ACTIVITY FUNCTIONS
    //--------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Intent intent = getIntent();
        // A missing extra defaults to the source side.
        mIsSourceLang = intent.getBooleanExtra("is_source", true);

        // The side flag and the reloaded languages are both set before super.onCreate, so they are
        // ready if the base class builds its list during creation.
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
    public void onClick(View v)
    {
    }

    @Override
    public void onItemClicked(int position, Lang value)
    {
        Log.d("Item clicked: position=" + position + ", value=" + value);

        // onSelectLang sets the result and finishes once setLang has said whether it changed.
        chooseLang(mIsSourceLang, value);
    }

    public void chooseLang(boolean isSource, Lang lang)
    {
        // setLang reports whether the stored language for that side actually changed.
        boolean isLangChanged = Languages.getInstance().setLang(isSource, lang);
        onSelectLang(isLangChanged, lang.getCode());
    }
    public void onSelectLang(boolean isChanged, String lang)
    {
        if (isChanged)
        {
            Intent output = new Intent();
            // The caller gets the language code under "lang_changed" and the side under
            // "is_source"; an unchanged choice gives RESULT_CANCELED with no data.
            output.putExtra("lang_changed", lang);
            output.putExtra("is_source", mIsSourceLang);
            setResult(RESULT_OK, output);
        }
        else
            setResult(RESULT_CANCELED, null);
        finish();
    }

    @Override
    @NonNull
    public WearableListConfigExt getConfiguration()
    {
        final List<Lang> items = getLangs();
        final Lang lang = mIsSourceLang ? Languages.getInstance().getFromLang() : Languages.getInstance().getToLang();
        // indexOf gives -1 when the side's current language is absent from the filtered list, for
        // example a source language dropped by the ASR filter.
        int indexSelected = items.indexOf(lang);
        if (indexSelected == -1) indexSelected = -1; // error - not found
        return new WearableListConfigExt.Builder(items)
                .setIcons(null)
                .setCheckedIndex(indexSelected)
                .setCheckable(true)
                .setAmbient(true)
                .setHeader(getString(mIsSourceLang ? R.string.select_title_source : R.string.select_title_target))
                .build();
    }

    /**
     * The target side gets the full list unfiltered, or an empty list if none. The source side drops
     * Sindarin and every language without installed ASR.
     */
    private List<Lang> getLangs()
    {
        List<Lang> titles_filtered;
        final List<Lang> titles = Languages.getInstance().getTitledLangs();
        if (null == titles)
            titles_filtered = new ArrayList<>();
        else if (!mIsSourceLang) // target
            titles_filtered = titles;
        else
        {
            titles_filtered = new ArrayList<>(titles);
            titles_filtered.remove(new Lang(LanguagesBase.getSindarinCode())); // exclude Sindarin

            // drop langs not listed among the installed ASR langs
            TranslateConfig tc = ConfigRepository.getInstance().Get();
            List<String> asrLangs = tc.getAsrInstalledLangs();
            // A null or empty ASR list skips this filter, so every language except Sindarin stays.
            if (asrLangs != null && !asrLangs.isEmpty())
            {
                // Walking backwards means remove(i) only shifts entries that have already been
                // checked.
                for (int i = titles_filtered.size() - 1; i >= 0; i--)
                {
                    if (!StringUtils.containsCaseSensitive(titles_filtered.get(i).getCode(), asrLangs))
                        titles_filtered.remove(i);
                }
                // If the ASR filter drops every language, the full unfiltered list is shown
                // instead, with Sindarin included.
                if (titles_filtered.size() <= 0) titles_filtered = titles;
            }
        }
        return titles_filtered;
    }

}
