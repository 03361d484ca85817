/*
 * Runs ViewHolderFactory2 under Robolectric with a plain Application. It checks that a language
 * pair is taken once, refused when repeated or half empty, written as "de-en" after a swap, and
 * read back by a second instance over the same preferences.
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
public class ViewHolderFactory2Test {

    @Test
    public void chosenDirectionIsSwappedStoredAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        AppSettings2 settings = new AppSettings2(context, prefs, true);
        ViewHolderFactory2 store = new ViewHolderFactory2(context, new StorageHolder(prefs), new ConfigRepository(context), new DirectionPreferenceSource(settings), null);

        // Only the first call changes the pair. The repeat and the empty target report false, so
        // en to de is still current when swap runs.
        assertTrue(store.update(new ActionParams("en", "de")));
        assertFalse(store.update(new ActionParams("en", "de")));
        assertFalse(store.update(new ActionParams("en", "")));
        assertTrue(store.swap());
        assertEquals("de-en", prefs.getString("translate_direction", null));

        // Choosing the other side's language turns the pair around; choosing a side's own gives nothing.
        assertEquals(new ActionParams("en", "de"), store.findPair(new LanguageCode("en", null), true));
        assertEquals(new ActionParams("fr", "en"), store.findPair(new LanguageCode("fr", null), true));
        assertNull(store.findPair(new LanguageCode("en", null), false));

        // This store shares only the preferences with the first one, so the swapped pair can come
        // only from the stored string.
        ViewHolderFactory2 reopened = new ViewHolderFactory2(context, new StorageHolder(prefs), new ConfigRepository(context), new DirectionPreferenceSource(settings), null);
        assertEquals(new ActionParams("de", "en"), reopened.getCurrent());
    }
}
