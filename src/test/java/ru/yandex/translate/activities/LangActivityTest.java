/*
 * Checks that both LangActivity classes, the one in the activities package and the one in
 * ui.activities, give the same source-language list. The list holds those of the translation
 * languages en, fr and ru that are listed with installed speech recognition, en and ru, in that
 * order. The shared config and the Languages singleton are filled first. Then each activity is
 * built without setup, marked as the source side, and its private getLangs is called by
 * reflection.
 */
package ru.yandex.translate.activities;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import ru.yandex.common.models.Lang;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.ConfigRepository;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.core.TranslateConfig;
import ru.yandex.translate.core.WearApplication;

@RunWith(Start.HostRunner.class)
@Config(application = WearApplication.class)
public class LangActivityTest {

    @Test
    public void sourceListKeepsTheLanguagesWithInstalledRecognition() {
        Map<String, String> titles = new HashMap<>();
        titles.put("en", "English");
        titles.put("fr", "French");
        titles.put("ru", "Russian");
        // The setters are called by reflection on the repository's current config, the instance
        // the activities are expected to read.
        TranslateConfig tc = ConfigRepository.getInstance().Get();
        ReflectionHelpers.callInstanceMethod(tc, "setLangsTr", ClassParameter.from(List.class, Arrays.asList("en", "fr", "ru")));
        ReflectionHelpers.callInstanceMethod(tc, "setLangTitles", ClassParameter.from(Map.class, titles));
        ReflectionHelpers.callInstanceMethod(tc, "setAsrInstalledLangs", ClassParameter.from(List.class, Arrays.asList("en", "ru")));
        Languages.getInstance().setLangs(Arrays.asList("en", "fr", "ru"), titles);

        // get() without setup returns the activity before its onCreate runs.
        LangActivity activity = Robolectric.buildActivity(LangActivity.class).get();
        ReflectionHelpers.setField(activity, "mIsSourceLang", true);
        List<Lang> langs = ReflectionHelpers.callInstanceMethod(activity, "getLangs");
        ru.yandex.translate.ui.activities.LangActivity uiActivity =
                Robolectric.buildActivity(ru.yandex.translate.ui.activities.LangActivity.class).get();
        ReflectionHelpers.setField(uiActivity, "mIsSourceLang", true);
        List<Lang> uiLangs = ReflectionHelpers.callInstanceMethod(uiActivity, "getLangs");

        // Concatenating with "" turns the code list into its toString form, for example "[en,
        // ru]".
        assertEquals("[en, ru]", codes(langs) + "");
        assertEquals("[en, ru]", codes(uiLangs) + "");
    }

    private static List<String> codes(List<Lang> langs) {
        String[] codes = new String[langs.size()];
        for (int i = 0; i < codes.length; i++) codes[i] = langs.get(i).getCode();
        return Arrays.asList(codes);
    }
}
