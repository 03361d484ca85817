/*
 * Runs TranslationFilter over four offline packages built with empty file lists, zero sizes and a
 * true flag. It checks which packages a query keeps and which trimmed query string the returned
 * NamedValues carries as its name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The offline packages screen's search: which packages a typed query keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslationFilterTest {

    private static final List<DownloadItem> PACKAGES = List.of(item("en", "de"), item("en", "fr"), item("de", "en"), item("ru", "en"));

    @Test
    public void aQueryMatchesTheStartOfTheOtherLanguagesCodeOrNameInAnyCase() {
        // The query " DE " is trimmed but keeps its case as the name. It keeps the two packages
        // that have German on one side.
        NamedValues byCode = filter(" DE ");
        assertEquals("DE", byCode.name);
        assertEquals(List.of(PACKAGES.get(0), PACKAGES.get(2)), byCode.values);
        assertEquals(List.of(PACKAGES.get(0), PACKAGES.get(2)), filter("germ").values);
        // English is the side every package shares: it matches none.
        assertEquals(List.of(), filter("en").values);
    }

    @Test
    public void aBlankQueryKeepsEveryPackage() {
        // A blank query trims to "" and returns the very list that was passed in, not a copy.
        NamedValues all = filter("  ");
        assertEquals("", all.name);
        assertSame(PACKAGES, all.values);
    }

    private static NamedValues filter(String query) {
        return (NamedValues) new TranslationFilter().filter(new FilterInput(query, PACKAGES));
    }

    private static DownloadItem item(String source, String target) {
        return new DownloadItem(new OfflinePackage(new ActionParams(source, target), new ArrayList<>(), 0L, 0L, true));
    }
}
