package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;

/**
 * The app's text links (yandextranslate://?text=...) as the translation screen's intent router reads
 * them: where the direction comes from, and that a link without text is not taken.
 */
@RunWith(Start.HostRunner.class)
public class DeepLinkHandlerTest {
    private final List<RecognizedText> heard = new ArrayList<>();

    @Test
    public void dirComesBeforeLang() {
        assertTrue(router().handleIntent(link("yandextranslate://?text=hello&lang=en-fr&dir=en-de")));
        assertEquals("hello", heard.get(0).getText());
        assertEquals("en-de", heard.get(0).getLangPair());
    }

    @Test
    public void withoutDirOrLangBothSeparateCodesGiveTheDirection() {
        ActivityEventRouter router = router();
        assertTrue(router.handleIntent(link("yandextranslate://?text=hallo&source_lang=de&target_lang=en")));
        assertEquals("de-en", heard.get(0).getLangPair());

        assertTrue(router.handleIntent(link("yandextranslate://?text=hallo&source_lang=de")));
        assertNull(heard.get(1).getLangPair());
    }

    @Test
    public void aLinkWithoutTextIsNotTaken() {
        assertFalse(router().handleIntent(link("yandextranslate://?lang=en-de&text=%20")));
        assertTrue(heard.isEmpty());
    }

    /** The running translation screen's router, its text events caught here instead of translated. */
    private ActivityEventRouter router() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TranslationFragment screen = (TranslationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        ActivityEventRouter router = screen.presenter.state.eventRouter;
        router.barcodeListener = (request, source) -> heard.add(request);
        return router;
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }
}
