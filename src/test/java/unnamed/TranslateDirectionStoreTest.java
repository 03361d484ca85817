/*
 * Tests TranslateDirectionStore built over AppSettings2 on a named SharedPreferences file. Each
 * check builds a fresh store over the same preferences, so a value must round-trip through storage
 * rather than through the store's own fields. Raw strings written under
 * "translate_direction_popup" probe how unreadable directions are handled, and "define_lang"
 * switches language detection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslateDirectionStoreTest {

    private static TranslateDirectionStore store(SharedPreferences prefs) {
        Context context = RuntimeEnvironment.getApplication();
        return new TranslateDirectionStore(new AppSettings2(context, prefs, true));
    }

    @Test
    public void storedDirectionIsReadBackAndBrokenValuesAreDropped() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("direction", Context.MODE_PRIVATE);
        store(prefs).setCurrent(new ActionParams("en", "ru"));
        assertEquals(new ActionParams("en", "ru"), store(prefs).getCurrent());

        // Two hand-written values that do not read as a language pair make getCurrent return null
        // instead of a partial pair or an exception.
        prefs.edit().putString("translate_direction_popup", "enru").commit();
        assertNull(store(prefs).getCurrent());
        prefs.edit().putString("translate_direction_popup", "-ru").commit();
        assertNull(store(prefs).getCurrent());
    }

    @Test
    public void translationIsAllowedOnlyForListedCodesWithLanguageDetection() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("allowed", Context.MODE_PRIVATE);
        TranslateDirectionStore store = store(prefs);

        // With detection left at its default, the code "de" is allowed only when the second
        // argument is true. The unknown code "EMJ" and an empty code are refused even when it is
        // true.
        assertTrue(store.isTranslateAllowed(new LanguageEntry("de", null, false), true));
        assertFalse(store.isTranslateAllowed(new LanguageEntry("de", null, false), false));
        assertFalse(store.isTranslateAllowed(new LanguageEntry("EMJ", null, false), true));
        assertFalse(store.isTranslateAllowed(new LanguageEntry("", null, false), true));

        // Writing define_lang as false makes the store refuse even "de" with the second argument
        // true. It also leaves the static LangDetectState.detectLang flag false.
        prefs.edit().putBoolean("define_lang", false).commit();
        assertFalse(store.isTranslateAllowed(new LanguageEntry("de", null, false), true));
        assertFalse(LangDetectState.detectLang);
    }
}
