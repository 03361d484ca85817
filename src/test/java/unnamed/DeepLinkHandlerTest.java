package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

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
    private ActivityController<MainActivity> screen;

    /** The translation screen is a Compose screen: it is closed, or later tests' screens stop drawing. */
    @After
    public void closeScreen() {
        if (screen != null) {
            screen.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }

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

    /**
     * A /translator/<from>-<to>/<text> link is taken in the languages of the config's language list
     * (on a fresh install the bundled one), and the store takes its pair; a language the list lacks
     * is refused.
     */
    @Test
    public void aTranslatorLinkTranslatesInItsDirection() {
        ActivityEventRouter router = router();
        assertFalse(router.handleIntent(link("yandextranslate:///translator/en-xx/hello")));
        assertTrue(router.handleIntent(link("yandextranslate:///translator/en-de/hello")));
        assertEquals("hello", heard.get(0).getText());
        assertEquals("en-de", heard.get(0).getLangPair());
        assertEquals("en-de", FactoryHolder.require().getCurrent().getDirection());
    }

    /** The running translation screen's router, its text events caught here instead of translated. */
    private ActivityEventRouter router() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        TranslationFragment screen = (TranslationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        ActivityEventRouter router = screen.presenter.state.eventRouter;
        router.barcodeListener = (request, source) -> heard.add(request);
        return router;
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }
}
